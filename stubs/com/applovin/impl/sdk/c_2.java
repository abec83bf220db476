// Stand-in for AppLovin SDK internal event types (obfuscated library code, not available here).
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 event);
    }
}
