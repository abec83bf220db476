// Stand-in for the Google Mobile Ads AdMob adapter (library code, not available here).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
