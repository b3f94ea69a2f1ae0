/*
 * Stand-in for the media3 pieces that a download is prepared with (DownloadHelper and what it is
 * built from; media3 is an AAR, not served), under the renamed names ExoDownloadHelper uses:
 * MediaItem in its compiled form (MediaItemSpec with ClippingInfo, PlaybackInfo, LiveConfig,
 * MediaMetadataInfo, RequestInfo and their builders), DataSource (DataSource2) and the HTTP data
 * source factories (OkHttpSourceFactory, the wrapping DrmAwareFactory), the media source factories
 * (DirectSourceFactory for progressive media, ExtractorInputSource otherwise) and MediaSource,
 * the renderers (RenderersFactoryImpl, Renderer, RendererCapabilitiesList), the track selector
 * parameters (SelectorParameters) and DownloadHelper itself (TrackSelectorParameters) with its
 * MediaPreparer, the prepare callback (PrepareCallback) and the task it posts (RunnableTask).
 * Preparing loads what the media needs to be known (an HLS playlist through the data source; a
 * progressive file needs nothing) and then calls the callback on the helper's handler; the
 * prepared helper gives the DownloadRequest that the download manager (Media3Downloads.kt) runs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.media3.exoplayer.offline.DownloadRequest
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** MediaItem.ClippingConfiguration.Builder. */
class ClippingBuilder

/** MediaItem.ClippingProperties. */
open class ClippingInfo(@JvmField val builder: ClippingBuilder)

/** MediaItem.LiveConfiguration.Builder. */
open class LiveConfigBuilder

/** MediaItem.LiveConfiguration. */
open class LiveConfig(@JvmField val builder: LiveConfigBuilder)

/** MediaItem.DrmConfiguration. */
open class DrmSettings(@JvmField val builder: DrmAwareFactory)

/** MediaItem.RequestMetadata (also the empty list of subtitle configurations). */
class RequestMetadata {
    companion object {
        @JvmField val EMPTY = RequestMetadata()
    }
}

/** MediaMetadata. */
open class MediaMetadataInfo {
    companion object {
        @JvmField val EMPTY = MediaMetadataInfo()
    }
}

/** MediaItem.RequestMetadata. */
class RequestInfo {
    companion object {
        @JvmField val EMPTY = RequestInfo()
    }
}

/** MediaItem.LocalConfiguration: the address and MIME type of the media. */
open class PlaybackInfo(
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val drm: DrmSettings?,
    @JvmField val streamKeys: List<*>,
    @JvmField val customCacheKey: String?,
    @JvmField val subtitles: Any?,
    @JvmField val imageDurationMs: Long,
) {
    /** A seek map's sample rate and sample count (SeekMap's TimestampConverter). */
    @JvmField var sampleRate = 0L
    @JvmField var sampleCount = 0L
}

/** MediaItem in its compiled constructor form. */
open class MediaItemSpec(
    @JvmField val mediaId: String,
    @JvmField val clipping: ClippingInfo,
    @JvmField val playbackInfo: PlaybackInfo?,
    @JvmField val liveConfig: LiveConfig,
    @JvmField val metadata: MediaMetadataInfo,
    @JvmField val requestInfo: RequestInfo,
)

/** DataSource: reads one address. */
interface DataSource2 {
    fun open(url: String): InputStream
    fun close()

    /** open(DataSpec), renamed a: opens the spec's address for [read]; the body's length, or -1 if unknown. */
    fun a(spec: ls1): Long

    /** read: up to [length] bytes of the opened body into [buffer] at [offset]; -1 at its end. */
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}

/** An HTTP data source factory that takes default request headers (HttpDataSource.Factory). */
abstract class HttpSourceFactory : DataSourceFactory {
    @JvmField val headers = LinkedHashMap<String, String>()

    fun applyHeaders(map: Map<*, *>) {
        map.forEach { (k, v) -> if (k != null && v != null) headers[k.toString()] = v.toString() }
    }
}

/** OkHttpDataSource.Factory: data sources over [client] sending the factory's headers. */
class OkHttpSourceFactory(@JvmField val client: OkHttpClient) : HttpSourceFactory() {
    override fun createDataSource(): DataSource2 = object : DataSource2 {
        private var response: Response? = null
        private var body: InputStream? = null

        override fun a(spec: ls1): Long {
            body = open(spec.uri.toString())
            return response?.body?.contentLength() ?: -1L
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
            (body ?: throw IOException("The data source is not open")).read(buffer, offset, length)

        override fun open(url: String): InputStream {
            val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
            val opened = client.newCall(request).execute()
            response = opened
            if (!opened.isSuccessful) {
                opened.close()
                throw IOException("HTTP ${opened.code} for $url")
            }
            return opened.body!!.byteStream()
        }

        override fun close() {
            body = null
            response?.close()
            response = null
        }
    }
}

/**
 * Two merged classes: with a kind, MediaItem.DrmConfiguration.Builder (no DRM scheme: licenseUri
 * and schemeUuid stay null); with an upstream factory, the factory that reads HLS streams with the
 * app's stream options (IV fix, decryption) through [upstream].
 */
open class DrmAwareFactory(
    @JvmField val upstream: DataSourceFactory?,
    @JvmField val options: HlsIvFixConfig?,
    @JvmField val playlistUrl: String?,
    @JvmField val decrypting: Boolean,
) : DataSourceFactory {
    @JvmField var licenseUri: Uri? = null
    @JvmField var schemeUuid: UUID? = null

    constructor(kind: Int) : this(null, null, null, false)

    override fun createDataSource(): DataSource2 =
        upstream?.createDataSource() ?: throw IllegalStateException("A DRM configuration builder is no data source factory")
}

/** Helpers that wrap a data source factory for the app's HLS options (SupportUtils.createDecryptingFactory). */
object DataSourceWrappers {
    @JvmStatic
    fun wrap(upstream: DataSourceFactory, options: HlsIvFixConfig?, resolverOptions: HlsDecryptionConfig?, mimeType: String?, url: String): DataSourceFactory =
        DrmAwareFactory(upstream, options, url, resolverOptions?.enabled == true)
}

/** Util's content types (0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other), handler and time helpers, merged. */
object MathUtils2 {
    /** Util.percentFloat: [part] of [whole] in percent. */
    @JvmStatic fun percentOf(part: Long, whole: Long): Float = part * 100f / whole

    /** Util.constrainValue: [value] within [min] and [max]. */
    @JvmStatic fun constrainValue(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))

    /** Util.sampleCountToDurationUs: [frames] at [sampleRate] as microseconds. */
    @JvmStatic fun framesToDuration(sampleRate: Int, frames: Long): Long = frames * 1_000_000L / sampleRate

    /** Util.usToMs: microseconds as milliseconds; C.TIME_UNSET stays unset. */
    @JvmStatic fun durationToMillis(timeUs: Long): Long = if (timeUs == androidx.media3.common.C.TIME_UNSET) timeUs else timeUs / 1000

    @JvmStatic
    fun inferContentType(uri: Uri, mimeType: String?): Int {
        when (mimeType) {
            "application/dash+xml" -> return 0
            "application/vnd.ms-sstr+xml" -> return 1
            androidx.media3.common.MimeTypes.APPLICATION_M3U8, "application/vnd.apple.mpegurl" -> return 2
            "application/x-rtsp" -> return 3
        }
        if (uri.scheme.equals("rtsp", true)) return 3
        val path = uri.path?.lowercase() ?: return 4
        return when {
            path.endsWith(".mpd") -> 0
            path.endsWith(".ism") || path.endsWith(".isml") -> 1
            path.endsWith(".m3u8") -> 2
            else -> 4
        }
    }

    /** Util.createHandlerForCurrentOrMainLooper. */
    @JvmStatic
    fun createHandler(callback: Handler.Callback?): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)
}

/** DefaultExtractorsFactory. */
class ExtractorSet

/** LoadErrorHandlingPolicy. */
open class LoadPolicy

object DefaultPolicies {
    @JvmField val DEFAULT = LoadPolicy()
}

/** MediaSource.Factory. */
interface SourceFactory {
    fun createMediaSource(mediaItem: MediaItemSpec): MediaSource
}

/** ProgressiveMediaSource.Factory. */
class DirectSourceFactory(@JvmField val dataSourceFactory: DataSourceFactory, @JvmField val extractors: ExtractorSet) : SourceFactory {
    override fun createMediaSource(mediaItem: MediaItemSpec) = MediaSource(mediaItem, dataSourceFactory, false)
}

/** DefaultMediaSourceFactory (HLS and the other adaptive formats). */
class ExtractorInputSource(@JvmField val dataSourceFactory: DataSourceFactory, @JvmField val loadPolicy: LoadPolicy) : SourceFactory {
    override fun createMediaSource(mediaItem: MediaItemSpec) = MediaSource(mediaItem, dataSourceFactory, true)
}

/** MediaSource: preparing an adaptive one reads its manifest (an HLS playlist) through the data source. */
class MediaSource(@JvmField val mediaItem: MediaItemSpec, @JvmField val dataSourceFactory: DataSourceFactory, @JvmField val adaptive: Boolean) {
    @JvmField var playlist: HlsPlaylist? = null

    fun prepare() {
        val info = mediaItem.playbackInfo ?: return
        if (!adaptive || MathUtils2.inferContentType(info.uri, info.mimeType) != 2) return
        val url = info.uri.toString()
        val source = dataSourceFactory.createDataSource()
        try {
            playlist = PlaylistParser.parse(url, source.open(url).bufferedReader().readText())
        } finally {
            source.close()
        }
    }
}

/** A renderer of one track type (C.TRACK_TYPE_VIDEO 2, C.TRACK_TYPE_AUDIO 1). */
class Renderer(@JvmField val trackType: Int)

/** DefaultRenderersFactory: a video and an audio renderer. */
class RenderersFactoryImpl(@JvmField val context: Context, @JvmField val flags: Int) {
    fun createRenderers(handler: Handler?, video: Any?, audio: Any?, text: Any?, metadata: Any?): Array<Renderer> =
        arrayOf(Renderer(2), Renderer(1))
}

/** The renderers' capabilities, one per renderer. */
class RendererCapabilitiesList(@JvmField val renderers: Array<Renderer>) {
    fun count() = renderers.size
}

/** The empty text (kind 5) and metadata (kind 6) outputs DownloadHelper gives the renderers. */
class OutputSink(@JvmField val kind: Int)

/** DefaultTrackSelector.Parameters. */
class SelectorParameters

/** DownloadHelper: prepares [mediaSource] once, then tells its callback and gives download requests. */
class TrackSelectorParameters(
    @JvmField val mediaItem: MediaItemSpec,
    @JvmField val mediaSource: MediaSource?,
    @JvmField val parameters: SelectorParameters,
    @JvmField val renderers: RendererCapabilitiesList,
) {
    @JvmField var callback: PrepareCallback? = null
    @JvmField val sourceCount: Int = if (mediaSource == null) 0 else 1
    @JvmField var mediaPreparer: MediaPreparer? = null
    @JvmField val callbackHandler = Handler(Looper.myLooper() ?: helperLooper)
    @JvmField @Volatile var prepared = false

    /** The preparer of the media (its periods), and whether the tracks are mapped (1 once prepared). */
    @JvmField var preparer: MediaPreparer? = null
    @JvmField var mode = 0

    /** The mapped tracks of each period (one here) and the track selections by period and renderer. */
    @JvmField var mappedTrackInfos: Array<MappedTracks> = emptyArray()
    @JvmField var selectionsByPeriodAndRenderer: Array<Array<MutableList<Any?>>> = emptyArray()

    /** The media was prepared (or needs none): the callback hears it. */
    fun onPrepared() {
        prepared = true
        mode = 1
        mappedTrackInfos = arrayOf(MappedTracks(renderers.count()))
        selectionsByPeriodAndRenderer = arrayOf(Array(renderers.count()) { ArrayList<Any?>() })
        callback?.onPrepared(this)
    }

    fun assertPrepared() = check(prepared)

    /** Adds a track selection of [period] made with [parameters] (to each renderer they leave enabled). */
    fun addTrackSelection(period: Int, parameters: TrackParameters) {
        assertPrepared()
        for (renderer in selectionsByPeriodAndRenderer[period].indices) {
            if (!parameters.builder.rendererDisabledFlags.get(renderer)) selectionsByPeriodAndRenderer[period][renderer].add(parameters)
        }
    }

    fun onPrepareError(error: IOException) {
        callback?.onPrepareError(this, error)
    }

    /** The request that downloads the media under [id], keeping [data] for the app. */
    fun getDownloadRequest(id: String, data: ByteArray?): DownloadRequest {
        val info = mediaItem.playbackInfo ?: throw IllegalStateException("The media item has no address")
        return DownloadRequest.Builder(id, info.uri)
            .setMimeType(info.mimeType)
            .setStreamKeys(info.streamKeys)
            .setCustomCacheKey(info.customCacheKey)
            .setData(data)
            .build()
    }

    fun release() {
        mediaPreparer?.release()
    }

    companion object {
        @JvmField val DEFAULT_PARAMETERS = SelectorParameters()
        @JvmField val DEFAULT_PARAMS = TrackParameters(TrackParametersBuilder(null))

        /** The thread that callbacks run on when prepare is called from a thread without a looper. */
        private val helperLooper: Looper by lazy { HandlerThread("DownloadHelper").apply { start() }.looper }
    }
}

/** DownloadHelper.MediaPreparer: prepares the media source on its own thread, then reports on the helper's handler. */
class MediaPreparer(@JvmField val mediaSource: MediaSource, @JvmField val downloadHelper: TrackSelectorParameters) {
    private val thread = HandlerThread("ExoPlayer:DownloadHelper").apply { start() }

    /** The media's periods (one). */
    @JvmField val periods: Array<Any?> = arrayOf(mediaSource)

    init {
        downloadHelper.preparer = this
    }

    init {
        Handler(thread.looper).post {
            val error = try {
                mediaSource.prepare()
                null
            } catch (e: IOException) {
                e
            } catch (e: RuntimeException) {
                IOException(e)
            }
            downloadHelper.callbackHandler.post {
                if (error == null) downloadHelper.onPrepared() else downloadHelper.onPrepareError(error)
            }
            thread.quitSafely()
        }
    }

    fun release() {
        thread.quitSafely()
    }
}

/** DownloadHelper.Callback over a suspended prepare call: resumes it with the helper, or with the error. */
class PrepareCallback(@JvmField val continuation: kotlin.coroutines.Continuation<Any?>) {
    fun onPrepared(helper: TrackSelectorParameters) {
        continuation.resumeWith(Result.success(helper))
    }

    fun onPrepareError(helper: TrackSelectorParameters, error: IOException) {
        continuation.resumeWith(Result.failure(error))
    }
}

/** Posted runnables of media3, by kind; 18 tells a helper with nothing to prepare that it is prepared. */
class RunnableTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (target as TrackSelectorParameters).onPrepared()
        }
    }
}

/** MappingTrackSelector.MappedTrackInfo of a period: its renderers and each renderer's track groups. */
class MappedTracks(@JvmField val rendererCount: Int) {
    @JvmField val trackGroupArrays: Array<TrackGroupList> = Array(rendererCount) { TrackGroupList() }
}

/** A renderer's track groups (TrackGroupArray). */
class TrackGroupList

/** A selection override: the group and track chosen (SelectionOverride). */
data class TrackOverride(@JvmField val groupIndex: Int, @JvmField val trackIndex: Int)

/** DefaultTrackSelector.Parameters.Builder: the renderers switched off and the overrides by renderer. */
class TrackParametersBuilder(@JvmField val base: TrackParameters?) {
    @JvmField val rendererDisabledFlags = android.util.SparseBooleanArray()
    @JvmField val selectionOverrides = android.util.SparseArray<Any?>()
}

/** DefaultTrackSelector.Parameters as a builder made them. */
class TrackParameters(@JvmField val builder: TrackParametersBuilder)
