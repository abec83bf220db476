// Stand-in for Yandex Mobile Ads' bundled downloader (obfuscated library code, not available here).
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(e_2 owner, long length, long downloaded, long delta) {
    }
}
