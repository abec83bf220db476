// Stand-in for Wortise GoogleNativeAd (library code, not available here).
package com.wortise.ads.natives;

import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.AdError;

/**
 * Empty apart from its listener here; the real class also loads ads.
 */
public final class GoogleNativeAd {
    public interface Listener {
        void onNativeClicked(GoogleNativeAd ad);

        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);
    }
}
