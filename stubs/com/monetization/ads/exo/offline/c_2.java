// Stand-in for Yandex Mobile Ads' bundled download manager (obfuscated library code, not available here).
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.hl1;

public class c_2 {
    public static void a(c_2 owner, hl1 download, int state) {
    }
}
