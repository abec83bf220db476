// Stand-in for Google Mobile Ads NativeAdView (library code, not available here): an empty view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the ad to the view; this empty stand-in view shows nothing of it. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
