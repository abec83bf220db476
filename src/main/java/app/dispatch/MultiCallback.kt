/*
 * MultiCallback is one listener object that serves many unrelated callback interfaces: screen
 * request progress and results, token refresh retries, file channel opening, sync task results,
 * swipe handling, reCAPTCHA task chaining, menu hover delays, ad caching and batched SQL
 * statements. Each constructor fixes callbackType and usually stores a target in context. Each
 * callback casts context to the one type it needs, and where one interface serves several screens
 * it branches on callbackType first. Callers must pair the right context with the right code,
 * because a mismatched pair fails with a ClassCastException at the first cast.
 */
package app.dispatch

import accessibility.ViewCommand
import app.home.PostAdapter
import adload.AdLoadListener
import adload.AdMetadata
import ads.AdManager
import ads.AdmobInterstitialLoadCallback
import ads.RewardedAdManager
import ads.RewardedLoadCallback
import ads.StartAppRewarded
import ads.StartAppRewardedListener
import ads.UnityLoadListener
import ads.UnityRewardedLoadListener
import adstore.AdStore
import adunits.LoadedAd
import android.content.SharedPreferences
import android.database.SQLException
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.nemosofts.material.Toasty
import androidx.viewpager.widget.i_2
import auth.ConfigFetchException
import auth.RefreshScheduler
import bindings.BindingContext
import callback.LoadListener
import callback.ResponseListener
import callback.ResultCallback
import callback.StatusListener
import callbacks2.CallbackAdapter
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.cysalix.R
import com.cysalix.activity.MainActivity
import com.cysalix.activity.PostIDActivity
import com.cysalix.activity.ProfileEditActivity
import com.cysalix.activity.SignInActivity
import com.cysalix.activity.SuggestionActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.zzad
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import config.AppConfig
import dbhelpers.DatabaseHelper
import deferred.DeferredTask
import app.dialog.DialogHelper
import display.DebugLog
import display.TimerCallback
import divs.DelimiterStyle
import divs.Orientation
import enums.EnumSupport
import errors.ErrorCollector
import errors.ExecutionError
import expressions.ExpressionResolver
import extensions.ExtensionHandler
import failures.NetworkFailure
import typeface.TypefaceProvider
import handlers.DismissClickListener
import handlers.NativeAdLoadedListener
import impressions.ImpressionListener
import inapp.DisplayController
import io.appmetrica.analytics.impl.In
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ConcurrentModificationException
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import lazyinit.Initializers
import callbacks.AdCallbacks
import loading.LoadTask
import androidx.media3.exoplayer.upstream.Loader
import menu.CascadingPopup
import menu.MenuData
import menu.MenuEntry
import menu.ShownMenu
import app.model.Card
import androidx.media3.exoplayer.util.SntpClient
import results.ExecutionResult
import session.TokenSession
import sqlite.StatementRunner
import storage.DatabaseConnection
import storage.Statement
import support.AdLoadRequest
import support.TaskRunnable
import sync.SyncCallback
import text.TextViewHelper
import helpers.BundleUtils
import views.LayoutHelper

/**
 * Shared callback whose behaviour depends on [callbackType]; [context] holds the object it acts on.
 */
class MultiCallback : OnFailureListener, Continuation<RecaptchaTasksClient, Task<String>>, i_2,
    Loader.Callback, ViewCommand, MenuItemHoverListener, org.chromium.net.c_2, ResponseListener,
    ResultCallback, StatusListener, LoadListener, AdLoadListener, TimerCallback {

    /**
     * Code chosen at construction and never changed. onStart, onSwipeStart and onSignInResult
     * branch on it, and any value they do not list falls into their else branch.
     */
    @JvmField
    val callbackType: Int

    /**
     * Target object for the callbacks, such as an activity, a controller, a descriptor or a
     * connection factory. Its type must match the callback that will be invoked. It is null only
     * when a constructor leaves it unset.
     */
    @JvmField
    var context: Any? = null

    /**
     * Leaves context null. Only onTaskError and onTaskCompleted cast it to a nullable type, so any
     * other callback needs context assigned first.
     */
    constructor(callbackType: Int, ignored: Boolean) {
        this.callbackType = callbackType
    }

    /**
     * Fixes the type at 2 and rejects a null auth object through Preconditions.checkNotNull before
     * storing it.
     */
    constructor(auth: zzad) {
        callbackType = 2
        Preconditions.checkNotNull(auth)
        context = auth
    }

    /**
     * General form: any target object paired with any code. The caller is responsible for matching
     * the two.
     */
    constructor(context: Any?, callbackType: Int) {
        this.callbackType = callbackType
        this.context = context
    }

    /**
     * Fixes the type at 6 and keeps the typeface provider as context.
     */
    constructor(typefaceProvider: TypefaceProvider) {
        callbackType = 6
        context = typefaceProvider
    }

    /**
     * Creates an empty container as context. Code 25 gets a WeakHashMap, whose keys can be
     * collected once no longer referenced elsewhere. Every other code gets a
     * ConcurrentLinkedQueue.
     */
    constructor(callbackType: Int) {
        this.callbackType = callbackType
        context = when (callbackType) {
            25 -> WeakHashMap<Any, Any>()
            else -> ConcurrentLinkedQueue<Any>()
        }
    }

    /**
     * Fixes the type at 16. Of the four arguments, only bindingContext is stored.
     */
    constructor(
        errorCollector: ErrorCollector,
        bindingContext: BindingContext,
        gsonHelper: com.google.gson.internal.e_2,
        extensionHandler: ExtensionHandler,
    ) {
        callbackType = 16
        context = bindingContext
        ConcurrentHashMap<Any, Any>()
        LinkedHashMap<Any, Any>()
        LinkedHashMap<Any, Any>()
        // Hands Initializers.create a DeferredTask built from this instance with code 16.
        Initializers.create(DeferredTask(this, 16))
    }

    /**
     * Fixes the type at 11 and keeps a TextViewHelper wrapping the view as context.
     */
    constructor(textView: TextView) {
        callbackType = 11
        androidx.media3.session.legacy.b_2.T(textView, "textView cannot be null")
        context = TextViewHelper(textView)
    }

    /**
     * Runs when a request starts and switches the calling screen into its loading state.
     */
    override fun onStart() {

        when (callbackType) {
            // Type 19 needs no loading state.
            19 -> {
            }
            20 -> {
                val activity = context as PostIDActivity
                // Only the first page, with an empty list, hides the list and empty view behind
                // the progress bar. Later pages leave the loaded posts visible.
                if (activity.postList.isEmpty()) {
                    activity.emptyView.visibility = View.GONE
                    activity.recyclerView.visibility = View.GONE
                    activity.progressBar.visibility = View.VISIBLE
                }
            }
            21 -> {
                val activity = context as ProfileEditActivity
                activity.progressDialog.show()
            }
            22 -> {
                val activity = context as SignInActivity
                activity.progressDialog.show()
            }
            else -> {
                val activity = context as SuggestionActivity
                activity.progressDialog.show()
            }
        }
    }

    override fun onFinish() {

        // Fires when the impression timer ends. An impression is reported only while a message is
        // on display and a listener is attached.
        val controller = context as DisplayController
        val display = controller.display
        if (display.currentMessage != null && display.impressionListener != null) {
            // campaignId is cast to String just for the log line.
            DebugLog.log("Impression timer onFinish for: " + (controller.display.currentMessage!!.metadata.campaignId as String))
            (controller.display.impressionListener as ImpressionListener).impressionDetected()
        }
    }

    /**
     * Only NetworkFailure reschedules a refresh. Any other exception is ignored, and no further
     * refresh is posted from here.
     */
    override fun onFailure(e: Exception) {

        if (e is NetworkFailure) {
            val logger = RefreshScheduler.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val scheduler = (context as TokenSession).scheduler as RefreshScheduler
            val delay = scheduler.delaySeconds.toInt()
            // Doubles the delay up to 960 seconds, any other value starts over at 30 seconds
            scheduler.delaySeconds = if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                if (delay != 960) 30L else 960L
            } else {
                2L * scheduler.delaySeconds
            }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // Example: a delay of 120 becomes 240, so nextRefreshMillis is the current wall-clock
            // time plus 240000 ms.
            scheduler.nextRefreshMillis = scheduler.delaySeconds * 1000L + currentTimeMillis
            logger.v("Scheduling refresh for ${scheduler.nextRefreshMillis}")
            // The refresh task runs after the same delay on the scheduler's handler.
            // nextRefreshMillis only records the expected time.
            scheduler.handler.postDelayed(scheduler.refreshTask, scheduler.delaySeconds * 1000L)
        }
    }

    @Throws(IOException::class)
    override fun h(): FileChannel {

        // Returns a channel over the ParcelFileDescriptor held in context. The descriptor is
        // closed when that stream's channel is closed.
        val parcelFileDescriptor = context as ParcelFileDescriptor
        // A statSize of -1 marks something that is not a regular file, such as a pipe. The
        // descriptor is closed before throwing so it does not leak.
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    override fun onTaskError(task: LoadTask, startTimeMs: Long, durationMs: Long, error: IOException, errorCount: Int): Loader.LoadErrorAction {

        // Passes the load error to the sync listener when one is set. errorCount is not consulted.
        val callback = context as SyncCallback?
        if (callback != null) {
            callback.listener.onSyncFailed(error)
        }
        // NO_RETRY makes the Loader stop after the first error, even when context is null and
        // nothing was reported.
        return Loader.NO_RETRY
    }

    override fun onSwipeStart(child: View): Boolean {

        // Type 9 acts on a DrawerLayout. Every other code treats context as a
        // SwipeDismissBehavior.
        when (callbackType) {
            9 -> {
                val drawer = context as DrawerLayout
                // The result is true only when DrawerLayout.o accepts the child and
                // drawer.j(child) is not 2. Only then is drawer.c called for the child.
                val result = DrawerLayout.o(child) && drawer.j(child) != 2
                if (result) {
                    drawer.c(child, true)
                }

                return result
            }
            else -> {
                val behavior = context as SwipeDismissBehavior<*>
                // When behavior.v rejects the child, nothing moves and false is returned.
                return if (behavior.v(child)) {
                    val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val direction = behavior.f
                    // Moves the child a full width sideways. It goes left when f is 0 in RTL or 1
                    // in LTR, and right otherwise. Example: width 300, f 0, LTR gives +300.
                    child.offsetLeftAndRight(if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -child.width else child.width)
                    // With alpha 0 the child stays laid out but cannot be seen.
                    child.alpha = 0f
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onPostsLoaded(result: String?, totalPosts: String?, positionRes: String?, data: ArrayList<*>?) {

        // Handles one page of posts. A result of "1" means the request succeeded. Anything else,
        // including null, shows the generic error.
        val success = result == "1"
        val activity = context as PostIDActivity
        if (success) {
            // A totalPosts of "-1" on success shows a connection error dialog, with positionRes as
            // its message, and leaves the list unchanged.
            if (totalPosts == "-1") {
                DialogHelper.showInfoDialog(
                    activity, activity.getString(R.string.conn_error_title),
                    positionRes, In(13)
                )
            } else {
                // data must be non-null on this path; a null list throws NullPointerException
                // here.
                if (data!!.isEmpty()) {
                    // An empty page marks the list as finished through isOver and swaps in the
                    // no-data message. A failure to hide the header is logged so the empty state
                    // still shows.
                    activity.isOver = true
                    try {
                        activity.adapter.hideHeader()
                    } catch (e: Exception) {
                        Log.e("PostIDActivity", "Error hide header: ", e)
                    }
                    activity.errorMessage = activity.getString(R.string.no_data_found)
                    activity.setEmpty()
                } else {
                    for (i in 0 until data.size) {
                        // Every element must be a Card, or the cast throws midway and leaves the
                        // earlier cards of this page already added.
                        activity.postList.add(data[i] as Card)
                        if (activity.adsHelper.isFeatureEnabled(activity, "post_native")) {
                            activity.postList.lastIndexOf(null)
                        }
                    }
                    // page advances only after a non-empty page, so the next request asks for the
                    // following page.
                    activity.page++
                    if (activity.isScroll == false) {
                        val adapter = PostAdapter(activity, activity.postList, CallbackAdapter(activity, 7))
                        activity.adapter = adapter
                        activity.recyclerView.adapter = adapter
                        activity.recyclerView.scheduleLayoutAnimation()
                        activity.setEmpty()

                        // Because && binds tighter than ||, this reads as (post_native enabled and
                        // network admob) or (network meta and at least 10 posts).
                        if ((activity.adsHelper.isFeatureEnabled(activity, "post_native") && AppConfig.adNetwork == "admob") ||
                            AppConfig.adNetwork == "meta" && activity.postList.size >= 10
                        ) {
                            val builder = AdLoader.Builder(activity, AppConfig.adUnitId)
                            val admobBundle = Bundle()
                            // For admob, the request attaches the bundle to AdMobAdapter. For
                            // meta, AdMobAdapter gets an empty Bundle and FacebookMediationAdapter
                            // gets the bundle.
                            val adMobRequest = if (AppConfig.adNetwork == "admob") {
                                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, admobBundle).build()
                            } else {
                                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                    .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, admobBundle).build()
                            }
                            // The built loader is kept in activity.adLoader, and loadAds asks for
                            // up to 5 native ads, each delivered to NativeAdLoadedListener.
                            builder.forNativeAd(NativeAdLoadedListener(activity)).build()
                                .also { activity.adLoader = it }
                                .loadAds(adMobRequest, 5)
                        }
                    } else {
                        activity.adapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            activity.errorMessage = activity.getString(R.string.really_went_wrong)
            activity.setEmpty()
        }
    }

    override fun then(task: Task<RecaptchaTasksClient>): Task<String> {

        // On success, runs the RecaptchaAction held in context with the ready client and returns
        // that token task.
        if (task.isSuccessful) {
            return task.result.executeTask(context as RecaptchaAction)
        }
        val e = Preconditions.checkNotNull(task.exception)
        // A ConfigFetchException is logged at info level (4) and turns into a completed task
        // holding an empty string. Every other exception is passed on as a failed task.
        return if (e is ConfigFetchException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + e.message)
            }
            Tasks.forResult("")
        } else {
            Tasks.forException(e)
        }
    }

    override fun onSignInResult(status: String?, skip: String?, msg: String?) {

        // Type 19 is the main screen, type 21 is profile editing, and every other code is treated
        // as the suggestion screen.
        when (callbackType) {
            19 -> {
                val activity = context as MainActivity
                // Runs while the activity is not finishing, or in any case when status is "1". It
                // refreshes the auth menu items and then preloads ads.
                if (!activity.isFinishing || status == "1") {
                    activity.updateAuthMenuItems()

                    // Ads load only when interstitials are enabled and the user is either signed
                    // out or has isAds set. A missing isAds key counts as true.
                    if (AppConfig.isInterstitialAd == true && (!activity.sessionManager.isLoggedIn() ||
                                (activity.sessionManager.sharedPreferences as SharedPreferences).getBoolean("isAds", true))
                    ) {
                        // An ad network not named below loads no interstitial.
                        when (AppConfig.adNetwork) {
                            "yandex" -> {
                                val configuration = AdRequestConfiguration.Builder(AppConfig.yandexInterstitialId).build()
                                val interstitialAdLoader = InterstitialAdLoader(activity)
                                interstitialAdLoader.setAdLoadListener(AdCallbacks(5))
                                interstitialAdLoader.loadAd(configuration)
                            }
                            "admob" -> {
                                val applicationContext = activity.applicationContext
                                // The "npa" extra of "1" asks AdMob for non-personalized ads.
                                val extras = BundleUtils.bundleOf("npa", "1")
                                val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                                InterstitialAd.load(applicationContext, AppConfig.admobInterstitialId, adRequest, AdmobInterstitialLoadCallback())
                            }
                            "unity" -> UnityAds.load(AppConfig.unityInterstitialId, UnityLoadListener())
                            "applovin" -> {
                                MaxInterstitialAd(AppConfig.applovinInterstitialId, activity)
                                    .also { AdManager.applovinInterstitial = it }
                                    .loadAd()
                            }
                            "startapp" -> {
                                StartAppAd(activity.applicationContext)
                                    .also { RewardedAdManager.startAppRewarded = it }
                                    .loadAd()
                            }
                            "wortise" -> {
                                com.wortise.ads.interstitial.InterstitialAd(activity, AppConfig.wortiseInterstitialId)
                                    .also { AdManager.wortiseInterstitial = it }
                                    .loadAd()
                            }
                        }
                    }
                    // Rewarded ads are checked separately with the same user rule, so both kinds
                    // can load together. There is no yandex branch here.
                    if (AppConfig.isRewardAd == true && (!activity.sessionManager.isLoggedIn() ||
                                (activity.sessionManager.sharedPreferences as SharedPreferences).getBoolean("isAds", true))
                    ) {
                        when (AppConfig.adNetwork) {
                            "admob" -> {
                                val applicationContext = activity.applicationContext
                                val adRequest = AdRequest.Builder().build()
                                RewardedAd.load(applicationContext, AppConfig.admobRewardedId, adRequest, RewardedLoadCallback())
                            }
                            "unity" -> UnityAds.load(AppConfig.unityRewardedId, UnityRewardedLoadListener())
                            "applovin" -> {
                                MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, activity)
                                    .also { RewardedAdManager.applovinRewarded = it }
                                    .loadAd()
                            }
                            "startapp" -> {
                                StartAppAd(activity.applicationContext)
                                    .also { StartAppRewarded.rewardedAd = it }
                                    .loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppRewardedListener())
                            }
                            "wortise" -> {
                                com.wortise.ads.rewarded.RewardedAd(activity.applicationContext, AppConfig.wortiseRewardedId)
                                    .also { AdManager.wortiseRewarded = it }
                                    .loadAd()
                            }
                        }
                    }
                }
            }
            21 -> {
                val activity = context as ProfileEditActivity
                // A finishing activity is left untouched, so neither the dialog nor a Toast is
                // used on it.
                if (activity.isFinishing) return
                activity.progressDialog.dismiss()
                // On success, isProfileUpdate is set in AppConfig and imagePath is cleared, so the
                // same image is not sent again.
                if (status == "1") {
                    AppConfig.isProfileUpdate = true
                    activity.imagePath = ""
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                } else {
                    Toasty.makeText(activity, activity.getString(R.string.really_went_wrong), 0)
                }
            }
            else -> {
                val activity = context as SuggestionActivity
                if (activity.isFinishing) return
                activity.progressDialog.dismiss()
                if (status == "1") {
                    // Clears every field of the form and resets the image to its placeholder
                    // before showing the success dialog.
                    activity.suggestionText = ""
                    activity.suggestionTitleView.setText("")
                    activity.suggestionTextView.setText("")
                    activity.suggestionImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.image_bg))

                    val builder = AlertDialog.Builder(activity, R.style.AppCompatThemeDialog)
                    builder.setTitle(activity.getString(R.string.success))
                    // The message and positive button are written straight into builder.P.
                    // DismissClickListener handles the OK press.
                    val params = builder.P
                    params.mMessage = msg
                    val positiveText = activity.getString(R.string.ok)
                    val clickListener = DismissClickListener()
                    params.mPositiveButtonText = positiveText
                    params.mPositiveButtonListener = clickListener
                    builder.create().show()
                } else {
                    Toast.makeText(activity, activity.getString(R.string.really_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onSignUpResult(status: String?, skip: String?, msg: String?, userId: String?, name: String?, email: String?, imageUrl: String?) {

        // Handles the sign-up reply on the sign-in screen, after checking the activity is not
        // finishing and closing its progress dialog.
        val activity = context as SignInActivity
        if (activity.isFinishing) return
        activity.progressDialog.dismiss()
        if (status != "1") {
            Toasty.makeText(activity, activity.getString(R.string.really_went_wrong), 0)
            return
        }
        // A skip of "1" means the account is ready. Details are saved with provider "Google" and
        // the remember-me choice, then three flags are written.
        if (skip == "1") {
            activity.sessionHelper.saveLoginDetails(userId, name, "",
                email, "", "", imageUrl, activity.rememberCheckBox.isChecked, "", "Google")
            // firstopen false, islogged true and autologin true are each put and applied through
            // the editor in turn.
            val firstOpenEditor = activity.sessionHelper.editor as SharedPreferences.Editor
            firstOpenEditor.putBoolean("firstopen", false)
            firstOpenEditor.apply()
            val loggedEditor = activity.sessionHelper.editor as SharedPreferences.Editor
            loggedEditor.putBoolean("islogged", true)
            loggedEditor.apply()
            val autoLoginEditor = activity.sessionHelper.editor as SharedPreferences.Editor
            autoLoginEditor.putBoolean("autologin", true)
            autoLoginEditor.apply()
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            // Opened from inside the app, the screen just closes; otherwise navigateToMain runs.
            if (activity.from == "app") {
                activity.finish()
            } else {
                activity.navigateToMain()
            }
        } else {
            // msg must be non-null here. Messages about an existing account or a bad email format
            // go on the email field, and any other message is shown as a toast.
            if (msg!!.contains("already") || msg.contains("Invalid email format")) {
                activity.emailField.error = msg
                activity.emailField.requestFocus()
            } else {
                Toasty.makeText(activity, msg, 0)
            }
            // Any exception from the FirebaseAuth call is logged and not rethrown, so the error
            // message still stays on screen.
            try {
                FirebaseAuth.getInstance().d()
            } catch (e: Exception) {
                Log.e("SignInActivity", "Error FirebaseAuth signOut", e)
            }
        }
    }

    override fun onTaskCompleted(task: LoadTask, startTimeMs: Long, durationMs: Long) {

        // A null context makes a completed task a no-op.
        val callback = context as SyncCallback?
        if (callback != null) {
            // initialized is read under SntpClient.lock. A completed task while it is still false
            // is reported as a failure, an IOException wrapping ConcurrentModificationException,
            // instead of onSynced.
            val initialized = synchronized(SntpClient.lock) {
                SntpClient.initialized
            }
            if (!initialized) {
                val error = IOException(ConcurrentModificationException())
                callback.listener.onSyncFailed(error)
            } else {
                callback.onSynced()
            }
        }
    }

    /**
     * Task start and cancel events change nothing.
     */
    override fun onTaskStarted(task: LoadTask, startTimeMs: Long, durationMs: Long, retryCount: Int) {

    }

    override fun onTaskCanceled(task: LoadTask, startTimeMs: Long, durationMs: Long, released: Boolean) {

    }

    override fun onAdLoaded() {

        // Stores the freshly loaded ad in the store's map under its placement id. A later load for
        // the same placement replaces the earlier ad.
        val request = context as AdLoadRequest
        @Suppress("UNCHECKED_CAST")
        val loadedAds = (request.cache as AdStore).loadedAds as ConcurrentHashMap<Any, LoadedAd>
        loadedAds.put((request.metadata as AdMetadata).placementId, request.ad as LoadedAd)
    }

    override fun onItemHoverEnter(menu: MenuData, item: MenuEntry) {

        val popup = context as CascadingPopup
        // A null token removes every pending hover runnable, not just this menu's.
        popup.handler.removeCallbacksAndMessages(null)
        val list = popup.shownMenus
        var index = -1
        // Finds the hovered menu by identity among the shown menus. If it is not among them,
        // nothing is posted.
        for (i in list.indices) {
            if (menu === (list[i] as ShownMenu).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        var nextMenu: ShownMenu? = null
        // The menu shown right after the hovered one, if any. Example: with menus [A, B, C],
        // hovering in B gives C, and hovering in C gives null.
        val nextIndex = index + 1
        if (nextIndex < list.size) {
            nextMenu = list[nextIndex] as ShownMenu
        }
        // The runnable is posted with menu as its token, so onItemHoverExit() can cancel only this
        // menu's pending work with removeCallbacksAndMessages(menu).
        val runnable = TaskRunnable(this, nextMenu, item, menu, 1)
        // The runnable fires 200 ms of uptime after the hover begins, unless a later hover or exit
        // removes it first.
        val scheduledTime = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, scheduledTime)
    }

    override fun onItemHoverExit(menu: MenuData, item: MenuEntry) {

        (context as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    fun executeStatements(actionOnError: Int, vararg statements: Statement): ExecutionResult {

        @Suppress("UNCHECKED_CAST")
        val getConnectionFun = context as () -> Any?
        var statementsIndex = 1
        var currentStatement: Statement? = null
        val errors = ArrayList<ExecutionError>()

        // Rethrows or records the failure of a single statement, depending on actionOnError
        fun handleStatementError(e: RuntimeException) {
            val message = "Exception at statement '$currentStatement' ($statementsIndex out ${statements.size})"
            // Ordinal 0 throws a SQLException. The outer catch below records that exception and
            // stops the batch, so nothing escapes to the caller. Ordinal 1 records the error and
            // moves on. Any other ordinal ignores the failure.
            when (EnumSupport.ordinal(actionOnError)) {
                0 -> throw SQLException(message, e)
                1 -> errors.add(ExecutionError(message, null, e))
            }
        }

        var connection: DatabaseConnection? = null
        var transaction: StatementRunner? = null

        try {
            connection = getConnectionFun() as DatabaseConnection
            transaction = StatementRunner(connection)
            val database = connection.database

            // All statements share one transaction on the connection's database.
            database.beginTransaction()
            for (statement in statements) {
                currentStatement = statement

                try {
                    statement.execute(transaction)
                } catch (e: SQLException) {
                    handleStatementError(e)
                } catch (e: IllegalStateException) {
                    handleStatementError(e)
                }
                statementsIndex++
            }

            // This is reached only when no exception escaped the loop, so recorded per-statement
            // errors still count as success.
            database.setTransactionSuccessful()
        } catch (e: SQLException) {
            errors.add(ExecutionError("Error during statements execution.", null, e))
        } catch (e: IllegalStateException) {
            errors.add(ExecutionError("Error during statements execution.", null, e))
        } finally {
            // Ends the transaction first, then closes the runner, then releases the connection.
            // The null checks cover a failure to obtain the connection.
            if (connection != null) {
                DatabaseHelper.endTransaction(connection)
            }
            transaction?.close()
            if (connection != null) {
                DatabaseHelper.release(connection)
            }
        }

        // Errors come back in the result instead of being thrown.
        return ExecutionResult(errors, 1)
    }

    companion object {

        @JvmStatic
        fun applyStyle(view: LayoutHelper, style: DelimiterStyle?, resolver: ExpressionResolver) {
            // A null style falls back to the fixed colour value and a horizontal divider.
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
            } else {
                // Evaluates colour and orientation through the resolver. Any orientation other
                // than HORIZONTAL makes the divider vertical.
                view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
                view.setHorizontal((style.orientation.evaluate(resolver) as Orientation) == Orientation.HORIZONTAL)
            }
        }
    }
}
