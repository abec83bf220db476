// Stand-in for a merged library function under an AppLovin name (obfuscated library code, not available here).
package com.applovin.impl.sdk.ad;

public final class f_2 {
    public f_2(int kind) {
    }
}
