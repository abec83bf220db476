/*
 * Routes AppLovin app-open load results into AppOpenAdManager and opens PostIDActivity when a
 * banner item is tapped. Only onAdLoaded and onAdLoadFailed change state; the other ad callbacks
 * do nothing.
 */
package ads;

import android.content.Intent;

import app.section.SliderPagerAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cysalix.activity.PostIDActivity;

import listeners.ItemListener;

import models.BannerItem;

import time.Clock;

import java.util.List;

/**
 * target decides the role. It is an AppOpenAdManager for the MaxAdListener callbacks and a
 * SliderPagerAdapter for onItemClick, and any other type throws ClassCastException.
 */
public final class BannerClickListener implements MaxAdListener, ItemListener {
    public final Object target;

    @Override
    public void onAdLoadFailed(String id, MaxError maxError) {
        ((AppOpenAdManager) target).loading = false;
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // The ad object is not stored here because AppOpenAdManager.loadAd assigned
        // applovinAppOpen before starting the load, and its AppLovin availability check uses
        // isReady rather than loadTime.
        AppOpenAdManager manager = ((AppOpenAdManager) target);
        manager.loading = false;
        manager.loadTime = Clock.now();
    }

    public BannerClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(int id, String name) {
        // id is used as a list position, so an id outside items throws IndexOutOfBoundsException.
        SliderPagerAdapter bannerAdapter = (SliderPagerAdapter) target;
        Intent intent = new Intent(bannerAdapter.context, PostIDActivity.class);
        intent.putExtra("page_type", "banner");
        List items = bannerAdapter.items;
        intent.putExtra("id", ((BannerItem) items.get(id)).id);
        intent.putExtra("name", ((BannerItem) items.get(id)).name);
        // NEW_TASK lets startActivity run from the adapter's context even when that context is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bannerAdapter.context.startActivity(intent);
    }
}
