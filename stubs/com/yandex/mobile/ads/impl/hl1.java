// Stand-in for Yandex Mobile Ads internal download type (obfuscated library code, not available here).
package com.yandex.mobile.ads.impl;

public class hl1 {
    public interface b_2 {
        void a(hl1 download, int state);
    }
}
