/*
 * Holds two untyped slots whose meaning is chosen by an integer kind, so one class can serve many
 * unrelated roles. Each secondary constructor fixes the kind and fills first and second with the
 * objects its role needs. Each method then casts those slots to the types its role expects.
 * Calling a method on a holder built for another role therefore fails with a ClassCastException
 * rather than doing anything useful. Some roles keep mutable state in the slots across calls: a
 * pending attribute map, lazily created spans, registered callbacks, caption track outputs and
 * decoder buckets. Some roles need a fixed call order, such as createOutputs before readCaptions,
 * or put or discard before build.
 */
package app.misc

import media.ConnectionCallback
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes

import errors.MissingBranchException

import layout.SourceSpec
import layout.SpecConverter

import insets.InsetsListener
import insets.ViewInsets
import insets.WindowInsetsData

import cache.CacheEntry
import cache.CachedValue
import cache.ClassResolver
import cache.ClassValueCache

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadata
import android.media.session.MediaController
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat.Token
import android.support.v4.media.session.MediaControllerCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzag
import com.google.android.gms.internal.firebase_auth_api.zzagm
import com.google.android.gms.internal.firebase_auth_api.zzx
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient

import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ExtractorOutput
import extract.Headers
import androidx.media3.extractor.TrackOutput

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicLong

import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.GlyphSpan
import emoji.SpannableWrapper

import transition.ChangeBounds
import transition.Transition
import transition.TransitionSet

import org.json.JSONObject

import binding.ViewRegistry

import div.AnimationInterpolator
import div.AppearanceSetTransition
import div.AppearanceTransition
import div.ChangeBoundsTransition
import div.ChangeSetTransition
import div.ChangeTransition
import div.FadeTransition
import div.ScaleTransition
import div.SlideEdge
import div.SlideTransition

import appcore.AppInstance
import attrs.AttributeKey
import attrs.AttributeMap
import auth.AuthException
import billing.QueryParamsBuilder
import bits.IndexSelector
import bits.IndexedSource
import bits.RangeFunction
import common.Conversions
import datasource.SourceStream
import decode.BufferedStream
import decode.DecodeCallbacks
import expr.ExpressionResolver
import factory.BoundFactory
import focus.FocusState
import functions.Transform
import http.HeaderList
import androidx.media3.extractor.ts.TsPayloadReader
import items.DivItem
import jvm.ClassMapping
import listeners.BillingListener
import loading.Parser
import androidx.media3.exoplayer.offline.FilterableManifest
import model.Template
import net.Url
import options.ClientOption
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import playlist.ParserFactory
import pool.BitmapPool
import property.WritableProperty
import provider.TemplateProvider
import reflect.ClassInfo
import reflect.PropertyInfo
import registry.DecoderEntry
import scheduling.Scheduler
import serial.Serializer
import store.StoreManager
import stream.ExceptionCatchingStream
import tasks.ListenerTask
import text.Strings
import tracks.FormatPublisher
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableByteArray
import verification.RecaptchaState
import visual.Dimensions
import visual.Fade
import visual.Scale
import visual.Slide
import visual.TransitionTargets

/**
 * Multi-purpose holder: [kind] selects the role, and [first] / [second] hold the
 * two values that role works with.
 */
class Holder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : WritableProperty, RangeFunction, ParserFactory, ClassResolver, Parser, DecodeCallbacks, InsetsListener,
    Continuation<Any?, Any?>, TemplateProvider, EmojiCallback {

    /**
     * Only kind 1 (the request role) describes itself, using the Url held in first; every other
     * kind falls back to the default Object representation.
     */
    override fun toString(): String = when (kind) {
        1 -> "Request{url=${first as Url}}"
        else -> super.toString()
    }

    /**
     * Puts the single value in first and leaves second null, with the kind chosen by the caller.
     */
    constructor(first: Any?, kind: Int) : this(kind, first, null)

    /**
     * The argument order is crossed: the first parameter ends up in second and the second
     * parameter in first.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) : this(kind, first, second)

    /**
     * For kind 11 the transform goes into first and a fresh ClassValueCache into second, which
     * resolve reads. For any other kind, first starts as 0 and the transform goes into second,
     * which is where setValue looks for it.
     */
    constructor(kind: Int, c: Transform) : this(
        kind,
        when (kind) {
            11 -> c
            else -> 0
        },
        when (kind) {
            11 -> ClassValueCache()
            else -> c
        },
    )

    /**
     * Kind 24: restoreFocus reads the view from first, but second starts null, so restoreFocus
     * does nothing until a FocusState is stored there.
     */
    constructor(c: android.view.View) : this(24, c, null)

    /**
     * Kind 0: the same database object fills first and is also wrapped in the QueryBinding kept in
     * second.
     */
    constructor(database: androidx.room.l_2?) : this(0, database, QueryBinding(database, 3))

    /**
     * Kind 6 billing role: second holds the StoreManager before the client exists, because connect
     * reports to it when first is still null.
     */
    constructor(context: Context, d: StoreManager?) : this(6, null, d) {
        val builder = com.android.billingclient.api.a_2(context)
        builder.c = BillingListener(this)
        builder.b = ClientOption(27)
        // The client must be stored in first before connect runs; otherwise connect would see null
        // and only post a ListenerTask to the manager.
        first = builder.a()
        connect()
    }

    /**
     * Kind 10: the context is kept in first and a fixed cache directory name in second.
     */
    constructor(c: Context?) : this(10, c, "image_manager_disk_cache")

    /**
     * Kind 1: the url goes to first, which toString prints, and the builder's header list is
     * wrapped in Headers in second.
     */
    constructor(builder: RequestBuilder) : this(
        1,
        builder.url as Url,
        Headers(builder.headers as HeaderList),
    )

    /**
     * Kind 20 keeps only the scheduler, in second.
     */
    constructor(d: Scheduler?) : this(20, null, d)

    /**
     * Kind 23 is the transition builder. createTransition reads the Context in first for slide
     * distances, and buildTransitions reads the ViewRegistry in second to turn div ids into view
     * targets.
     */
    constructor(context: Context, registry: ViewRegistry?) : this(23, context, registry)

    /**
     * Kind 8: second is an array of the same length as the format list, all null, until
     * createOutputs fills slot i with the track for format i. readCaptions hands this array on, so
     * createOutputs must run first.
     */
    constructor(formats: List<*>) : this(8, formats, arrayOfNulls<TrackOutput>(formats.size))

    /**
     * Kind 15 media controller role: first is the platform-level controller implementation and
     * second a synchronized set of registered callbacks.
     */
    constructor(context: Context, token: Token?) : this(
        15,
        kotlin.run {
            // A null token is rejected before any controller object is built.
            if (token == null) {
                throw IllegalArgumentException("sessionToken must not be null")
            }
            // API 29 and above gets the Api29 implementation; older releases get the Api21 one.
            if (Build.VERSION.SDK_INT >= 29) {
                MediaControllerCompat.MediaControllerImplApi29(context, token)
            } else {
                MediaControllerCompat.MediaControllerImplApi21(context, token)
            }
        },
        Collections.synchronizedSet(HashSet<Any?>()),
    )

    /**
     * Kind 2: the spec is converted through SpecConverter up front, and the result is kept in
     * first beside the int array in second.
     */
    constructor(source: SourceSpec?, d: IntArray?) : this(2, SpecConverter.convert(source), d)

    /**
     * Kind 16: the Rect in first is scratch space that onApplyWindowInsets overwrites on every
     * call, and second is the pager whose children receive the insets.
     */
    constructor(c: ViewPager?) : this(
        16,
        android.graphics.Rect(),
        c,
    )

    /**
     * Kind 18 creates the ordered bucket-name list and the bucket-to-entries map used by
     * entriesFor and resourceClassesFor. Kind 26 leaves both slots null. Any other kind gets two
     * AtomicLong counters.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            18 -> ArrayList<String>()
            26 -> null
            else -> AtomicLong()
        },
        when (kind) {
            18 -> HashMap<String, MutableList<Any?>>()
            26 -> null
            else -> AtomicLong()
        },
    )

    /**
     * Unconditionally reports active; no state is consulted.
     */
    override fun isActive(): Boolean = true

    // Intentionally does nothing.
    fun ignore(value: String) {}

    /**
     * Kind 11: looks up the CachedValue for the Java class of type in the ClassValueCache held in
     * second.
     */
    override fun resolve(type: ClassInfo): Serializer {
        val cachedValue = (second as ClassValueCache).get(ClassMapping.javaClassOf(type)) as CachedValue
        // The value held by the reference may be null, and in that case it has to be computed.
        val value = cachedValue.ref.get()
        // On a miss, getOrCompute builds the entry through a BoundFactory bound to this holder and
        // type. Either way the entry's serializer is returned.
        return ((if (value == null) cachedValue.getOrCompute(BoundFactory(1, this, type)) else value) as CacheEntry).value
    }

    /**
     * Returns the wrapper that applySpan creates lazily. It stays null when no glyph span has been
     * applied yet.
     */
    override fun getResult(): Any? = first as SpannableWrapper?

    @Throws(ApiException::class, RecaptchaException::class)
    override fun then(task: Task<Any?>): Any? {
        // A failed lookup task is turned into a failed task carrying an AuthException with the
        // original exception's message. checkNotNull throws if either the exception or its message
        // is null.
        if (!task.isSuccessful) {
            return Tasks.forException<Any>(
                AuthException(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message)),
            )
        }
        // The lookup result is kept, because it is stored as the state's config once a client is
        // created.
        val result = task.result as zzagm
        val s = result.zza()
        // When zzag.zzc accepts the key string, the task fails with an AuthException naming the
        // tenant held in first.
        if (zzag.zzc(s)) {
            return Tasks.forException<Any>(
                AuthException(Strings.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", first as String)),
            )
        }
        // The key string is split on '/'. Only a list of exactly four parts yields a site key,
        // taken from the fourth part. For example, four parts with the last one "k" yield "k",
        // while three parts yield null.
        val parts: List<String> = zzx.zza('/').zza(s as CharSequence)
        val siteKey = if (parts.size != 4) null else parts[3]
        // Both a null key and an empty fourth part, as from a string ending in '/', fail the task
        // with the invalid-format message.
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException<Any>(Exception(Strings.concat("Invalid siteKey format ", s)))
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (first as String))
        }
        val state = second as RecaptchaState
        val app = state.app as AppInstance
        // The app instance is checked for activity before its application context is read.
        app.ensureActive()
        val application = app.applicationContext as Application
        // The non-null assertion cannot fail here, because the isEmpty check above already
        // returned for null keys.
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, siteKey!!)
        val state2 = second as RecaptchaState
        val tenant = first as String
        // Under the state's lock, the config is replaced with this result and the tenant's pending
        // client task is stored. Later lookups for the same tenant then find this task. The task
        // itself is returned, so the continuation chain proceeds with it.
        synchronized(state2.lock) {
            state2.config = result
            (state2.clients as HashMap<String, Any?>)[tenant] = tasksClient
            return tasksClient
        }
    }

    /**
     * Kind 16: default inset handling runs first on the pager itself.
     */
    override fun onApplyWindowInsets(view: android.view.View, insets: WindowInsetsData): WindowInsetsData {
        val insetTargetParams = ViewInsets.applyDefault(
            view,
            insets,
        )
        // Insets that are already consumed are returned unchanged and never reach the children.
        if (insetTargetParams.impl.isConsumed()) return insetTargetParams
        val statusBarInset = insetTargetParams.left()
        // The Rect starts from the pager's own insets, so a pager with no children returns exactly
        // those values.
        val temp = first as Rect
        temp.left = statusBarInset
        temp.top = insetTargetParams.top()
        temp.right = insetTargetParams.right()
        temp.bottom = insetTargetParams.bottom()
        val pager: ViewGroup = second as ViewPager
        val childCount = pager.childCount
        // Each child receives the same full insets, not whatever an earlier child left over.
        for (i in 0 until childCount) {
            val consumed = ViewInsets.dispatchTo(
                pager.getChildAt(i),
                insetTargetParams,
            )
            // Every side keeps the smallest value any child returned. For example, top insets of
            // 60 with children returning 0 and 60 give a top of 0.
            temp.left = Math.min(
                consumed.left(),
                temp.left,
            )
            temp.top = Math.min(
                consumed.top(),
                temp.top,
            )
            temp.right = Math.min(
                consumed.right(),
                temp.right,
            )
            temp.bottom = Math.min(
                consumed.bottom(),
                temp.bottom,
            )
        }
        // The per-side minimums replace the system insets in the value handed back to the
        // framework.
        return insetTargetParams.replace(
            temp.left,
            temp.top,
            temp.right,
            temp.bottom,
        )
    }

    /**
     * Property setter whose current value lives in first and whose optional transform lives in
     * second.
     */
    override fun setValue(o: Any?, n: PropertyInfo, c: Any?) {
        val view = o as android.view.View
        var value = c
        val transform = second as Transform?
        if (transform != null) {
            // A transform that returns null does not clear the value; the untransformed value is
            // kept instead.
            val transformed = transform.invoke(value)
            if (transformed != null) {
                value = transformed
            }
        }
        // The value is stored and the view redrawn only when it differs by equals, so setting the
        // same value again causes no invalidate.
        if (first != value) {
            first = value
            view.invalidate()
        }
    }

    /**
     * Both slots hold IndexSelectors that each pick an index in the given source.
     */
    override fun apply(any: Any?): Any? {
        val indices1 = any as IndexedSource
        var mid = (first as IndexSelector).select(indices1)
        val other = (second as IndexSelector).select(indices1)
        val range: Int
        // When the source does not match at the first selected index, the value at the second
        // index is returned.
        if (!indices1.matches(mid)) {
            range = indices1.valueAt(other)
        } else {
            // Otherwise the first index is moved on by one, and Conversions.valueAfter is asked
            // for the value relative to it.
            mid++
            range = Conversions.valueAfter(indices1, mid)
        }
        return range
    }

    /**
     * Sets the stream's mark limit to the current buffer length.
     */
    override fun reset() {
        val stream = first as BufferedStream
        // The update is made while holding the stream's own monitor.
        synchronized(stream) { stream.markLimit = stream.buffer.size }
    }

    /**
     * Reads the exception recorded by the ExceptionCatchingStream in second.
     */
    override fun deliverBitmap(a: BitmapPool, bitmap: android.graphics.Bitmap?) {
        val exception = (second as ExceptionCatchingStream).exception
        // When decoding hit an exception, the bitmap that was produced is returned to the pool
        // before the exception is rethrown, so its memory is not stranded. With no exception,
        // nothing happens.
        if (exception != null) {
            bitmap?.let<android.graphics.Bitmap, Unit> {
                a.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * The copy wraps a copy of the inner factory and carries the same filter list, keeping kind
     * 13.
     */
    override fun createCopy(): Parser = Holder(13, (first as ParserFactory).createCopy(), second as List<*>?)

    /**
     * Same as createCopy, but the inner parser is created for the given multivariant and media
     * playlists.
     */
    override fun createWithRequest(n: HlsMultivariantPlaylist, k: HlsMediaPlaylist): Parser =
        Holder(13, (first as ParserFactory).createWithRequest(n, k), second as List<*>?)

    @Throws(IOException::class)
    override fun loadFromUri(uri: Uri, input: SourceStream): Any? {
        // The inner parser in first does the loading; this holder only post-filters the result.
        val cVar = (first as Parser).loadFromUri(uri, input) as FilterableManifest
        // A null or empty filter list returns the manifest unfiltered; otherwise a filtered copy
        // is returned.
        val list = second as List<*>?
        return if (list != null && !list.isEmpty()
        ) {
            cVar.copy(list) as FilterableManifest
        } else {
            cVar
        }
    }

    /**
     * Loading from JSON is delegated to i_2.a, with this holder passed along.
     */
    override fun loadFromJson(s: String, obj: JSONObject): Template? {
        return com.google.android.material.datepicker.i_2.a(this, s, obj)
    }

    /**
     * Kind 15: a null callback is rejected before the callback set is touched.
     */
    fun registerCallback(
        p: androidx.mediarouter.app.p_2?,
    ) {
        if (p == null) {
            throw IllegalArgumentException(
                "callback must not be null",
            )
        }
        // The callback set in second detects duplicates: a second registration of the same
        // callback only logs a warning.
        val added = (second as MutableSet<Any?>).add(
            p,
        )
        if (!added) {
            Log.w(
                "MediaControllerCompat",
                "the callback has already been registered",
            )
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so callbacks are
            // delivered on that thread. Calling from a thread without a Looper throws.
            val handler = Handler()
            p.f(handler)
            val controller = first as MediaControllerCompat.MediaControllerImplApi21
            controller.a.registerCallback(
                p.b,
                handler,
            )
            // The following work is done while holding the monitor of controller.b.
            synchronized(controller.b) {
                // When controller.e.c() is non-null, a stub wrapping the callback is recorded in
                // controller.d and on p.d, then passed to x. Otherwise p.d is cleared and p is
                // queued in controller.c.
                if (controller.e.c() != null) {
                    val callbackStub = android.support.v4.media.session.g_2(
                        p,
                    )
                    controller.d.put(p, callbackStub)
                    p.d = callbackStub
                    // A RemoteException here is logged, and the callback stays registered in the
                    // set and with the platform controller.
                    try {
                        controller.e.c().x(
                            callbackStub,
                        )
                        p.e(
                            13,
                            null,
                            null,
                        )
                    } catch (e1: RemoteException) {
                        Log.e(
                            "MediaControllerCompat",
                            "Dead object in registerCallback.",
                            e1,
                        )
                    }
                } else {
                    // Nothing is sent remotely in this branch; the callback waits in controller.c.
                    p.d = null
                    controller.c.add(
                        p,
                    )
                }
            }
        }
    }

    /**
     * Mirrors registerCallback: null is rejected, and removing a callback that is not in the set
     * only logs.
     */
    fun unregisterCallback(
        p: androidx.mediarouter.app.p_2?,
    ) {
        if (p == null) {
            throw IllegalArgumentException(
                "callback must not be null",
            )
        }
        if (!(second as MutableSet<Any?>).remove(
                p,
            )
        ) {
            Log.w(
                "MediaControllerCompat",
                "the callback has never been registered",
            )
        } else {
            // The controller is told to drop the callback only when it was actually in the set.
            try {
                (first as MediaControllerCompat.MediaControllerImplApi21).b(
                    p,
                )
            } finally {
                // The callback's handler is cleared in finally, so it is detached even if the
                // controller call throws.
                p.f(
                    null,
                )
            }
        }
    }

    /**
     * Cache first: the TemplateCache in first is consulted before the provider in second.
     */
    override fun get(s: String): Template? {
        val templateCache = first as templates.TemplateCache
        // A template missing from the cache reads as null here, the same as a missing key.
        val cached = templateCache.cache.getOrDefault(
            s,
            null,
        ) as Template?
        if (cached != null) return cached
        // Only non-null results are cached, so a name the provider cannot supply is asked for
        // again on every call.
        val loaded = (second as TemplateProvider).get(s)
        if (loaded != null) {
            templateCache.cache.put(
                s,
                loaded,
            )
            return loaded
        }
        return null
    }

    /**
     * Emoji span callback whose wrapper is built lazily in first.
     */
    override fun applySpan(
        sequence: CharSequence,
        i: Int,
        i1: Int,
        s0: EmojiGlyph,
    ): Boolean {
        // A glyph with bit 4 set in its flags gets no span, yet true is still returned, so
        // processing goes on.
        if ((s0.flags and 4) > 0) {
            return true
        }
        // The first span creates the wrapper. A Spannable input is used as is; anything else is
        // copied into a SpannableString. Later spans reuse the same wrapper.
        if (first as SpannableWrapper? == null) {
            first = SpannableWrapper(
                if (sequence is Spannable) sequence else SpannableString(
                    sequence,
                ),
            )
        }
        second as com.google.gson.internal.f_2
        // The span covers the range from i to i1 of the wrapped text.
        val span = GlyphSpan(s0)
        (first as SpannableWrapper).setSpan(
            span,
            i,
            i1,
            33,
        )
        return true
    }

    /** Builds the appearance transition of one item; [mode] is passed to the visibility transition. */
    fun createTransition(transition: AppearanceTransition, mode: Int, resolver: ExpressionResolver): Transition {
        val result: Transition
        if (transition is AppearanceSetTransition) {
            // A set takes the largest child start delay plus duration as its duration. For
            // example, children of 300 ms with no delay and 200 ms with a 150 ms delay give 350
            // ms.
            val set = TransitionSet()
            result = set
            for (child in transition.value.items as List<AppearanceTransition>) {
                val childTransition = createTransition(child, mode, resolver)
                // Children are built recursively with the same mode and resolver before being
                // added.
                set.setDuration(Math.max(result.duration, childTransition.startDelay + childTransition.duration))
                set.addTransition(childTransition)
            }
        } else if (transition is FadeTransition) {
            // Alpha, like the other numeric properties, is evaluated through the resolver as a
            // Number and narrowed via double to float.
            val alpha = (transition.value.alpha.evaluate(resolver) as Number).toDouble().toFloat()
            val fade = Fade(alpha)
            result = fade
            fade.setMode(mode)
            val data = transition.value
            result.duration = (data.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = Conversions.toInterpolator(data.interpolator.evaluate(resolver) as AnimationInterpolator)
        } else if (transition is ScaleTransition) {
            val scaleValue = (transition.value.scale.evaluate(resolver) as Number).toDouble().toFloat()
            val data = transition.value
            val pivotX = (data.pivotX.evaluate(resolver) as Number).toDouble().toFloat()
            val pivotY = (data.pivotY.evaluate(resolver) as Number).toDouble().toFloat()
            val scale = Scale(scaleValue, pivotX, pivotY)
            result = scale
            scale.setMode(mode)
            result.duration = (data.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = Conversions.toInterpolator(data.interpolator.evaluate(resolver) as AnimationInterpolator)
        } else {
            // Any appearance transition other than set, fade, scale or slide throws
            // MissingBranchException.
            if (transition !is SlideTransition) {
                throw MissingBranchException(8)
            }
            // Slide distance is optional.
            val distance = transition.value.distance
            val distancePx: Int
            // A given distance is converted to pixels with the display metrics of the Context held
            // in first.
            if (distance != null) {
                val displayMetrics: DisplayMetrics = (first as Context).resources.displayMetrics
                distancePx = Dimensions.toPixels(distance, displayMetrics, resolver)
            } else {
                // A missing distance is passed to Slide as -1.
                distancePx = -1
            }
            val data = transition.value
            // The edge is evaluated per resolver, so the same item can slide from different edges
            // under different variable values.
            val ordinal = (data.edge.evaluate(resolver) as SlideEdge).ordinal
            // Edge order maps to Gravity LEFT, TOP, RIGHT, BOTTOM.
            val gravity = when (ordinal) {
                0 -> 3
                1 -> 48
                2 -> 5
                3 -> 80
                else -> throw MissingBranchException(8)
            }
            val slide = Slide(distancePx, gravity)
            result = slide
            slide.setMode(mode)
            result.duration = (data.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = Conversions.toInterpolator(data.interpolator.evaluate(resolver) as AnimationInterpolator)
        }
        return result
    }

    /**
     * Merges the pending map in second over the base map in first.
     */
    fun build(): AttributeMap {
        // With no pending changes, the existing map is returned without copying.
        if (second as IdentityHashMap<Any?, Any?>? != null) {
            // Base entries are copied only for keys the pending map lacks, so pending values win.
            // Keys are compared by identity, not equals.
            for (entry in (first as AttributeMap).data.entries) {
                if (!(second as IdentityHashMap<Any?, Any?>).containsKey(entry.key)) {
                    (second as IdentityHashMap<Any?, Any?>)[entry.key as AttributeKey] = entry.value
                }
            }
            // The merged map becomes the new base and pending is cleared, so a repeated build
            // returns the same object.
            first = AttributeMap(second as IdentityHashMap<Any?, Any?>)
            second = null
        }
        return first as AttributeMap
    }

    /**
     * Kind 23: collects out, change and in transitions into one set.
     */
    fun buildTransitions(
        from: seq.FilteredSequence?,
        to: seq.FilteredSequence?,
        fromResolver: ExpressionResolver,
        toResolver: ExpressionResolver,
    ): TransitionSet {
        val set = TransitionSet()
        // Ordering is set on the set before any groups are added.
        set.setOrdering(0)
        val registry = second as ViewRegistry?
        if (from != null) {
            val list = ArrayList<Transition>()
            val iterator = seq.FilteredIterator(from)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id = item.div.base().id
                val transition = item.div.base().transitionOut()
                // registry!! throws only when a qualifying item exists and no ViewRegistry was
                // supplied.
                if (id != null && transition != null) {
                    val created = createTransition(transition, 2, fromResolver)
                    created.addTarget(registry!!.idFor(id))
                    list.add(created)
                }
            }
            TransitionTargets.addAll(set, list)
        }
        // Change transitions are taken only when both sequences exist, and are read from the old
        // items with the old resolver.
        if (from != null && to != null) {
            val list = ArrayList<Transition>()
            val iterator = seq.FilteredIterator(from)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id = item.div.base().id
                val transition = item.div.base().transitionChange()
                if (id != null && transition != null) {
                    // The change transition targets the same registry id as the item's other
                    // transitions.
                    val created = createChangeTransition(transition, fromResolver)
                    created.addTarget(registry!!.idFor(id))
                    list.add(created)
                }
            }
            TransitionTargets.addAll(set, list)
        }
        // New items with an id and an in transition get mode 1 and the new resolver.
        if (to != null) {
            val list = ArrayList<Transition>()
            val iterator = seq.FilteredIterator(to)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id = item.div.base().id
                val transition = item.div.base().transitionIn()
                if (id != null && transition != null) {
                    val created = createTransition(transition, 1, toResolver)
                    created.addTarget(registry!!.idFor(id))
                    list.add(created)
                }
            }
            TransitionTargets.addAll(set, list)
        }
        return set
    }

    /**
     * Kind 8: inspects a caption user-data payload.
     */
    fun readCaptions(presentationTime: Long, data: ParsableByteArray) {
        // Fewer than 9 bytes cannot hold the two ints and one byte read below, so nothing is read.
        if (data.remaining() < 9) {
            return
        }
        val providerCode = data.readInt()
        val userIdentifier = data.readInt()
        val userDataType = data.readUnsignedByte()
        // Only when all three header fields equal these fixed values is the rest handed to CeaUtil
        // with the outputs array. Otherwise the 9 bytes are consumed and dropped.
        if (providerCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
            CeaUtil.consume(presentationTime, data, second as Array<TrackOutput?>)
        }
    }

    /**
     * Creates one caption track per format in first and stores it at the same index in second. An
     * empty format list returns immediately.
     */
    fun createOutputs(output: ExtractorOutput, idGenerator: TsPayloadReader.TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = second as Array<TrackOutput?>
            if (i >= outputs.size) {
                return
            }
            // The generator is advanced and checked before its trackId is read.
            idGenerator.next()
            idGenerator.checkReady()
            val track = output.track(idGenerator.trackId, 3)
            // Format i is paired with output slot i.
            val format = (first as List<*>)[i] as Format
            val mimeType = format.sampleMimeType
            // Only CEA-608 and CEA-708 sample types pass. Any other type makes the assertion fail
            // with the offending MIME type in its message.
            val supported = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // The assertion runs before any format is built or published for this track.
            Assertions.check("Invalid closed caption MIME type provided: " + mimeType, supported)
            val builder = Format.Builder()
            // The generator is checked again before its formatId is read for this track.
            idGenerator.checkReady()
            builder.id = idGenerator.formatId as String
            builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t")
            builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            // The format keeps the source's selection flags, language, accessibility channel and
            // init data, but is relabelled as coming from an MPEG-TS container.
            FormatPublisher.publish(builder, track)
            // readCaptions can only reach this track once it is stored here.
            outputs[i] = track
            i++
        }
    }

    /**
     * Removes a key from both the base map and the pending map.
     */
    fun discard(key: AttributeKey) {
        // The base map is never edited in place; a copy without the key replaces it, and only when
        // the key is present.
        if ((first as AttributeMap).data.containsKey(key)) {
            val map = IdentityHashMap((first as AttributeMap).data)
            map.remove(key)
            first = AttributeMap(map)
        }
        // A null pending map just means no put has happened since the last build.
        val pending = second as IdentityHashMap<Any?, Any?>?
        if (pending != null) {
            pending.remove(key)
        }
    }

    /**
     * Kind 15: converts the platform metadata to the compat type, or returns null when the
     * platform has none.
     */
    fun getMetadata(): MediaMetadataCompat? {
        val metadata: MediaMetadata? = (first as MediaControllerCompat.MediaControllerImplApi21).a.metadata
        val compat: MediaMetadataCompat?
        if (metadata != null) {
            // The platform object is serialized into a parcel, and the compat object is rebuilt
            // from that parcel.
            val parcel = Parcel.obtain()
            metadata.writeToParcel(parcel, 0)
            // The parcel is rewound to position 0 so the CREATOR reads from the start of what was
            // just written.
            parcel.setDataPosition(0)
            val created = MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            // The parcel is recycled immediately after use.
            parcel.recycle()
            // The compat object also keeps a reference to the platform metadata it came from.
            created.c = metadata
            compat = created
        } else {
            compat = null
        }
        return compat
    }

    /**
     * Kind 18: returns the live entry list for a bucket, creating it on first request.
     */
    @Synchronized
    fun entriesFor(bucket: String): MutableList<Any?> {
        // The bucket name is appended only once, so the list records first-use order.
        if (!(first as ArrayList<String>).contains(bucket)) {
            (first as ArrayList<String>).add(bucket)
        }
        var list = (second as HashMap<String, MutableList<Any?>>)[bucket]
        // The list is returned by reference, and callers that mutate it do so outside this lock.
        if (list == null) {
            list = ArrayList()
            (second as HashMap<String, MutableList<Any?>>)[bucket] = list
        }
        return list
    }

    /**
     * Gathers the distinct resource classes that can be produced from dataClass and are assignable
     * to resourceClass.
     */
    @Synchronized
    fun resourceClassesFor(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        // Buckets are walked in first-use order, so the result order follows bucket order, then
        // entry order.
        for (bucket in first as ArrayList<String>) {
            // A named bucket with no entry list is skipped.
            val entries = (second as HashMap<String, List<DecoderEntry>>)[bucket] ?: continue
            for (entry in entries) {
                // An entry qualifies when its data class is a supertype of the requested one and
                // its resource class is a subtype of the requested one. For example, an entry
                // registered for InputStream matches a FileInputStream request. Duplicates keep
                // their first position.
                if (entry.dataClass.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * Kind 15: wraps the platform controls in the class for the running release.
     */
    fun getTransportControls(): MediaControllerCompat.TransportControls {
        val transportControls: MediaController.TransportControls =
            (first as MediaControllerCompat.MediaControllerImplApi21).a.transportControls
        val sdk = Build.VERSION.SDK_INT
        // The tiers are API 29 and above, then 24 to 28, then older releases.
        return if (sdk >= 29) {
            MediaControllerCompat.TransportControlsApi29(transportControls)
        } else if (sdk >= 24) {
            MediaControllerCompat.TransportControlsApi24(transportControls)
        } else {
            MediaControllerCompat.TransportControls(transportControls)
        }
    }

    /**
     * Kind 5: releases the lock in second before closing the channel in first that backs it.
     */
    fun release() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e1: IOException) {
            // A failed release or close is logged and swallowed, so the caller is never told.
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e1)
        }
    }

    /**
     * Stages a value without touching the base map; build or discard apply it later.
     */
    fun put(key: AttributeKey, value: Any?) {
        // The pending map is created lazily with room for a single entry.
        if (second as IdentityHashMap<Any?, Any?>? == null) {
            second = IdentityHashMap<Any?, Any?>(1)
        }
        (second as IdentityHashMap<Any?, Any?>)[key] = value
    }

    /**
     * Kind 24: restores focus to the owner view in first.
     */
    fun restoreFocus() {
        // Nothing happens unless a FocusState has been stored in second.
        if (second as FocusState? != null) {
            val ownerView = first as View
            // Focus is only touched while the view's window has focus.
            if (ownerView.hasWindowFocus()) {
                ownerView.setFocusable(true)
                ownerView.setFocusableInTouchMode(true)
                // A shown view requests focus itself.
                if (ownerView.isShown) {
                    ownerView.requestFocus()
                } else if (ownerView.hasFocus()) {
                    val rootView: View? = ownerView.rootView
                    if (rootView != null) {
                        rootView.requestFocus(33)
                    }
                }
            }
        }
    }

    /** Queries subscriptions when the billing client is ready, otherwise starts the connection. */
    fun connect() {
        // Kind 6: first is null while the billing client does not yet exist.
        val client = first as com.android.billingclient.api.d_2?
        if (client == null) {
            // Without a client, a ListenerTask is posted to the main looper, so the StoreManager
            // hears about it on the main thread.
            val handler = Handler(Looper.getMainLooper())
            val manager = second as StoreManager
            handler.post(ListenerTask(manager, 9))
            return
        }
        // When client.b() returns true, a subscription query is issued, and its results go to a
        // BillingListener bound to this holder.
        if (client.b()) {
            val params = QueryParamsBuilder()
            params.productType = "subs"
            client.d(params.build(), BillingListener(this))
            return
        }
        // Otherwise client.g starts a connection with a callback bound to this holder.
        client.g(ConnectionCallback(this, 13))
    }

    companion object {
        /**
         * Change counterpart of createTransition, but it takes no mode and no Context.
         */
        @JvmStatic
        fun createChangeTransition(transition: ChangeTransition, resolver: ExpressionResolver): Transition {
            val result: Transition
            // A set adds its children recursively and, unlike createTransition, does not widen its
            // own duration.
            if (transition is ChangeSetTransition) {
                val set = TransitionSet()
                result = set
                for (child in transition.value.items as List<ChangeTransition>) {
                    set.addTransition(createChangeTransition(child, resolver))
                }
            } else {
                // Any change transition other than a set or a bounds change throws
                // MissingBranchException.
                if (transition !is ChangeBoundsTransition) {
                    throw MissingBranchException(8)
                }
                // A bounds change gets its duration, start delay and interpolator from the
                // resolver.
                result = ChangeBounds()
                result.duration = (transition.value.duration.evaluate(resolver) as Number).toLong()
                val data = transition.value
                result.startDelay = (data.startDelay.evaluate(resolver) as Number).toLong()
                result.interpolator = Conversions.toInterpolator(data.interpolator.evaluate(resolver) as AnimationInterpolator)
            }
            return result
        }

        /** Takes the file lock shared between processes; returns null if it cannot be taken. */
        @JvmStatic
        fun acquireLock(context: Context): Holder? {
            // Both are tracked outside the try, so the failure path can release whatever was
            // obtained.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var failure: Throwable? = null
            try {
                // The lock file lives in the app's private files directory.
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until the lock is granted.
                lock = channel.lock()
                // Success returns a kind 5 holder with the channel in first and the lock in
                // second, the layout release expects.
                return Holder(5, channel, lock)
            } catch (e: IOException) {
                failure = e
            } catch (e: Error) {
                failure = e
            } catch (e: OverlappingFileLockException) {
                failure = e
            }
            // Any IOException, Error or OverlappingFileLockException ends here. The last one is
            // raised when this same process already holds an overlapping lock.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            // Cleanup errors are ignored, so the original failure is what gets logged.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
            // The channel is closed after the lock is released, the same order release uses.
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
            // Null signals that the lock is not held, and the caller has nothing to release.
            return null
        }
    }
}
