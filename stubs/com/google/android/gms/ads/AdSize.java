// Stand-in for Google Mobile Ads AdSize (library code, not available here).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
