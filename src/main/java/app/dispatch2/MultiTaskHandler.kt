/*
 * Implements about ten single-method callback interfaces in one class, and most of them switch on
 * the constructor's kind to pick a branch. The kind is the only state. It is fixed at construction
 * and read by every switching method, so one instance behaves the same each time it is called. A
 * caller builds an instance with the wanted kind and passes it wherever one of the interfaces is
 * expected. Kind 0 in onCompleted starts three more feature checks; the MultiTaskHandler(5) among
 * them lands in that method's else branch once its check completes.
 */
package app.dispatch2

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log

import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.i1_2

import com.facebook.GraphRequest
import com.facebook.login.widget.LoginButton
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import com.google.common.base.MoreObjects

import java.io.File
import java.lang.reflect.Constructor
import java.util.ArrayList

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import ads.AdPlaybackState
import analytics.AnalyticsListener
import handlers.MultiHandler
import common.FeatureManager
import common.FileFilters
import common.Logger
import common.Utility
import common.Validate
import crash.KeyStore
import fensatix.FensaTix
import extractor.DefaultExtractorsFactory
import extractor.Extractor
import params.ParameterManager
import persistence.SQLiteEventStore
import priority.PriorityMapping
import reports.KeyStoreStatic
import restrictions.RestrictionManager
import runtime.TransportContext
import source.SourceHolder
import source.TrackGroup
import threadcheck.ThreadChecks
import trackselection.TrackSelectionParameters
import util.Assertions
import util.BundleableUtil
import util.Consumer
import util.FlagSet
import util.ListenerSet
import util.Util
import video.ColorInfo

/**
 * Holds several small callbacks in one class; [kind] selects which behaviour a shared entry point runs.
 */
class MultiTaskHandler(@JvmField val kind: Int) :
    FeatureManager.Callback,
    ActivityResultCallback<CallbackManager.ActivityResultParameters?>,
    SQLiteEventStore.Function<Cursor, Any>,
    Bundleable.Creator<Bundleable>,
    ListenerSet.Event<a1_2.c_2>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    Consumer<Any?>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    Authenticator,
    HttpLoggingInterceptor.Logger {

    /** Kinds 19 and 20 notify a DRM listener; any other kind releases the held resource. */
    override fun accept(value: Any?) {
        // Nothing ties the kind to the argument's type; a value that does not match the cast for
        // its kind throws ClassCastException instead of being ignored.
        when (kind) {
            19 -> (value as com.google.android.exoplayer2.drm.e_2.a_2).b()
            20 -> (value as com.google.android.exoplayer2.drm.e_2.a_2).c()
            else -> (value as SourceHolder.Entry).resource.release()
        }
    }

    /** Kind 8 reads transport contexts from the cursor; any other kind just advances it. */
    override fun apply(input: Cursor): Any {
        // Under kind 8 the method returns a List of built contexts; under any other kind it
        // returns the Boolean from one moveToNext, meaning whether the cursor reached a row.
        when (kind) {
            8 -> {
                SQLiteEventStore.PROTOBUF_ENCODING
                val contexts = ArrayList<Any?>()
                // Reads from the cursor's current position to its end, so an empty cursor or one
                // already past its last row gives an empty list. The cursor is left open.
                while (input.moveToNext()) {
                    val builder = TransportContext.builder()
                    // Only columns 1 to 3 are read: backend name, priority code and extras; column
                    // 0 is not used here.
                    builder.setBackendName(input.getString(1))
                    builder.setPriority(PriorityMapping.valueOf(input.getInt(2)))
                    val extras = input.getString(3)
                    // A null column gives null extras. Otherwise the text is Base64-decoded with
                    // flags 0, the default alphabet, and malformed text throws
                    // IllegalArgumentException.
                    builder.extras = if (extras != null) Base64.decode(extras, 0) else null
                    contexts.add(builder.build())
                }
                return contexts
            }
            else -> return input.moveToNext()
        }
    }

    /**
     * Authenticator.NONE returns null, so OkHttp gives up on the challenge and hands the 401 or
     * 407 response back to the caller without retrying.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return Authenticator.NONE.authenticate(route, response)
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getConstructor(): Constructor<out Extractor> {
        DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    override fun onActivityResult(result: CallbackManager.ActivityResultParameters?) {
        LoginButton.y
    }

    override fun invoke(listener: AnalyticsListener?, flags: FlagSet?) {}

    /** Restores the bundleable that matches [kind] from [bundle]. */
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Kinds 12, 13, 15, 17 and 23 each restore one type. Every other kind, including those
        // used by other methods, restores TrackSelectionParameters.
        return when (kind) {
            12 -> {
                Format.DEFAULT
                val builder = Format.Builder()
                if (bundle != null) {
                    val classLoader = BundleableUtil::class.java.classLoader
                    Util.SDK_INT
                    // Parcelable fields such as Metadata and DrmInitData can only be unparcelled
                    // with a class loader that can see them, so it is set before any getParcelable
                    // call.
                    bundle.classLoader = classLoader
                }
                val def = Format.DEFAULT
                // Each field falls back to the Format.DEFAULT value when its key is missing. For
                // example, a bundle without key 5 keeps the default averageBitrate.
                builder.id = bundle.getString(Format.keyForField(0)) ?: def.id
                builder.label = bundle.getString(Format.keyForField(1)) ?: def.label
                builder.language = bundle.getString(Format.keyForField(2)) ?: def.language
                builder.selectionFlags = bundle.getInt(Format.keyForField(3), def.selectionFlags)
                builder.roleFlags = bundle.getInt(Format.keyForField(4), def.roleFlags)
                builder.averageBitrate = bundle.getInt(Format.keyForField(5), def.averageBitrate)
                builder.peakBitrate = bundle.getInt(Format.keyForField(6), def.peakBitrate)
                builder.codecs = bundle.getString(Format.keyForField(7)) ?: def.codecs
                builder.metadata = bundle.getParcelable<Metadata>(Format.keyForField(8)) ?: def.metadata
                builder.containerMimeType = bundle.getString(Format.keyForField(9)) ?: def.containerMimeType
                builder.sampleMimeType = bundle.getString(Format.keyForField(10)) ?: def.sampleMimeType
                builder.maxInputSize = bundle.getInt(Format.keyForField(11), def.maxInputSize)
                val initializationData = ArrayList<ByteArray>()
                var i = 0
                // Initialization data is stored under consecutive indexed keys, and the loop stops
                // at the first missing index. With keys 0 and 1 present and 2 absent the list has
                // two entries, and a gap at 1 drops every later entry.
                while (true) {
                    val data = bundle.getByteArray(Format.keyForInitializationData(i))
                    if (data == null) break
                    initializationData.add(data)
                    i++
                }
                builder.initializationData = initializationData
                // Unlike most fields, drmInitData and projectionData have no default fallback, so
                // a missing key leaves them null.
                builder.drmInitData = bundle.getParcelable<DrmInitData>(Format.keyForField(13))
                builder.subsampleOffsetUs = bundle.getLong(Format.keyForField(14), def.subsampleOffsetUs)
                builder.width = bundle.getInt(Format.keyForField(15), def.width)
                builder.height = bundle.getInt(Format.keyForField(16), def.height)
                builder.frameRate = bundle.getFloat(Format.keyForField(17), def.frameRate)
                builder.rotationDegrees = bundle.getInt(Format.keyForField(18), def.rotationDegrees)
                builder.pixelWidthHeightRatio = bundle.getFloat(Format.keyForField(19), def.pixelWidthHeightRatio)
                builder.projectionData = bundle.getByteArray(Format.keyForField(20))
                builder.stereoMode = bundle.getInt(Format.keyForField(21), def.stereoMode)
                val colorBundle = bundle.getBundle(Format.keyForField(22))
                // Color info is set only when the nested bundle exists; otherwise the builder
                // keeps its own value.
                if (colorBundle != null) {
                    builder.colorInfo = ColorInfo.CREATOR.fromBundle(colorBundle)
                }
                builder.channelCount = bundle.getInt(Format.keyForField(23), def.channelCount)
                builder.sampleRate = bundle.getInt(Format.keyForField(24), def.sampleRate)
                builder.pcmEncoding = bundle.getInt(Format.keyForField(25), def.pcmEncoding)
                builder.encoderDelay = bundle.getInt(Format.keyForField(26), def.encoderDelay)
                builder.encoderPadding = bundle.getInt(Format.keyForField(27), def.encoderPadding)
                builder.accessibilityChannel = bundle.getInt(Format.keyForField(28), def.accessibilityChannel)
                builder.cryptoType = bundle.getInt(Format.keyForField(29), def.cryptoType)
                Format(builder)
            }
            13 -> {
                val builder = MediaItem.ClippingConfiguration.Builder()
                val startPositionMs = bundle.getLong(MediaItem.ClippingConfiguration.keyForField(0), 0L)
                // A missing start key reads as 0; a negative stored value throws
                // IllegalArgumentException from checkArgument.
                Assertions.checkArgument(startPositionMs >= 0L)
                builder.startPositionMs = startPositionMs
                val endPositionMs = bundle.getLong(MediaItem.ClippingConfiguration.keyForField(1), Long.MIN_VALUE)
                // Long.MIN_VALUE means the clip runs to the end of the source.
                Assertions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.endPositionMs = endPositionMs
                // The three flags default to false when their keys are absent.
                builder.relativeToLiveWindow = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(2), false)
                builder.relativeToDefaultPosition = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(3), false)
                builder.startsAtKeyFrame = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(4), false)
                MediaItem.ClippingProperties(builder)
            }
            15 -> {
                // The stored type tag must equal 2. A missing tag reads as -1 and fails the check,
                // so a bundle without it throws IllegalArgumentException.
                Assertions.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2)
                // Defaults to 5 stars. A missing rating reads as -1.0f, which selects the unrated
                // constructor; a bundle with only the tag gives an unrated 5-star rating.
                val maxStars = bundle.getInt(StarRating.keyForField(1), 5)
                val rating = bundle.getFloat(StarRating.keyForField(2), -1.0f)
                if (rating == -1.0f) {
                    StarRating(maxStars)
                } else {
                    StarRating(maxStars, rating)
                }
            }
            17 -> {
                // The group bundle is required; without it the !! throws NullPointerException
                // before anything is built.
                val groupBundle = bundle.getBundle(Tracks.Group.keyForField(0))!!
                val group = TrackGroup.CREATOR.fromBundle(groupBundle)
                // Keys 0, 1, 3 and 4 are read. A missing array is replaced by one sized to the
                // group, so a 3-track group with no support data gets IntArray(3) of zeros and
                // three false selections.
                val trackSupport = MoreObjects.firstNonNull(bundle.getIntArray(Tracks.Group.keyForField(1)), IntArray(group.length))
                val trackSelected = MoreObjects.firstNonNull(
                    bundle.getBooleanArray(Tracks.Group.keyForField(3)),
                    BooleanArray(group.length),
                )
                val adaptiveSupported = bundle.getBoolean(Tracks.Group.keyForField(4), false)
                Tracks.Group(group, adaptiveSupported, trackSupport, trackSelected)
            }
            23 -> {
                // Missing keys read as 0 for longs, false for the boolean and -1 for count. A
                // bundle with no keys at all gives time 0, count -1, empty URI, state and duration
                // arrays, offset 0 and not server-side inserted.
                val timeUs = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0))
                val count = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1)
                val uris = bundle.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.keyForField(2))
                val states = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3))
                val durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4))
                val contentResumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5))
                val isServerSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6))
                AdPlaybackState.AdGroup(
                    timeUs,
                    count,
                    states ?: IntArray(0),
                    uris?.toTypedArray() ?: arrayOf<Uri>(),
                    durationsUs ?: LongArray(0),
                    contentResumeOffsetUs,
                    isServerSideInserted,
                )
            }
            else -> {
                TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
                // The builder reads its values from the bundle; the parameters are then built from
                // that builder.
                val builder = TrackSelectionParameters.Builder(bundle)
                TrackSelectionParameters(builder)
            }
        }
    }

    /** Runs when a feature check finishes; [kind] selects what the result switches. */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            // Kind 0 acts only when the feature is on and auto logging is enabled. Each of the
            // three follow-up checks gets its own new callback. The CrashReport one is
            // MultiTaskHandler(5), which runs the else branch below when its result arrives.
            0 -> if (enabled && UserSettings.isAutoLogEnabled()) {
                FeatureManager.checkFeature(MultiTaskHandler(5), FeatureManager.Feature.CrashReport)
                FeatureManager.checkFeature(MultiHandler(5), FeatureManager.Feature.ErrorReport)
                FeatureManager.checkFeature(i1_2(7), FeatureManager.Feature.AnrReport)
            }
            1 -> if (enabled) {
                // Only turns the flag on; a disabled result leaves it as it was.
                AppContextProvider.featureFlag = true
            }
            2 -> if (enabled) {
                // The enable step is skipped once FensaTix marks the class as crashing. A throw
                // is handed to FensaTix instead of escaping the callback.
                if (!FensaTix.isObjectCrashing(RestrictionManager::class.java)) {
                    try {
                        // The flag is set before enable() runs, so if enable() throws, the flag
                        // stays true and the throwable goes to FensaTix.
                        RestrictionManager.enabled = true
                        RestrictionManager.enable()
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(RestrictionManager::class.java, e)
                    }
                }
            }
            3 -> if (enabled) {
                val tag = com.facebook.appevents.cloudbridge.d_2.b
                try {
                    val callback = com.facebook.appevents.cloudbridge.c_2()
                    // A GET request whose path is the literal prefix joined directly to the
                    // application id. The response is handled by the callback passed in.
                    val request = GraphRequest(
                        null,
                        "/cloudbridge_settings" + AppContextProvider.applicationId(),
                        null,
                        HttpMethod.GET,
                        callback,
                    )
                    Logger.log(
                        LoggingBehavior.APP_EVENTS, tag as String,
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                        request,
                    )
                    request.d()
                } catch (e: JSONException) {
                    Logger.log(
                        LoggingBehavior.APP_EVENTS, tag as String,
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        com.google.android.gms.internal.play_billing.p_2.m(e),
                    )
                }
            }
            // Kind 4 writes the result itself into the flag, true or false, so a disabled result
            // does switch it off, unlike kinds 1 to 3. Both writes are skipped while FensaTix
            // marks ParameterManager as crashing.
            4 -> if (enabled) {
                if (!FensaTix.isObjectCrashing(ParameterManager::class.java)) {
                    try {
                        ParameterManager.enabled.set(true)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ParameterManager::class.java, e)
                    }
                }
            } else {
                if (!FensaTix.isObjectCrashing(ParameterManager::class.java)) {
                    try {
                        ParameterManager.enabled.set(false)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ParameterManager::class.java, e)
                    }
                }
            }
            else -> if (enabled) {
                // Every kind not matched above, including 5, ends here. The lock lets concurrent
                // completions install the handler only once. The earlier default handler is passed
                // into the new KeyStore before it replaces it, and a second call only logs a
                // warning.
                synchronized(KeyStore.lock) {
                    if (UserSettings.isAutoLogEnabled()) {
                        KeyStore.Reports.send()
                    }
                    if (KeyStore.instance != null) {
                        Log.w("p5.a", "Already enabled!")
                    } else {
                        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = KeyStore(previousHandler)
                        KeyStore.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                // Pending report files are turned into requests and sent together only when the
                // FensaTix feature is on and auto logging is allowed and not restricted.
                if (FeatureManager.isEnabled(FeatureManager.Feature.FensaTix)) {
                    kotlin.jvm.internal.w_2.b = true
                    if (UserSettings.isAutoLogEnabled() && !Utility.isRestricted()) {
                        val dir = kotlinx.coroutines.c0_2.d()
                        val reports = when {
                            // A missing directory, or a null result from listFiles, gives an empty
                            // array, so no requests are built.
                            dir == null -> arrayOf<File>()
                            else -> dir.listFiles(FileFilters(1)) ?: arrayOf()
                        }
                        val requests = ArrayList<GraphRequest>()
                        for (file in reports) {
                            val report = KeyStoreStatic(file)
                            // Invalid reports are skipped and get no request.
                            if (report.isValid()) {
                                val params = JSONObject()
                                try {
                                    params.put("crash_shield", report.toString())
                                    GraphRequest.j
                                    val endpoint = String.format(
                                        "%s/instruments",
                                        AppContextProvider.applicationId(),
                                    )
                                    requests.add(GraphRequest.c_2.h(null, endpoint, params, RequestCallbacks(report, 1)))
                                } catch (_: JSONException) {}
                            }
                        }
                        // The batch is built only when at least one request exists, and it runs on
                        // the app executor without blocking this callback.
                        if (requests.isNotEmpty()) {
                            val batch = RequestBatch(requests)
                            GraphRequest.j
                            Validate.checkRequests(batch)
                            RequestTask(batch).executeOnExecutor(AppContextProvider.executor())
                        }
                    }
                    // Set right after the batch is scheduled, not when it finishes. It is also set
                    // when auto logging is off or restricted, since only the report upload depends
                    // on those checks.
                    FensaTix.enabled = true
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    ThreadChecks.level
                }
            }
        }
    }

    override fun invoke(listener: a1_2.c_2) {
        listener.E()
    }

    /**
     * Each message is passed on unchanged to OkHttp's default logger.
     */
    override fun log(message: String) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(message)
    }
}
