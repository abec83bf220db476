// Stand-in for Yandex Mobile Ads internal type (obfuscated library code, not available here).
package com.yandex.mobile.ads.impl;

public class hl {
    public interface a_2 {
        void onDownloadProgress(long length, long downloaded, long delta);
    }
}
