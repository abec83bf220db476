/*
 * Loads one of three full-screen ads chosen by adType, builds a RuntimeComponent provider graph
 * from the context, runs initialize's work on a one-worker background pool, and hands out
 * ContentLoader data sources. The loaded ads sit in static fields, so every AdManager shares them
 * and each loadAd replaces the previous reference. buildComponent and loadAd both read context,
 * which the no-argument constructor leaves null, so callers using that constructor must assign
 * context first.
 */
package ads;

import factories.CompositeFactory;
import factories.IndexedFactory;
import factories.SimpleFactory;

import platform.NamedThreadFactory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.wortise.ads.interstitial.InterstitialAd;
import com.wortise.ads.rewarded.RewardedAd;

import config.AppConfig;

import emoji.MetadataLoader;

import inject.CachedProvider;
import inject.InstanceProvider;

import jobs.JobFactory;

import loader.ContentLoader;
import loader.DataSource;
import loader.Provider;
import loader.RequestParams;

import runtime.ExecutorModule;
import runtime.RuntimeComponent;
import runtime.RuntimeFactory;

import tasks.TaskFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdManager implements Provider, MetadataLoader {
    /**
     * These three fields are static, so the last ad loaded by any AdManager is the one every
     * caller sees, and loadAd simply overwrites them.
     */
    public static InterstitialAd wortiseInterstitial;
    public static RewardedAd wortiseRewarded;
    public static MaxInterstitialAd applovinInterstitial;
    public Context context;
    /**
     * Selects the ad in loadAd: 0 is the AppLovin interstitial, 1 the Wortise interstitial, and
     * every other value the Wortise rewarded ad. For example, the no-argument constructor sets 5,
     * which loadAd treats as rewarded.
     */
    public final int adType;

    /**
     * context stays null here, and buildComponent throws until it is assigned.
     */
    public AdManager() {
        adType = 5;
    }

    @Override
    public final void initialize(com.android.billingclient.api.q_2 callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 2);
        // No core threads and at most one worker mean tasks run one at a time on a single thread.
        // The unbounded deque means execute never rejects, and the worker ends after 15 idle
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The pool itself is passed into the task along with this and the callback, so the task
        // can reach its own executor.
        threadPoolExecutor.execute(new com.onesignal.core.internal.application.impl.a_2(17, this, callback, threadPoolExecutor));
    }

    /**
     * Builds the component graph from the application context, which must be set.
     */
    public final RuntimeComponent buildComponent() {
        // Checked first because every provider below is built from contextProvider.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent result = new RuntimeComponent();
        result.executorProvider = CachedProvider.of(ExecutorModule.INSTANCE);
        InstanceProvider contextProvider = new InstanceProvider(context, 0);
        result.contextProvider = contextProvider;
        result.backendProvider = CachedProvider.of(new CompositeFactory(contextProvider, new IndexedFactory(contextProvider, 2), 1));
        // Unlike its neighbours, schemaProvider is not passed through CachedProvider.of.
        result.schemaProvider = new IndexedFactory(result.contextProvider, 3);
        // This must come after schemaProvider is assigned, because it reads result.schemaProvider,
        // which would still be null if these lines were swapped.
        result.storeProvider = CachedProvider.of(new RuntimeFactory(result.schemaProvider, CachedProvider.of(new SimpleFactory(result.contextProvider, 4))));
        // scheduler is built after storeProvider for the same reason, and the three factories in
        // runtimeProvider share it.
        TaskFactory scheduler = new TaskFactory(result.contextProvider, result.storeProvider, new SimpleFactory());
        // runtimeProvider sits at the top of the graph, so every other field must already be set;
        // each storeProvider argument is the same provider object.
        result.runtimeProvider = CachedProvider.of(new RuntimeFactory(
                new RuntimeFactory(result.executorProvider, result.backendProvider, scheduler, result.storeProvider, result.storeProvider),
                new JobFactory(result.contextProvider, result.backendProvider, result.storeProvider, scheduler, result.executorProvider, result.storeProvider, result.storeProvider),
                new TaskFactory(result.executorProvider, result.storeProvider, scheduler, result.storeProvider)));
        return result;
    }

    /**
     * Each branch builds a new ad object from the context and an id in AppConfig and starts
     * loading it; no listener is attached and nothing waits for the result.
     */
    public final void loadAd() {
        switch (adType) {
            case 0:
                // Load applovin interstitial ad
                applovinInterstitial = new MaxInterstitialAd(AppConfig.applovinInterstitialId, context);
                applovinInterstitial.loadAd();
                break;
            case 1:
                // Load wortise interstitial ad
                wortiseInterstitial = new InterstitialAd(context, AppConfig.wortiseInterstitialId);
                wortiseInterstitial.loadAd();
                break;
            // Any adType other than 0 or 1 lands here, including the 3, 5 and 6 set by the
            // constructors.
            default:
                // Load wortise rewarded ad
                wortiseRewarded = new RewardedAd(context, AppConfig.wortiseRewardedId);
                wortiseRewarded.loadAd();
                break;
        }
    }

    @Override
    public final DataSource createFactory(RequestParams requestParams) {
        // Ignores requestParams and adType: every call returns a new ContentLoader built with 1.
        return new ContentLoader(context, 1);
    }

    /**
     * Keeps context as given, unlike the other constructors, which store the application context.
     */
    public AdManager(Context context, int adType) {
        this.adType = adType;
        this.context = context;
    }

    /**
     * Stores the activity's application context rather than the activity itself.
     */
    public AdManager(FragmentActivity activity) {
        adType = 3;
        context = activity.getApplicationContext();
    }

    public AdManager(Context context) {
        adType = 6;
        this.context = context.getApplicationContext();
    }
}
