/*
 * Forwards events for RecentFragment: an item click opens details at that position, onAction
 * passes the position to adManager.showMessage with empty text, and each loaded native ad is
 * appended to the fragment's ads list.
 */
package app.feed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.callback.ItemListener;
import app.listener.ItemActionListener;

public final class RecentAdListener implements ItemListener, ItemActionListener, NativeAd.OnNativeAdLoadedListener {
    public final RecentFragment fragment;

    public RecentAdListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String message) {
        fragment.openDetails(position);
    }

    @Override
    public void onAction (int position) {
        fragment.adManager.showMessage(position, "");
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        var ads = fragment.ads;
        try {
            ads.add(ad);
            // The adapter gets the whole list only once adLoader is no longer loading, so ads from
            // one batch wait in the list; if no adapter is bound yet, they stay there.
            if (!fragment.adLoader.isLoading()) {
                if (fragment.adapter != null) {
                    fragment.adapter.addAds(ads);
                }
            }
        }
        catch (Exception e) {
            Log.e("FragmentRecent", "Error addAds", e);
        }
    }
}
