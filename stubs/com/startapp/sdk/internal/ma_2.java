// Stand-in for StartApp SDK internal type (obfuscated library code, not available here).
package com.startapp.sdk.internal;

public class ma_2 {
    public static Object a(ma_2 owner, Throwable error) {
        return null;
    }
}
