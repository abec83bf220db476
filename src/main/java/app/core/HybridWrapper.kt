/*
 * Adapts one object to many unrelated callback and factory interfaces, with an integer kind tag
 * and a single untyped target field holding its state. Each constructor sets kind and, for most
 * kinds, builds or stores the target. Each interface method casts target to the one type it needs
 * and delegates to it, so a method called on an instance whose target has another type fails with
 * a ClassCastException. setValue and setProducts replace target outright, which changes which
 * methods can still work on that instance. The companion parser reads back the stored-value JSON
 * that saveStoredValue writes.
 */
package app.core

import actions.StorageAction
import activityresult.ResultCallback
import adapters.InterstitialAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Z_2
import androidx.appcompat.widget.q1
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import builders.CountedAdCache
import callbacks.ErrorCallback
import checks.NullChecks
import codec.Callback
import collect.CacheFactory
import collect.CacheMap
import collect.EntryChecks
import collect.Holder
import collect.ValueCollection
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.gson.JsonIOException
import com.cysalix.R
import com.cysalix.activity.BillingSubscribeActivity
import com.cysalix.activity.MainActivity
import com.cysalix.activity.PostIDActivity
import com.cysalix.activity.ProfileActivity
import com.cysalix.activity.SettingActivity
import com.cysalix.activity.SuggestionActivity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.ObjectConstructor
import common.Lists
import common.PagerHolder
import database.RawJsonStorage
import androidx.media3.decoder.CryptoInfo
import enums.Ordinals
import errors.BranchException
import factories.LazyInitializer
import fetchers.AssetPathFetcher
import fetchers.Fetcher
import fragments.TabFragment
import functions.Mapper
import inject.ComponentProvider
import io.SourceInputStream
import lazies.LazyFactory
import lazily.LazyHolder
import loaders.WrappedLoader
import loading.AssetFetcherFactory
import loading.AssetLoader
import loading.DataSource
import loading.LoaderFactory
import loading.PopupHost
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser
import androidx.media3.common.util.Util
import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuModel
import operators.ZipCoordinator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import pages.PageCallback
import pages.PageFragment
import androidx.media3.common.ParserException
import playback.PlaybackListener
import properties.WritableProperty
import raw.RawEntry
import raw.RawJsonEntry
import records.StorageRecord
import reflection.PropertyRef
import repository.RawJsonRepository
import repository.StorageError
import results.StorageResult
import stored.BooleanValue
import stored.ColorValue
import stored.IntegerValue
import stored.NumberValue
import stored.StringValue
import stored.UrlValue
import androidx.media3.exoplayer.rtsp.RtspHeaders
import streaming.PlaybackState
import androidx.media3.exoplayer.rtsp.RtspSessionTiming
import support.SimpleStore
import typing.TypeHelper
import upstream.StreamParser
import views.ViewCommand
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL
import java.util.EnumSet
import java.util.concurrent.TimeUnit

open class HybridWrapper : Mapper, Callback, TypeHelper, LoaderFactory, AssetFetcherFactory,
    PAGInterstitialAdInteractionListener, RewardItem, WritableProperty, StreamParser,
    ActionBarDrawerToggle.Delegate, PresenterCallback, Z_2, androidx.appcompat.widget.p_2,
    ViewCommand, PageCallback, ResultCallback, AdViewParentApi, MenuCallback,
    ObjectConstructor<Any>, PlaybackListener {

    /**
     * Tag chosen at construction; only createFactory and toString branch on it after construction,
     * to pick a loader or add the fragment to the string.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Shared state for every method; its runtime type must match the cast in whichever method is
     * called, or that method throws.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds the target that matches the tag: kind 13 gets the parser factory used by parseFeed,
     * and kind 9 gets the cache that addHeader appends to. Any tag not listed, for example 0,
     * falls through to an empty JSONArray, which getJsonArray returns.
     */
    constructor(a: Int) {
        this.kind = a
        when (a) {
            6 -> target = ModelFactory(7)
            9 -> target = CountedAdCache(26, false)
            13 -> try {
                target = XmlPullParserFactory.newInstance()
            } catch (e1: XmlPullParserException) {
                // The checked parser exception is rethrown unchecked, so construction either
                // yields a usable factory or fails at once.
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e1)
            }

            29 -> target = SimpleStore(7)
            else -> target = JSONArray()
        }
    }


    /**
     * Delegates to kind 9 first so target is already the header cache before addHeader casts it. A
     * null session omits that header, so an instance built with ("ua", null, 3) holds only
     * User-Agent and CSeq.
     */
    constructor(userAgent: String, session: String?, cseq: Int) : this(9) {
        this.addHeader("User-Agent", userAgent)
        this.addHeader("CSeq", cseq.toString())
        if (session != null) {
            this.addHeader("Session", session)
        }
    }

    /**
     * Stores the result of CacheFactory.copyOf(h0) instead of h0 itself.
     */
    constructor(h0: Holder) {
        this.kind = 11
        this.target = CacheFactory.copyOf(h0)
    }

    /**
     * Stores the given object as target unchanged under any tag, so the caller must pick a kind
     * whose methods expect that object's type.
     */
    constructor(dataSourceFactory: Any?, d: Int) : super() {
        this.kind = d
        this.target = dataSourceFactory
    }

    /**
     * Target is a lazy wrapper, so the provider is used only when the value is first read;
     * saveStoredValue reads it through LazyHolder.value.
     */
    constructor(val1: ComponentProvider) {
        this.kind = 14
        this.target = LazyFactory.of(LazyInitializer(val1, 4))
    }
    /**
     * Leaves target null and ignores the flag, so only setValue or setProducts can give this
     * instance a target.
     */
    constructor(d: Int, temp: Boolean) : super() {
        this.kind = d
    }



    fun clearPending() {
        // Target must be the playback state; seeking is switched off before refresh so the
        // refreshed state already reflects it.
        val state = target as PlaybackState

        state.seekable = false
        state.refresh()
    }

    /**
     * Duration is the span between the two timeline marks in microseconds: startMs 1000 and stopMs
     * 5000 give msToUs(4000) = 4,000,000.
     */
    fun applyTimeline(timeline: RtspSessionTiming) {
        val offsetMs = timeline.startMs
        val startMs = timeline.stopMs
        val offsetSec = Util.msToUs(startMs - offsetMs)
        val state = target as PlaybackState

        state.durationUs = offsetSec
        // A stopMs equal to -9223372036854775807 marks the timeline live and not seekable; any
        // other value makes it seekable and not live. The two flags are always opposite.
        state.seekable = (startMs != -9223372036854775807L)
        state.live = (startMs == -9223372036854775807L)
        state.placeholder = false
        state.refresh()

    }

    /**
     * An empty list is rejected before anything else, so target stays unchanged on that path.
     */
    fun setProducts(productList: ArrayList<*>) {

        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }

        // Collects each product's distinct b string, ignoring "play_pass_subs". Values "subs" and
        // "inapp" give a set of size 2 and throw; "subs" and "play_pass_subs" give size 1 and
        // pass.
        val logProductTypes = HashSet<String>()
        val products = productList as ArrayList<com.android.billingclient.api.p_2>
        for (product in products) {
            if ("play_pass_subs" != product.b) {
                logProductTypes.add(product.b)
            }
        }
        if (logProductTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // Target is replaced only after both checks pass.
        this.target = zzco.zzk(productList)
    }

    /**
     * Persists one typed value as a JSON record and reports each storage error to the callback. It
     * returns true only when the save produced no errors. Target must be a LazyHolder whose value
     * is a RawJsonRepository.
     */
    fun saveStoredValue(value: com.android.billingclient.api.q_2, expirationSeconds: Long, callback: ErrorCallback): Boolean {
        val key = "stored_value_" + value.A()
        var json: Any? = null
        // Only the six known value classes are accepted; URL and color values are written as
        // strings so they round-trip through parseStoredValue.
        if (value is StringValue || value is IntegerValue || value is BooleanValue || value is NumberValue) {
            json = value.B()
        } else if (value is UrlValue || value is ColorValue) {
            json = value.B().toString()
        } else {
            throw BranchException(8)
        }

        val nonNullJson = JSONObject()
        // Expiry is absolute wall-clock milliseconds: 60 seconds saved at 1,000,000 ms gives
        // 1,060,000. A negative duration yields a time already in the past.
        nonNullJson.put("expiration_time", 1000 * expirationSeconds + System.currentTimeMillis())
        nonNullJson.put(
            "type", when {
                value is StringValue -> "string"
                value is IntegerValue -> "integer"
                value is BooleanValue -> "boolean"
                value is NumberValue -> "number"
                value is ColorValue -> "color"
                value is UrlValue -> "url"
                else -> throw BranchException(8)
            }
        )
        nonNullJson.put("value", json)
        val listEntity = Lists.of(RawJsonEntry(key, nonNullJson))
        val repository = (target as LazyHolder).value as RawJsonRepository
        // The repository's in-memory map is updated before the write, so it holds the entry even
        // if the save reports errors.
        for (entry in listEntity as List<RawEntry>) {
            repository.entries.put(entry.id, entry)
        }
        val executor = repository.storage.executor as q1
        val action = StorageAction(6, executor, listEntity)
        val records = ArrayList<StorageRecord>()
        // The action fills records from the entries; the save then receives all of them in one
        // call.
        action.invoke(records)
        val result: StorageResult = (executor.c as RawJsonStorage).save(1, *records.toTypedArray())
        val errors = ArrayList<Any?>()
        // Storage errors are converted and delivered one by one in list order, before the boolean
        // result is returned.
        errors.addAll(RawJsonRepository.toErrors(result.errors as ArrayList<*>))
        for (error in errors) {
            callback.onError(error as StorageError)
        }
        return errors.isEmpty()
    }

    /**
     * Always queues from offset 0 of the codec buffer; target must be a MediaCodec.
     */
    override fun queueSecureInputBuffer2(bufferIndex: Int, cryptoData: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(bufferIndex, 0, cryptoData.cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Wraps the single input in a one-element array for the zipper. A null result throws through
     * NullChecks instead of being returned.
     */
    override fun apply(obj: Any?): Any? {
        val obj2 = ((target as ZipCoordinator).zipper as Mapper).apply(arrayOf<Any?>(obj))
        NullChecks.requireNonNull(obj2, "The zipper returned a null value")
        return obj2
    }

    override fun setCodecParameters(params: Bundle) {
        (target as MediaCodec).setParameters(params)
    }

    /**
     * For a submenu, the root of its parent menu is closed with false before the presenter's g
     * field, if non-null, is notified with the original menu.
     */
    override fun notifyMenuClosed(menu: MenuModel, str: Boolean) {
        if (menu is SubMenuModel) {
            (menu as SubMenuModel).parentMenu.getRootMenu().close(false)
        }
        val listener = (target as ActionMenuPresenter).g
        listener?.notifyMenuClosed(menu, str)
    }
    /**
     * Target must be a parameterized type such as EnumSet<TimeUnit>, which gives an empty EnumSet
     * of TimeUnit. A raw type, or a type argument that is not a plain class such as a wildcard,
     * throws JsonIOException.
     */
    override fun construct(): Any {
        val type = this.target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException(
                "Invalid EnumSet type: $type")
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException(
                "Invalid EnumSet type: $type")
        }
        // The element type is only known at runtime; the generic cast is unchecked.
        return EnumSet.noneOf(elementType as Class<TimeUnit>)
    }

    /**
     * Like the secure variant, the data always starts at offset 0 and spans size bytes.
     */
    override fun queueInputBuffer2(bufferIndex: Int, size: Int, presentationTimeUs: Long, flags: Int) {

        (target as MediaCodec).queueInputBuffer(bufferIndex, 0, size, presentationTimeUs, flags)

    }


    /**
     * Target must be the billing proxy activity. The response code is taken from the result intent
     * and sent with its extras to the activity's f field when that is set.
     */
    override fun handleBillingResult(result: Any?) {
        val activityResult = result as ActivityResult
        val wrapper = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val resultReceiver = wrapper.f
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data?.extras)
        }

        // Logs when the activity result code is not -1 or the response code is not 0. Either way
        // the activity is finished afterwards.
        if (activityResult.resultCode != -1 || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + activityResult.resultCode + " and billing's responseCode: " + responseCode)
        }

        wrapper.finish()
    }

    /**
     * Handles drawer clicks only when the NavigationView's l field is set, and that object must be
     * a MainActivity or the cast throws. Returns false when no listener is set; otherwise returns
     * true for any item, known or not.
     */
    override fun onDrawerItemSelected(drawer: MenuModel, item: MenuItem): Boolean {
        val navListener = (target as NavigationView).l
        if (navListener != null) {
            val it = navListener as MainActivity
            when (item.itemId ?: 0) {
                R.id.nav_home -> {
                    // Each of the five tabs, indexes 0 to 4, is opened only when not already
                    // active, while setActiveTab runs every time to keep the selection in step.
                    if (!it.homeTab.isActive()) {
                        it.openTab(0)
                    }
                    it.setActiveTab(0)
                }
                R.id.nav_latest -> {
                    if (!it.seriesTab.isActive()) {
                        it.openTab(1)
                    }
                    it.setActiveTab(1)
                }

                R.id.nav_trending -> {
                    if (!it.liveTab.isActive()) {
                        it.openTab(2)
                    }
                    it.setActiveTab(2)
                }
                R.id.nav_followed -> {
                    if (!it.favoritesTab.isActive()) {
                        it.openTab(3)
                    }
                    it.setActiveTab(3)
                }

                R.id.nav_recent -> {
                    if (!it.profileTab.isActive()) {
                        it.openTab(4)
                    }
                    it.setActiveTab(4)
                }
                R.id.setting_tab -> {
                    // Settings is shown as a fragment rather than an activity, and is marked with
                    // index 5, one past the five tabs.
                    it.showFragment(
                        TabFragment(),
                        it.getString(R.string.sidebar_settings),
                        it.fragmentManager
                    )
                    it.setActiveTab(5)
                }

                R.id.menu_sidebar_suggestion -> {
                    // Logged-out users are sent to login instead of the suggestion screen.
                    if (it.sessionManager.isLoggedIn()) {
                        val myIntent = Intent(
                            it,
                            SuggestionActivity::class.java
                        )
                        it.startActivity(myIntent)
                    } else {
                        it.apiManager.requestLogin()
                    }
                }

                R.id.downloads_tab -> {
                    val myIntent = Intent(
                        it,
                        PostIDActivity::class.java
                    )
                    // The downloads screen is opened with an empty id and the downloads title used
                    // as both page type and name.
                    myIntent.putExtra("page_type", it.getString(R.string.downloads_title))
                    myIntent.putExtra("id", "")
                    myIntent.putExtra("name", it.getString(R.string.downloads_title))
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(myIntent)
                }

                R.id.nav_upgrade -> {
                    val myIntent = Intent(
                        it,
                        BillingSubscribeActivity::class.java
                    )
                    it.startActivity(myIntent)
                }

                R.id.user_profile_tab -> {
                    val myIntent = Intent(
                        it,
                        ProfileActivity::class.java
                    )
                    it.startActivity(myIntent)
                }

                R.id.settings -> {
                    val myIntent = Intent(
                        it,
                        SettingActivity::class.java
                    )
                    it.startActivity(myIntent)
                }

                R.id.nav_login -> {
                    it.apiManager.requestLogin()
                }

                R.id.nav_logout -> {
                    (it.sessionManager.editor as SharedPreferences.Editor).putBoolean("islogged", false).apply()
                    it.updateAuthMenuItems()
                }

                else -> {
                }
            }

            // After any item, including unknown ids, the drawer layout's d() is called.
            val drawerLayout = it.findViewById<View>(R.id.drawer_layout) as DrawerLayout

            drawerLayout.d()
            return true
        }
        return false
    }

    override fun flush() {
    }

    /**
     * Falls back to the activity itself when it has no action bar, so callers always get a
     * non-null context.
     */
    override fun getActionBarThemedContext(): Context {
        val it = target as Activity
        val obj = it.actionBar
        if (obj == null) return it
        else return obj.themedContext
    }

    override fun getJsonArray(): Any {
        return target as JSONArray
    }

    override fun isNavigationVisible(): Boolean {
        val it = target as Activity
        val actionBar = it.actionBar
        // True only when an action bar exists and the 4 bit of its display options is set.
        return actionBar != null && (actionBar.displayOptions and 4) != 0
    }

    /**
     * Both calls are skipped when the activity has no action bar.
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescRes: Int) {
        val activity = target as Activity
        val bar = activity.actionBar

        bar?.setHomeAsUpIndicator(drawable)
        bar?.setHomeActionContentDescription(contentDescRes)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(target as AdView, configuration)
    }

    override fun onAdDismissed() {
        val adHolder = target as InterstitialAdapter
        adHolder.adCallback?.onAdClosed()
    }

    /**
     * The impression is reported only if a callback exists, and always after onAdOpened.
     */
    override fun onAdShowed() {
        val adHolder = target as InterstitialAdapter
        adHolder.adCallback?.let { interstitial ->
            interstitial.onAdOpened()
            adHolder.adCallback.reportAdImpression()
        }
    }

    override fun onAdClicked() {
        val adHolder = target as InterstitialAdapter
        adHolder.adCallback?.reportAdClicked()
    }

    /**
     * Replaces target with a weak reference to the value, or with null, so this instance does not
     * keep the value reachable; later casts to other types will fail.
     */
    override fun setValue(thisRef: Any?, property: PropertyRef, value: Any?) {
        this.target = if (value != null) WeakReference<Any>(value) else null
    }

    /**
     * Target must be the XmlPullParserFactory from kind 13. A null encoding lets the parser detect
     * it from the stream, and the URI string is passed to the manifest parser. XML syntax errors
     * become a malformed ParserException.
     */
    @Throws(IOException::class)
    override fun parseFeed(uri: Uri, inputStream: SourceInputStream): Any {
        try {
            val factory = target as XmlPullParserFactory
            val parser = factory.newPullParser()

            parser.setInput(inputStream, null)

            var itemList: Any?
            itemList = SsManifestParser.ElementParser(uri.toString()).parse(parser) as SsManifest

            return itemList
        } catch (e1: XmlPullParserException) {
            throw ParserException.malformed(null, e1)
        }
    }

    override fun onNextPageClick(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        // The next index comes from the clicked view's current item. The holder's pager moves
        // there only when user input is enabled on it. The click is always reported as handled.
        val nextIndex = viewPager2.getCurrentItem() + 1
        val self = target as PagerHolder
        val pager = self.pager as ViewPager2
        if (pager.userInputEnabled) {
            pager.setCurrentItem(nextIndex, true)
        }
        return true
    }

    override fun setActionBarDescription(contentDesc: Int) {
        val activity = target as Activity

        activity.actionBar?.setHomeActionContentDescription(contentDesc)

    }

    /**
     * Reward amount and type both come from the PAGRewardItem in target.
     */
    override fun getAmount(): Int {
        return (target as PAGRewardItem).rewardAmount

    }

    /**
     * Reads the theme's home-as-up drawable in the action bar style of the themed context. The
     * array is recycled before returning, and the result is null when the attribute has no
     * drawable.
     */
    override fun getThemeUpIndicator(): Drawable? {

        val themedContext = getActionBarThemedContext();
        val arr = themedContext.obtainStyledAttributes(null, intArrayOf(android.R.attr.homeAsUpIndicator), android.R.attr.actionBarStyle, 0);
        var result = arr.getDrawable(0);
        arr.recycle();


        return result;
    }

    override fun shutdown() {
    }

    /**
     * Kind 5 loads from the AssetManager in target and passes this instance as the asset fetcher
     * factory. Every other kind expects target to be a ModelFactory, as kind 6 creates.
     */
    override fun createFactory(applicationContext: PopupHost): DataSource {
        var d = when (kind) {
            5 -> {
                AssetLoader(0, target as AssetManager, this)
            }

            else -> WrappedLoader(target as ModelFactory)
        }
        return d
    }

    override fun isJsonArray(i: Any?): Boolean {
        return i is JSONArray
    }

    override fun getType(): String {
        return (target as PAGRewardItem).rewardName
    }

    override fun start() {
    }

    /**
     * Every fetcher built here gets the fixed third argument 1.
     */
    override fun createAssetLoader(manager: AssetManager, str: String): Fetcher {
        return AssetPathFetcher(manager, str, 1)
    }

    override fun onTimeout() {
    }

    override fun onStateChanged(state: Int) {
    }

    override fun onItemSelected(itemId: Int) {
    }

    override fun onMenuItemChanged(drawer: MenuModel) {
    }

    override fun onScrolled(position: Int, positionOffset: Float) {
    }

    /**
     * Returns false at once when the submenu is the presenter's d field. Otherwise the submenu
     * item's id is stored in A before the g field, if set, decides the result.
     */
    override fun onSubMenuSelected(menu: MenuModel): Boolean {
        if( menu === (target as ActionMenuPresenter).d ) return false
        (target as ActionMenuPresenter).A = (menu as SubMenuModel).item.itemId
        val listener = (target as ActionMenuPresenter).g
        return listener != null && listener.onSubMenuSelected(menu)
    }

    /**
     * Only kind 21 appends its fragment, and target must then be a PageFragment.
     */
    override fun toString(): String {
        var superString = super.toString()
        when(this.kind) {
            21 -> superString += "{fragment=${this.target as PageFragment}}"
        }
        return superString ?: ""
    }

    /**
     * Each line is split at the first colon with at most one following space, limited to two parts
     * so later colons stay in the value. "Range: npt=0-" gives name "Range" and value "npt=0-".
     * Lines without a colon are skipped.
     */
    fun addHeaders(headers: List<*>) {
        var i = 0
        while (i < headers.size) {
            val sarr = (headers[i] as String).split(Regex(":\\s?"), 2)
            if (sarr.size == 2) {
                addHeader(sarr[0], sarr[1])
            }
            ++i
        }
    }



    /**
     * A null key throws. Name and value are trimmed and the name normalized before storing, and
     * target must be the kind 9 cache.
     */
    fun addHeader(key: String?, value: String) {
        val key = RtspHeaders.Builder.normalizeName(key!!.trim())
        val value = value.trim()
        val countedAdCache = target as CountedAdCache
        EntryChecks.checkEntryNotNull(key, value)
        // The map is created on first use, so a fresh cache with no entries still accepts headers.
        if (countedAdCache.entries == null) {
            countedAdCache.entries = CacheMap.create()
        }
        var existingSet = countedAdCache.entries!!.get(key) as ValueCollection?
        if (existingSet == null) {
            existingSet = CacheFactory.newCollection(4)
            if (countedAdCache.entries == null) {
                countedAdCache.entries = CacheMap.create()
            }
            countedAdCache.entries!!.put(key, existingSet)
        }
        // Values are appended to the key's collection, so adding the same header twice keeps both
        // values.
        existingSet.add(value)
    }

    /**
     * The builder is given this instance, so headers added before the call are in its input.
     */
    fun createBuilder(): RtspHeaders.Builder {
        return RtspHeaders.Builder(this)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseStoredValue(i: Int, key: String, json: JSONObject): com.android.billingclient.api.q_2 {
            when (Ordinals.of(i)) {
                0 -> {
                    val value = json.getString("value")
                    return StringValue(key, value)
                }

                1 -> {
                    val value = json.getLong("value")
                    return IntegerValue(key, value)
                }

                2 -> {
                    val value = json.getBoolean("value")
                    return BooleanValue(key, value)
                }

                3 -> {
                    val value = json.getDouble("value")
                    return NumberValue(key, value)
                }

                4 -> {
                    val value = json.getString("value")
                    return ColorValue(key, androidx.media3.session.legacy.b_2.n0(value))
                }

                5 -> {
                    val value = json.getString("value")
                    // The URL object is built only to check the string; the stored value is the
                    // original string, and a malformed one becomes IllegalArgumentException.
                    try {
                        URL(value)
                        return UrlValue(key, value)
                    } catch (unused2: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $value")
                    }
                }

                else -> throw BranchException(8)
            }
        }

    }

}
