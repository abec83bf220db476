// Stand-in for Google Mobile Ads LoadAdError (library code, not available here).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
