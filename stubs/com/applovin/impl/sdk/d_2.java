// Stand-in for AppLovin SDK internal event receiver (obfuscated library code, not available here).
package com.applovin.impl.sdk;

public class d_2 {
    public static void d(d_2 receiver, c_2.a_2 event) {
    }
}
