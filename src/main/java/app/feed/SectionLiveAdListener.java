/*
 * Forwards events for HomeFragment: item clicks call openVideo with the position, onAction passes
 * the position to apiClient.showMessage with empty text, and loaded native ads are collected in
 * the fragment's ads list.
 */
package app.feed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.callback.ItemListener;
import app.listener.ItemActionListener;

public final class SectionLiveAdListener implements ItemListener, ItemActionListener, NativeAd.OnNativeAdLoadedListener {
    public final HomeFragment fragment;

    public SectionLiveAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(int position, String message) {
        fragment.openVideo(position);
    }

    @Override
    public void onAction (int position) {
        fragment.apiClient.showMessage(position, "");
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        var ads = fragment.ads;
        try {
            ads.add(ad);
            // Ads reach the adapter only after adLoader stops loading, and only if an adapter is
            // bound; until then they accumulate in the list.
            if (!fragment.adLoader.isLoading()) {
                if (fragment.adapter != null) {
                    fragment.adapter.addAds(ads);
                }
            }
        }
        catch (Exception e) {
            Log.e("FragmentSectionLive", "Error addAds", e);
        }
    }
}
