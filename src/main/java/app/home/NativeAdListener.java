/*
 * Receives native-ad callbacks for one AdViewHolder of a PostAdapter. Only on a successful load
 * does it inflate the native ad layout, let PostAdapter.populateNativeAdView fill it, and show it
 * as the holder's only ad view. Clicks, impressions and load failures do nothing, so a failed ad
 * leaves the container as it was.
 */
package app.home;

import android.app.Activity;

import com.cysalix.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class NativeAdListener implements GoogleNativeAd.Listener {

    public final AdViewHolder holder;
    public final PostAdapter host;

    public NativeAdListener(PostAdapter postAdapter, AdViewHolder adViewHolder) {
        this.host = postAdapter;
        this.holder = adViewHolder;
    }

    @Override
    public final void onNativeClicked(GoogleNativeAd googleNativeAd) {}

    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {}

    @Override
    public final void onNativeImpression(GoogleNativeAd googleNativeAd) {}

    @Override
    public final void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        PostAdapter postAdapter = this.host;
        // The host's context must be an Activity for this cast. With a null parent, the inflated
        // root's layout attributes are not applied to the container.
        NativeAdView nativeAdView = (NativeAdView) ((Activity) postAdapter.context).getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        PostAdapter.populateNativeAdView(nativeAd, nativeAdView);
        AdViewHolder adViewHolder = this.holder;
        adViewHolder.adContainer.removeAllViews();
        adViewHolder.adContainer.addView(nativeAdView);
        adViewHolder.adContainer.setVisibility(0);
    }
}
