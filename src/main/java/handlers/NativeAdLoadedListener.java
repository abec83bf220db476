package handlers;

import com.cysalix.activity.PostIDActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/** Collects the native ads loaded for a post list and hands them to its adapter once all arrived. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final PostIDActivity activity;
    public final ArrayList<NativeAd> ads = new ArrayList<>();

    public NativeAdLoadedListener(PostIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ads.add(nativeAd);
        if (!activity.adLoader.isLoading() && activity.adapter != null) {
            activity.adapter.addAds(ads);
        }
    }
}
