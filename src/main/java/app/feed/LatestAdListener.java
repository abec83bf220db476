package app.feed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.callback.ItemListener;
import app.listener.ItemActionListener;

/**
 * Forwards grid clicks, item actions and native ad loads to LatestFragment.
 */
public final class LatestAdListener implements ItemListener, ItemActionListener, NativeAd.OnNativeAdLoadedListener {
    public final LatestFragment fragment;

    public LatestAdListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String message) {
        fragment.openDetails(position);
    }

    @Override
    public void onAction(int position) {
        fragment.adManager.showMessage(position, "");
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        // The ads reach the adapter once the loader is done and an adapter exists.
        try {
            fragment.ads.add(ad);
            if (!fragment.adLoader.isLoading() && fragment.adapter != null) {
                fragment.adapter.addAds(fragment.ads);
            }
        } catch (Exception e) {
            Log.e("FragmentLatest", "Error addAds", e);
        }
    }
}
