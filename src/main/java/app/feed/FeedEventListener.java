/*
 * Forwards the trending list's callbacks to its TrendingFragment. An item tap opens that
 * position's video, an action calls the API client's message routine with an empty string, and
 * each loaded native ad is collected for the adapter.
 */
package app.feed;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.listener.ItemActionListener;
import app.callback.ItemListener;

public final class FeedEventListener implements ItemListener, ItemActionListener, NativeAd.OnNativeAdLoadedListener {

    public final TrendingFragment fragment;

    public FeedEventListener(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String id) {
        fragment.openVideo(position);
    }

    @Override
    public void onAction(int position) {
        fragment.apiClient.showMessage(position, "");
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            TrendingFragment f = fragment;
            ArrayList<NativeAd> ads = f.ads;
            ads.add(nativeAd);
            // Ads pile up in the shared list, and the adapter gets that list only after the loader
            // has finished and once an adapter exists.
            if (!f.adLoader.isLoading() && f.adapter != null) {
                f.adapter.addAds(ads);
            }
        } catch (Exception e) {
            Log.e("FragmentTrending", "Error addAds", e);
        }
    }
}
