// Stand-in for Google Mobile Ads AdError (library code, not available here).
package com.google.android.gms.ads;

public class AdError {
}
