// Stand-in for the Google Mobile Ads Meta mediation adapter (library code, not available here).
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
