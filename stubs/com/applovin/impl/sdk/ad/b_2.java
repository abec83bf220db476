// Stand-in for AppLovin SDK internal ad helper (obfuscated library code, not available here).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public final class b_2 {
    public static Object V(e_2 ad, tl item) {
        return null;
    }
}
