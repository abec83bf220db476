/*
 * Routes callbacks from many unrelated interfaces to one stored target, which each method casts to
 * the type that callback needs before passing the call on. The two constructor values are the only
 * state: kind picks a branch in the methods that have several, and target supplies the object they
 * act on. A target of the wrong type for the method called fails with ClassCastException at the
 * cast. execute and the cursor branch of apply run event-store upkeep on SQLite. execute's cleanup
 * branch builds a second instance of this class to count old events before deleting them.
 */
package app.callbacks

import collect.CacheFactory
import collect.Holder

import viewcontent.ContentInfoBuilder
import viewcontent.LegacyContentInfoBuilder
import viewcontent.ViewContent

import producers.Producer
import producers.ProducerOptions

import android.app.usage.UsageStatsManager
import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.media3.decoder.SimpleDecoderOutputBuffer
import androidx.media3.decoder.mpegh.MpeghDecoder
import androidx.media3.common.Format

import bufferconsumers.BufferConsumer
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.common.TrackGroup
import contentinfo.CountedAdCache
import contentrequests.ContentRequest
import androidx.media3.decoder.DecoderOutputBuffer
import downloads.ProgressListener
import eventreports.DropReason
import eventreports.MetricsReport
import eventstore.CursorFunction
import eventstore.EventStore
import functional.ValueFunction
import inputcontent.InputContent
import metadata.EventDropsMetadata
import androidx.media3.common.util.ParsableByteArray
import queries.ForwardingFunction
import scheduling.Rescheduler
import scheduling.Uploader
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.SeiReader
import sync.CriticalSection
import tasks.TaskFactory
import tasks.TaskInfo
import tasks.TaskParameters
import transport.TransportContext

import com.applovin.impl.tl
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.startapp.sdk.internal.ma_2
import com.startapp.sdk.internal.r7_2
import com.startapp.sdk.internal.y7_2
import com.vungle.ads.J_2
import com.vungle.ads.d1_2
import com.vungle.ads.internal.U_2
import com.yandex.mobile.ads.impl.hl
import com.yandex.mobile.ads.impl.hl1

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.C2_2
import io.appmetrica.analytics.impl.N5_2
import io.appmetrica.analytics.impl.e2_2

import java.util.HashMap
import java.util.concurrent.ScheduledFuture

import okhttp3.Call
import okhttp3.EventListener

class ForwardingListener : OnCompleteListener<Any?>, BufferConsumer, MediaCodecUtil.ScoreProvider<Any?>, EventListener.Factory,
    ProgressListener, DecoderOutputBuffer.Owner, ValueFunction<Any?, Any?>, com.applovin.impl.sdk.c_2.b_2, hl1.b_2, hl.a_2, r7_2,
    OnUserEarnedRewardListener, U_2, OnSuccessListener<Any?>, TaskFactory, CriticalSection<Any?>,
    CursorFunction<Any?, Any?>, FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback {
    /**
     * Casts the task result to AppSetIdInfo and passes it, with the target, to a static helper.
     */
    override fun onSuccess(result: Any?) {
        com.vungle.ads.internal.platform.b_2.b(
            target as com.vungle.ads.internal.platform.b_2,
            result as AppSetIdInfo?
        )
    }

    /**
     * Kind 27 reads a cursor, kind 10 converts a single item, and any other kind treats the input
     * as a UsageStatsManager.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            // The cursor comes from execute's kind 23 query, so column 0 is COUNT(*) and column 1
            // is transport_name. Each row is recorded as dropped with reason MESSAGE_TOO_OLD, and
            // the branch returns null.
            27 -> {
                val cursor = input as Cursor
                val store = target as EventStore
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }

            10 -> {
                val item = input as tl?
                return com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.e_2, item)
            }

            else -> return C2_2.c(target as e2_2, input as UsageStatsManager?)
        }
    }

    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2, event)
    }

    /**
     * Kind 17 sends the view to the J_2 target, and every other kind sends it to a d1_2 target.
     */
    override fun onImpression(view: View?) {
        when (kind) {
            17 -> J_2.a(target as J_2, view)
            else -> d1_2.a(target as d1_2, view)
        }
    }

    override fun onWaitFinished() {
        N5_2.a(target as N5_2)
    }

    /**
     * Returns 1 only when both checks pass: the codec's MIME type equals the format's sample MIME
     * type or its alternative MIME type, and the codec supports the format. For example, a
     * matching MIME type on a codec that rejects the format still yields 0.
     */
    override fun matchesFilter(candidate: Any?): Int {
        val codecInfo = candidate as MediaCodecInfo
        val format = target as Format
        val formatMimeType = format.sampleMimeType
        val mimeType = codecInfo.mimeType
        return if ((mimeType.equals(formatMimeType) || mimeType.equals(MediaCodecUtil.getAlternativeMimeType(format, false))) && codecInfo.isFormatSupported(format, false)) 1 else 0
    }

    override fun onDownloadProgress(length: Long, downloaded: Long, delta: Long) {
        com.monetization.ads.exo.offline.e_2.a(target as com.monetization.ads.exo.offline.e_2, length, downloaded, delta)
    }

    /**
     * Kind is fixed at 3, and options is not stored.
     */
    constructor(producer: Producer, options: ProducerOptions) {
        this.kind = 3
        this.target = producer
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only apply, onImpression, execute and onUserEarnedReward branch on this value, and the other
     * methods ignore it.
     */
    @JvmField
    val kind: Int
    /**
     * Set once in a constructor and cast anew on each call, so one instance serves only the
     * callback whose expected type matches.
     */
    @JvmField
    val target: Any?
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun a(download: hl1, state: Int) {
        com.monetization.ads.exo.offline.c_2.a(target as com.monetization.ads.exo.offline.c_2, download, state)
    }

    /**
     * Every branch runs on the target, and the three database branches each run inside one
     * transaction.
     */
    override fun execute(): Any? {
        val value = target
        when (kind) {
            // Reads every row of log_event_dropped and lets ForwardingFunction(8, ...) fold the
            // rows into the drop map and metadata to build the report. The transaction is marked
            // successful only after the cursor is fully processed, so endTransaction in finally
            // rolls back on any exception.
            22 -> {
                val store = value as EventStore
                val metadata = EventDropsMetadata(6)
                val droppedEvents = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                return try {
                    val report = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ), ForwardingFunction(8, store, droppedEvents, metadata)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                    report
                } finally {
                    database.endTransaction()
                }
            }
            // The cutoff is the current clock time minus cleanUpAge. For example, at time 10,000
            // with an age of 3,000, every event with timestamp_ms below 7,000 is counted per
            // transport and recorded as dropped, and then deleted. The branch returns the number
            // of deleted rows.
            23 -> {
                val store = value as EventStore
                val cutoff: Long = store.clock.getTime() - store.config.cleanUpAge
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                return try {
                    val args: Array<String> = arrayOf(cutoff.toString())
                    EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ), ForwardingListener(store, 27)
                    )
                    // The delete reuses the same args array, so it removes exactly the rows the
                    // count query saw, and both changes commit or roll back together.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    deleted
                } finally {
                    database.endTransaction()
                }
            }
            // Clears all drop counts and stamps last_metrics_upload_ms with the current time in
            // one transaction, so they never commit separately and stay in step.
            24 -> {
                val store = (value as Uploader).eventStore as EventStore
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                return try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                    null
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                val rescheduler = value as Rescheduler
                @Suppress("UNCHECKED_CAST")
                val contexts = (rescheduler.eventStore as EventStore).queryAll(com.applovin.impl.sdk.ad.f_2(18)) as Iterable<TransportContext>
                for (context in contexts) {
                    rescheduler.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * The SEI payload is consumed into every track output held by the target SeiReader.
     */
    override fun forwardToBuffers(time: Long, buffer: ParsableByteArray?) {
        @Suppress("UNCHECKED_CAST")
        CeaUtil.consume(time, buffer, (target as SeiReader).outputs as Array<TrackOutput>)
    }

    override fun decodeBuffer(buffer: DecoderOutputBuffer) {
        MpeghDecoder.c(target as MpeghDecoder, buffer as SimpleDecoderOutputBuffer)
    }

    /**
     * Builds one TaskInfo per track in the group, pairing track index i with supports[i]. supports
     * needs at least constraints.length entries, or the loop throws
     * ArrayIndexOutOfBoundsException. An empty group yields an empty holder.
     */
    override fun createTasks(groupIndex: Int, constraints: TrackGroup, supports: IntArray): Holder {
        val builder = CacheFactory.builder()
        var index = 0
        while (index < constraints.length) {
            val support = supports[index]
            val parameters = target as TaskParameters?
            builder.add(TaskInfo(groupIndex, constraints, index, parameters, support))
            index++
        }
        return builder.build()
    }

    /**
     * Turns committed input-method content into a content payload and hands it to the target view.
     * It returns true only if the view consumes all of it.
     */
    fun onCommitContent(request: ContentRequest, flags: Int, opts: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // The permission request applies only from API 25 and only when the lowest flag bit is
        // set. If the request fails, the content is never delivered and false is returned.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (request.content as InputContent).requestPermission()
            } catch (exception: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    exception
                )
                return false
            }
            val parcelable = (request.content as InputContent).getInputContentInfo() as Parcelable?
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val inputContentInfo = request.content as InputContent
        val clipData =
            ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.getContentUri()))
        val builder: ContentInfoBuilder
        // From API 31 a CountedAdCache builder is used, and older levels use the legacy builder.
        // Both get the same clip data and source value 2.
        if (sdkInt >= 31) {
            builder = CountedAdCache(clipData, 2)
        } else {
            val legacyBuilder = LegacyContentInfoBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clipData
            legacyBuilder.source = 2
        }
        builder.setLinkUri(inputContentInfo.getLinkUri())
        builder.setExtras(extras)
        val build = builder.build()
        // The content counts as handled when no part of it is left over.
        return ViewContent.performReceiveContent(target as View, build) == null
    }

    /**
     * Kind 16 sends the reward to the y7_2 target, and every other kind sends it to the a_2
     * target.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        when (kind) {
            16 -> y7_2.a(target as y7_2, item)
            else -> com.wortise.ads.rewarded.modules.a_2.a(target as com.wortise.ads.rewarded.modules.a_2, item)
        }
    }

    /**
     * The error must be a Throwable or null, or the cast throws.
     */
    override fun a(error: Any?): Any? {
        return ma_2.a(target as ma_2, error as Throwable?)
    }

    /**
     * Every call gets the same EventListener instance, whatever the Call is.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

}
