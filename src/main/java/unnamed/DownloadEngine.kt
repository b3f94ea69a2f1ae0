package unnamed

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkModel

/**
 * The download engine as the view models hold it (DownloadManagerImpl is the one; the code also
 * names it DefaultDownloadEngine): it queues one download or a batch (the quota allowing), pauses a
 * download (sets its stop reason), cancels one by its request id ("videoId/type"), and resolves a
 * failed one again.
 */
interface DownloadEngine {
    suspend fun submitRequest(r: DownloadRequest2): Result<Unit>

    suspend fun submitBatch(requests: List<DownloadRequest2>): Result<Unit>

    fun pause(videoId: String)

    fun cancel(videoId: String)

    suspend fun retryDownload(download: VideoDownloadModel, logicalIdentityChanged: Boolean): Result<Unit>
}

/** The engine's side the settings and the service see: start it, tell it the queue changed, clear it. */
interface DownloadObserver : DownloadPreferences {
    fun start()

    fun notifyDownloadsChanged()

    suspend fun requestSync()
}

typealias DefaultDownloadEngine = DownloadEngine

/** Queues [request]: submitRequest under the name the picker and the player call it by. */
suspend fun DownloadEngine.enqueue(request: DownloadRequest2): Result<Unit> = submitRequest(request)

/** Queues [video] in the sub version at [quality], replacing a download already there when [force] is set. */
suspend fun DownloadEngine.enqueue(video: VideoModel, quality: Int, force: Boolean): Result<Unit> =
    submitRequest(DownloadRequest2(video, "sub", quality, emptyList(), force, true))

fun DownloadEngine.cancelDownload(requestId: String) = cancel(requestId)

/**
 * One episode download asked for: the episode, its variant ("sub" or "dub"), the quality, the
 * links already known for it, whether it replaces a download already there, and whether its
 * source is resolved later by the queue (fromQualityPicker, read by the engine as
 * deferSourceResolution). Built in this order; its components are in the order the engine
 * destructures them: (video, videoType, links, quality, forceReplace, deferSourceResolution).
 */
class DownloadRequest2(
    val video: VideoModel,
    val variant: String,
    val quality: Int,
    val preloadedPlaybackInfo: List<LinkModel> = emptyList(),
    val forceReplace: Boolean = false,
    val fromQualityPicker: Boolean = false,
) {
    operator fun component1(): VideoModel = video
    operator fun component2(): String = variant
    operator fun component3(): List<LinkModel> = preloadedPlaybackInfo
    operator fun component4(): Int = quality
    operator fun component5(): Boolean = forceReplace
    operator fun component6(): Boolean = fromQualityPicker

    fun copy(
        video: VideoModel = this.video,
        variant: String = this.variant,
        quality: Int = this.quality,
        preloadedPlaybackInfo: List<LinkModel> = this.preloadedPlaybackInfo,
        forceReplace: Boolean = this.forceReplace,
        fromQualityPicker: Boolean = this.fromQualityPicker,
    ): DownloadRequest2 = DownloadRequest2(video, variant, quality, preloadedPlaybackInfo, forceReplace, fromQualityPicker)

    private fun fields(): List<Any?> = listOf(video, variant, quality, preloadedPlaybackInfo, forceReplace, fromQualityPicker)

    override fun equals(other: Any?): Boolean = other is DownloadRequest2 && other.fields() == fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String =
        "DownloadRequest2(video=$video, variant=$variant, quality=$quality, preloadedPlaybackInfo=$preloadedPlaybackInfo, " +
            "forceReplace=$forceReplace, fromQualityPicker=$fromQualityPicker)"
}

val DownloadRequest2.deferSourceResolution: Boolean get() = fromQualityPicker

fun DownloadRequest2.copy(deferSourceResolution: Boolean): DownloadRequest2 = copy(fromQualityPicker = deferSourceResolution)

/**
 * The request built the way the picker's compiled code builds it (the class's synthetic constructor
 * with its defaults mask, bit n for argument n): a masked argument that was left null takes its
 * default; the arguments given are used.
 */
fun DownloadRequest(
    video: VideoModel,
    variant: String,
    quality: Int,
    links: List<LinkModel>?,
    forceReplace: Boolean,
    fromQualityPicker: Boolean,
    mask: Int,
): DownloadRequest2 = DownloadRequest2(
    video, variant, quality,
    if (links == null && mask and 8 != 0) emptyList() else links ?: emptyList(),
    forceReplace, fromQualityPicker,
)
