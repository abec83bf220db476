// Stand-in for StartApp SDK internal callback (obfuscated library code, not available here).
package com.startapp.sdk.internal;

public interface r7_2 {
    Object a(Object error);
}
