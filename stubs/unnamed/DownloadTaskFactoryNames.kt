/*
 * Stand-ins for the media3 names DownloadTaskFactory calls (media3 is an AAR, not served): the
 * download cache (MediaCache) and its data source factory (CachingSourceFactory), the OkHttp
 * builder supplier, a synchronized lazy value, the downloaders (MediaDownloader; DASH, HLS and the
 * progressive ProgressHolder) and their builders, and MediaItem with its parts under the names this
 * file gives them, each the same as the DownloadHelper pipeline's (DownloadHelperPipeline.kt):
 * ClippingProperties is ClippingInfo, LiveProperties LiveConfig, LocalConfiguration PlaybackInfo,
 * DrmConfiguration DrmSettings, SourceConfig DrmAwareFactory, MediaItem MediaItemSpec. A downloader
 * reads its media through its data source factory into the cache (the manager stand-in of
 * Media3Downloads.kt fetches the app's downloads itself).
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

/** media3's download Cache: the files it keeps, under [directory]. */
open class MediaCache(@JvmField val directory: File) {
    fun fileFor(key: String): File = File(directory, key.replace(Regex("[^A-Za-z0-9._-]"), "_"))
}

/** media3's CacheDataSource.Factory: reads through [upstreamFactory] into [cache]. */
class CachingSourceFactory : DataSourceFactory {
    @JvmField var cache: MediaCache? = null
    @JvmField var upstreamFactory: DataSourceFactory? = null

    override fun createDataSource(): DataSource2 =
        upstreamFactory?.createDataSource() ?: throw IllegalStateException("No upstream data source factory")
}

/** The supplier of the OkHttp builder downloads are fetched with. */
interface ClientBuilderSupplier : Function0<Any?>

/** lazy(SYNCHRONIZED) { initializer() }. */
class SynchronizedLazy(initializer: Thunk) : Lazy<Any?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { initializer.invoke() })

/** media3's Downloader. */
interface MediaDownloader {
    fun download(listener: ProgressListener?)
    fun cancel()
    fun remove()
}

/** media3's DownloaderBuilder of the segmented downloaders. */
abstract class DownloaderBuilder(@JvmField val cacheFactory: CachingSourceFactory) {
    @JvmField var executor: Executor? = null
    @JvmField var startPositionUs = 0L
    @JvmField var durationUs = -9223372036854775807L
    @JvmField var parser: Any? = null
}

class DashDownloaderBuilder(cacheFactory: CachingSourceFactory) : DownloaderBuilder(cacheFactory)

class HlsDownloaderBuilder(cacheFactory: CachingSourceFactory) : DownloaderBuilder(cacheFactory)

/** A downloader that reads its item's address through the cache data source into the cache file. */
open class ProgressHolder(
    @JvmField val mediaItem: MediaItem, @JvmField val cacheFactory: CachingSourceFactory, @JvmField val executor: Executor?,
    @JvmField val offset: Long, @JvmField val length: Long,
) : MediaDownloader {
    @JvmField var listener: ProgressListener? = null
    @Volatile private var cancelled = false

    override fun download(listener: ProgressListener?) {
        this.listener = listener
        val info = mediaItem.playbackInfo ?: return
        val key = info.customCacheKey ?: info.uri.toString()
        val target = cacheFactory.cache?.fileFor(key) ?: return
        target.parentFile?.mkdirs()
        val source = cacheFactory.createDataSource()
        val total = source.a(ls1(info.uri))
        var bytes = 0L
        try {
            target.outputStream().use { out ->
                val buffer = ByteArray(16 * 1024)
                while (!cancelled) {
                    val read = source.read(buffer, 0, buffer.size)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    bytes += read
                    listener?.onProgress(total, bytes, if (total > 0) bytes * 100f / total else -1f)
                }
            }
        } finally {
            source.close()
        }
    }

    override fun cancel() {
        cancelled = true
    }

    override fun remove() {
        val info = mediaItem.playbackInfo ?: return
        cacheFactory.cache?.fileFor(info.customCacheKey ?: info.uri.toString())?.delete()
    }
}

/** media3's DashDownloader: the media read as one stream here. */
class DashDownloader(
    mediaItem: MediaItem, @JvmField val parser: Any?, cacheFactory: CachingSourceFactory, executor: Executor?, startPositionUs: Long,
    durationUs: Long,
) : ProgressHolder(mediaItem, cacheFactory, executor, 0L, -1L)

/** media3's HlsDownloader: the media read as one stream here. */
class HlsDownloader(
    mediaItem: MediaItem, @JvmField val parser: Any?, cacheFactory: CachingSourceFactory, executor: Executor?, startPositionUs: Long,
    durationUs: Long,
) : ProgressHolder(mediaItem, cacheFactory, executor, 0L, -1L)

/** MediaItem.Builder. */
class MediaItemBuilder {
    @JvmField var uri: Uri? = null
    @JvmField var customCacheKey: String? = null
    @JvmField var mimeType: String? = null
    private var streamKeys: List<*> = emptyList<Any?>()

    fun setStreamKeys(keys: List<*>?) {
        streamKeys = keys ?: emptyList<Any?>()
    }

    fun build(): MediaItem = MediaItem.of(uri!!, mimeType, streamKeys, customCacheKey)
}

class ClippingProperties(builder: ClippingBuilder) : ClippingInfo(builder)

class LiveBuilder : LiveConfigBuilder()

class LiveProperties(builder: LiveBuilder) : LiveConfig(builder)

class MediaMetadata : MediaMetadataInfo() {
    companion object {
        @JvmField val EMPTY = MediaMetadata()
    }
}

/** The empty list of an item's subtitle configurations. */
class ImmutableItems {
    companion object {
        @JvmField val EMPTY = ImmutableItems()
    }
}

/** MediaItem.DrmConfiguration.Builder (kind 2), and the IV fix data source factory over [upstream]. */
class SourceConfig : DrmAwareFactory {
    constructor(kind: Int) : super(kind)

    constructor(upstream: DataSourceFactory?, options: HlsEncryptionConfig?, playlistUrl: String?, decrypting: Boolean) :
        super(upstream, options, playlistUrl, decrypting)
}

class DrmConfiguration(builder: SourceConfig) : DrmSettings(builder)

class LocalConfiguration(
    uri: Uri, mimeType: String?, drm: DrmConfiguration?, streamKeys: List<*>, customCacheKey: String?, subtitles: ImmutableItems,
    imageDurationMs: Long,
) : PlaybackInfo(uri, mimeType, drm, streamKeys, customCacheKey, subtitles, imageDurationMs)

class MediaItem(
    mediaId: String, clipping: ClippingProperties, playbackInfo: LocalConfiguration?, liveConfig: LiveProperties,
    @JvmField val requestMetadata: RequestMetadata, metadata: MediaMetadata,
) : MediaItemSpec(mediaId, clipping, playbackInfo, liveConfig, metadata, RequestInfo.EMPTY) {
    companion object {
        /** The item that plays [uri]. */
        @JvmStatic fun of(uri: Uri, mimeType: String?, streamKeys: List<*>, customCacheKey: String?): MediaItem = MediaItem(
            "", ClippingProperties(ClippingBuilder()), LocalConfiguration(uri, mimeType, null, streamKeys, customCacheKey, ImmutableItems.EMPTY, -9223372036854775807L),
            LiveProperties(LiveBuilder()), RequestMetadata.EMPTY, MediaMetadata.EMPTY,
        )
    }
}

/** The data source factory wrappers for a download's HLS options: DataSourceWrappers.wrap. */
object SupportUtils {
    @JvmStatic fun createDecryptingFactory(
        upstream: DataSourceFactory, options: HlsEncryptionConfig?, decryption: HlsDecryptionConfig?, mimeType: String?, url: String,
    ): DataSourceFactory = DataSourceWrappers.wrap(upstream, options, decryption, mimeType, url)
}
