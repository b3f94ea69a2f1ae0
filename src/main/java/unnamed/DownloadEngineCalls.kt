package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.model.link.LinkModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.koin.core.context.GlobalContext

/*
 * The calls the download engine (DownloadManagerImpl) and its source resolver (DownloadResolver)
 * make under names their classes don't declare: the settings' preferences, the sources a request
 * brings, the download ids, the resolver's entry point and its checks, and the video_download
 * writes of the resolution (the links a download may use, the source it uses).
 */

/** The settings' stored state under the engine's name for it (the UserStore). */
val AppSettings.storage: UserStore get() = host

/** The store's preferences under the engine's name for them. */
val UserStore.preferenceHolder: ApiService2 get() = prefs

/**
 * The sources stored with a queued request: the links the caller already knows for the episode
 * (the player's), else the ones the backend gives for its variant now (VideoCollector's link flow,
 * those offering the request's quality first); none when they can't be had, and the queue looks
 * for them again when it resolves the download.
 */
suspend fun requestSources(r: DownloadRequest2): List<LinkModel> {
    if (r.preloadedPlaybackInfo.isNotEmpty()) return r.preloadedPlaybackInfo
    val collector = GlobalContext.getOrNull()?.getOrNull<VideoCollector>() ?: return emptyList()
    return try {
        val links = ArrayList<LinkModel>()
        collector.loadLinks(r.video, r.variant, r.quality, true).collect { event ->
            if (event is VideoStreamEvent.SourceReady) links += event.links
        }
        links
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.error(e)
        emptyList()
    }
}

/**
 * The download ids of the download manager: a video's download is "videoId/videoType"
 * (VideoModel.generateDownloadId) and the download of its subtitle is that id with "/subtitle";
 * each is the other's alternate form.
 */
object DownloadIds {
    const val SUBTITLE_SUFFIX = "/subtitle"

    fun alternateId(id: String): String =
        if (id.endsWith(SUBTITLE_SUFFIX)) id.removeSuffix(SUBTITLE_SUFFIX) else id + SUBTITLE_SUFFIX
}

/**
 * Resolves the source of the download [row] and hands it to the download manager
 * (resolveDownload), for as long as the caller's work goes on; [onStatus] hears why it failed.
 */
suspend fun DownloadResolver.resolve(
    row: VideoDownloadModel,
    includeAlternateSources: Boolean,
    onStatus: (String) -> Unit,
): Result<Unit> {
    val job = coroutineContext[Job]
    val stillWanted = object : Callback2 {
        override fun invoke(p1: Any?): Any? = job?.isActive != false
    }
    val result = resolveDownload(row, includeAlternateSources, stillWanted)
    result.exceptionOrNull()?.let { onStatus(it.message ?: it.toString()) }
    return result
}

/**
 * A finished download (state 3) stands while the download manager still holds it completed; one
 * that is gone goes back to the queue to be fetched again, and the check fails.
 */
suspend fun staleCheck(row: VideoDownloadModel, repository: DownloadRepository2): Result<Unit> {
    val entry = ExoDownloadHelper.downloadManager().getDownload(row.downloadRequestId)
    if (entry != null && entry.state == 3) return Result.success(Unit)
    repository.updateStatus(row.videoId, row.videoType, 0, 0f, 0L)
    repository.syncDownload(row.videoId, row.videoType)
    return Result.failure(IllegalStateException("The downloaded file is no longer available."))
}

/** Adds [links] to the links known by their address; a link already known keeps its first form. */
fun MutableMap<String, LinkModel>.putAllLinks(links: List<LinkModel>?) {
    links?.forEach { putIfAbsent(it.link, it) }
}

/** Room's performSuspending under the resolver's name for it. */
suspend fun performDatabaseCall(block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? =
    DownloadQueueTask.performQuery(block, database, readOnly, inTransaction)

/** Stores the links a download may use ([links], null for none) and whether they are all it gets. */
class LinkUpdateCall(
    @JvmField val dao: DownloadRepository,
    @JvmField val links: List<LinkModel>?,
    @JvmField val complete: Boolean,
    @JvmField val videoId: Int,
    @JvmField val videoType: String,
) : tb3 {
    override fun invoke(connection: Any?): Any? = (connection as w17).runSql(
        "UPDATE video_download SET links = ?, candidateLinksComplete = ? WHERE videoId = ? AND videoType = ?",
        TypeConverters.linksToString(links), complete, videoId, videoType,
    )
}

/** Stores the source a download was handed to the download manager with. */
class SelectedSourceCall(
    @JvmField val source: LinkModel,
    @JvmField val videoId: Int,
    @JvmField val videoType: String,
) : tb3 {
    override fun invoke(connection: Any?): Any? = (connection as w17).runSql(
        "UPDATE video_download SET selectedSource = ? WHERE videoId = ? AND videoType = ?",
        JsonHelper.json.encodeToString(LinkModel.serializer(), source), videoId, videoType,
    )
}
