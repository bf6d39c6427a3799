/*
 * Implements many single-method callback interfaces in one class, and the kind given to the
 * constructor picks the branch in the methods that switch on it. apply turns throwables into
 * DbTimeoutException or reads Cursor results, while fromBundle rebuilds media objects from Bundle
 * fields. onStateChanged starts one of four tasks when a feature is switched on: settings loading,
 * model-cache setup, session tracking, or the upload of stored error reports. Each branch guarded
 * by FensaTix is skipped for a class that is already marked, and it marks that class when the work
 * throws. Methods that do not read kind act the same for every instance.
 */
package handlers

import android.database.Cursor
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import androidx.camera.core.impl.x0_2
import app.analytics.Analytics
import app.analytics.SettingsLoadedCallback
import app.cache.ModelCacheManager
import app.dispatch2.AppContextProvider
import app.dispatch2.SdkStatus
import app.dispatch2.UploadCallback
import app.internal.CrashReporting
import app.internal.ErrorReportFilter
import app.internal.FetchedAppSettingsManager
import app.internal.Settings
import app.reports.ErrorReport
import app.session.SessionTracker
import app.tasks.SdkInitTask
import com.dranovio.chat.network.RetrofitClient
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.drm.e_2
import com.google.android.exoplayer2.m_2
import com.google.common.collect.ImmutableList
import fensatix.FensaTix
import db.DatabaseLock
import errors.DbTimeoutException
import kotlinx.coroutines.c0_2
import media.CodecInfo
import media.CodecList
import media.ads.AdPlaybackState
import media.metadata.FrameDecoder
import media.source.TrackGroup
import media.text.Cue
import media.video.ColorInfo
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import support.Action
import support.Bundles
import support.ListenerSet
import support.Util
import support.fn.Transformer
import java.io.File
import java.util.ArrayList
import java.util.Collections

/**
 * One callback object for many call sites; [kind] selects the behaviour where it differs.
 */
class MultiHandler(
    @JvmField val kind: Int
) : ListenerSet.Event, Transformer, HttpLoggingInterceptor.Logger, Settings.Consumer,
    DatabaseLock.Listener, Bundleable.Creator<Bundleable>, Action, CodecList.Ranker, FrameDecoder.QuintPredicate {

    /**
     * Returns false for every combination of arguments, so this predicate never matches.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = false

    /**
     * Any value that is not an e_2.a_2 throws ClassCastException before a() is called.
     */
    override fun accept(value: Any?) {
        (value as e_2.a_2).a()
    }

    /**
     * Kind 0 only checks that the input is a List and yields null. Kinds 6 and 7 never return;
     * they wrap the input throwable. Kind 8 reports whether the cursor has any rows. Every other
     * kind reads a Long from the next row.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        return when (kind) {
            0 -> {
                input as List<*>
                null
            }

            6 -> {
                val e = input as Throwable
                throw DbTimeoutException("Timed out while trying to open db.", e)
            }

            7 -> {
                val e = input as Throwable
                throw DbTimeoutException("Timed out while trying to acquire the lock.", e)
            }

            8 -> (input as Cursor).count > 0

            else -> {
                val cursor = input as Cursor
                // moveToNext moves on from the cursor's current position, so a fresh cursor gives
                // the first row's first column. An empty cursor gives null.
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }
    }

    /**
     * Example: a codec named c2.android.aac.decoder ranks 1, and so does any name starting with
     * OMX.google. OMX.MTK.AUDIO.DECODER.RAW ranks -1 below SDK 26 and 0 from SDK 26 on. All other
     * codecs rank 0.
     */
    override fun rank(info: Any?): Int {
        val codec = info as CodecInfo

        return when {
            codec.name.startsWith("OMX.google") || codec.name.startsWith("c2.android") -> 1

            Util.SDK_INT < 26 && (codec.name == "OMX.MTK.AUDIO.DECODER.RAW") -> -1

            else -> 0
        }
    }

    /**
     * Kind 10 delegates to m_2, 11 builds a LiveConfiguration, 13 a Timeline.Period, 18 a
     * TrackGroup and 20 a Cue. Any other kind builds a ColorInfo.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = when (kind) {
        10 -> m_2(bundle)

        11 -> {
            // When a key is absent, the read falls back to the default given here instead of zero,
            // so a missing field cannot be told apart from one that stored this same value.
            val targetOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L)
            val minOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L)
            val maxOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L)
            val minPlaybackSpeed = bundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38f)
            val maxPlaybackSpeed = bundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38f)

            MediaItem.LiveConfiguration(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed)
        }

        13 -> {
            val windowIndex = bundle.getInt(Timeline.Period.keyForField(0), 0)
            val durationUs = bundle.getLong(Timeline.Period.keyForField(1), -9223372036854775807L)
            val positionInWindowUs = bundle.getLong(Timeline.Period.keyForField(2), 0L)
            // getBoolean without a default gives false for an absent key.
            val isPlaceholder = bundle.getBoolean(Timeline.Period.keyForField(3))
            val adBundle = bundle.getBundle(Timeline.Period.keyForField(4))
            // With no nested bundle, the period gets AdPlaybackState.NONE.
            val adPlaybackState = if (adBundle != null) {
                AdPlaybackState.CREATOR.fromBundle(adBundle) as AdPlaybackState
            } else {
                AdPlaybackState.NONE
            }

            val period = Timeline.Period()
            // The first two arguments are passed as null because this bundle is not read for them.
            period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
            period
        }

        18 -> {
            // Keys here are the field index written in base 36, so index 0 becomes "0" and index 1
            // becomes "1".
            val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(0.toString(radix = 36))
            // A missing list gives a group with no formats. A missing id falls back to the default
            // passed to getString.
            val formats = if (parcelableArrayList == null) {
                ImmutableList.of()
            } else {
                Bundles.fromBundleList(Format.CREATOR, parcelableArrayList)
            }
            val id = bundle.getString(1.toString(radix = 36), "")

            TrackGroup(id, formats.toTypedArray())
        }

        20 -> {
            val builder = Cue.Builder()

            // Only keys that are present are copied, so the builder keeps its own defaults for any
            // field the bundle leaves out.
            val text = bundle.getCharSequence(Cue.keyForField(0))
            if (text != null) {
                builder.text = text
            }
            val textAlignment = bundle.getSerializable(Cue.keyForField(1)) as Layout.Alignment?
            if (textAlignment != null) {
                builder.textAlignment = textAlignment
            }
            val multiRowAlignment = bundle.getSerializable(Cue.keyForField(2)) as Layout.Alignment?
            if (multiRowAlignment != null) {
                builder.multiRowAlignment = multiRowAlignment
            }
            val bitmap = bundle.getParcelable<Bitmap>(Cue.keyForField(3))
            if (bitmap != null) {
                builder.bitmap = bitmap
            }
            // line and lineType are applied only as a pair. If either key is missing, both keep
            // the builder's defaults.
            if (bundle.containsKey(Cue.keyForField(4)) && bundle.containsKey(Cue.keyForField(5))) {
                val line = bundle.getFloat(Cue.keyForField(4))
                val lineType = bundle.getInt(Cue.keyForField(5))
                builder.line = line
                builder.lineType = lineType
            }
            if (bundle.containsKey(Cue.keyForField(6))) {
                builder.lineAnchor = bundle.getInt(Cue.keyForField(6))
            }
            if (bundle.containsKey(Cue.keyForField(7))) {
                builder.position = bundle.getFloat(Cue.keyForField(7))
            }
            if (bundle.containsKey(Cue.keyForField(8))) {
                builder.positionAnchor = bundle.getInt(Cue.keyForField(8))
            }
            // Key 10 holds the size and key 9 holds its type, and they too are applied only when
            // both are present.
            if (bundle.containsKey(Cue.keyForField(10)) && bundle.containsKey(Cue.keyForField(9))) {
                val textSize = bundle.getFloat(Cue.keyForField(10))
                val textSizeType = bundle.getInt(Cue.keyForField(9))
                builder.textSize = textSize
                builder.textSizeType = textSizeType
            }
            if (bundle.containsKey(Cue.keyForField(11))) {
                builder.size = bundle.getFloat(Cue.keyForField(11))
            }
            if (bundle.containsKey(Cue.keyForField(12))) {
                builder.bitmapHeight = bundle.getFloat(Cue.keyForField(12))
            }
            if (bundle.containsKey(Cue.keyForField(13))) {
                builder.windowColor = bundle.getInt(Cue.keyForField(13))
                builder.windowColorSet = true
            }
            // Key 13 sets the colour and marks it as set, but this step clears the flag unless key
            // 14 is stored as true. Example: a bundle with key 13 but without key 14 ends with
            // windowColorSet false.
            if (!bundle.getBoolean(Cue.keyForField(14), false)) {
                builder.windowColorSet = false
            }
            if (bundle.containsKey(Cue.keyForField(15))) {
                builder.verticalType = bundle.getInt(Cue.keyForField(15))
            }
            if (bundle.containsKey(Cue.keyForField(16))) {
                builder.shearDegrees = bundle.getFloat(Cue.keyForField(16))
            }

            builder.build()
        }

        else -> {
            // Absent colour fields read as -1, and absent HDR data reads as null.
            val colorSpace = bundle.getInt(ColorInfo.keyForField(0), -1)
            val colorRange = bundle.getInt(ColorInfo.keyForField(1), -1)
            val colorTransfer = bundle.getInt(ColorInfo.keyForField(2), -1)
            val hdrStaticInfo = bundle.getByteArray(ColorInfo.keyForField(3))

            ColorInfo(colorSpace, hdrStaticInfo, colorRange, colorTransfer)
        }
    }

    /**
     * Every kind acts only when enabled is true; a call with false does nothing.
     */
    override fun onStateChanged(enabled: Boolean) {
        when (kind) {
            2 -> if (enabled) {
                // After Analytics has been marked once, this branch does nothing for as long as
                // the mark remains.
                if (!FensaTix.isTracked(Analytics::class.java)) {
                    try {
                        val callback = SettingsLoadedCallback()
                        // The callback is added before loadSettings runs, so it is already in the
                        // list when loading begins.
                        FetchedAppSettingsManager.callbacks.add(callback)
                        FetchedAppSettingsManager.loadSettings()
                    } catch (e: Throwable) {
                        FensaTix.markCrashed(Analytics::class.java, e)
                    }
                }
            }

            3 -> if (enabled) {
                if (!FensaTix.isTracked(ModelCacheManager::class.java)) {
                    try {
                        try {
                            // The inner catch swallows any Exception thrown while scheduling. Only
                            // a Throwable that is not an Exception reaches the outer handler and
                            // marks ModelCacheManager.
                            AppContextProvider.execService().execute(
                                SdkInitTask(3)
                            )
                        } catch (e: Exception) {
                            // a failure to schedule the task is ignored
                        }
                    } catch (e: Throwable) {
                        FensaTix.markCrashed(ModelCacheManager::class.java, e)
                    }
                }
            }

            4 -> if (enabled) {
                if (!FensaTix.isTracked(SessionTracker::class.java)) {
                    try {
                        // The flag is set before start() is called, so it stays true even if start
                        // throws.
                        SessionTracker.started.set(true)

                        SessionTracker.start()
                    } catch (e: Throwable) {
                        FensaTix.markCrashed(SessionTracker::class.java, e)
                    }
                }
            }

            else -> if (enabled) {
                // Runs only after SDK initialization and only while CrashReporting.isEnabled is
                // false.
                if (SdkStatus.isInitialized && !CrashReporting.isEnabled) {
                    val dir: File? = c0_2.d()

                    // A null directory becomes an empty array, so the upload below still runs with
                    // an empty JSON array.
                    val files: Array<File> = if (dir == null) {
                        arrayOf()
                    } else {
                        dir.listFiles(ErrorReportFilter(2))
                    }

                    val list = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport(file)
                        // Reports lacking a timestamp or message are dropped.
                        if (report.timestamp != null && report.message != null) {
                            list.add(report)
                        }
                    }

                    val comparator = x0_2(2)
                    // Sorting is skipped for zero or one report, because the order cannot change.
                    if (list.size > 1) {
                        Collections.sort(list, comparator)
                    }

                    val reports = JSONArray()

                    // at most 1000 reports are sent at once
                    var i = 0
                    // Example: with 1500 valid reports, only the first 1000 in sorted order go
                    // into the JSON array, while UploadCallback receives the full list of 1500.
                    while (i < list.size && i < 1000) {
                        reports.put(list[i])
                        i++
                    }

                    c0_2.h("error_reports", reports, UploadCallback(list, 2))
                }
            }
        }
    }

    /**
     * Passes this instance's kind to the listener, so one class can deliver different events
     * depending on how it was built.
     */
    override operator fun invoke(target: Any?) {
        (target as PlaybackListener).onEvent(kind)
    }

    override fun log(message: String) {
        val s = RetrofitClient.instanceLazy
    }

    constructor(
        kind: Int,
        oldPosition: a1_2.d_2?,
        newPosition: a1_2.d_2?,
        eventTime: AnalyticsListener.EventTime?
    ) : this(kind)
}
