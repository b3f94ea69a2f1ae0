package unnamed

import android.content.Context
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/** What trying a download's links came to: one was handed to the download manager, none could be, or an error ends it. */
sealed interface ResolveOutcome

object ResolveFound : ResolveOutcome

object ResolveNoSources : ResolveOutcome

class ResolveError(val error: Throwable) : ResolveOutcome

/**
 * One download's source resolution (DownloadResolver builds one per download; the code names it
 * ItemAnimator): it tries the download's links in turn, the ones offering its quality first, and
 * hands the first that prepares to the download manager under the download's id
 * ("videoId/videoType"), after storing it as the row's selected source, so that the queue no
 * longer picks the row and the manager's changes move it on (state 3 when done). [failure] keeps
 * why the last link failed.
 */
class ItemAnimator(
    val appContext: Context,
    val cache: Cache,
    val video: VideoModel,
    val videoType: String,
    val quality: Int?,
) {
    var failure: Throwable? = null

    /**
     * Tries [links] while [shouldContinue] holds. With none working, a [sourceChosen] download
     * (no other links will be looked for) ends in the last error; otherwise there are no sources.
     */
    suspend fun resolve(links: List<LinkModel>, sourceChosen: Boolean, shouldContinue: Callback2): ResolveOutcome {
        for (link in links.sortedBy { quality != null && it.qualities?.contains(quality) != true }) {
            if (!shouldContinue()) return ResolveError(IllegalStateException("Download is no longer queued."))
            try {
                download(link)
                return ResolveFound
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }
        val error = failure
        return if (sourceChosen && error != null) ResolveError(error) else ResolveNoSources
    }

    /**
     * Prepares [link] for download (ExoDownloadHelper.prepareDownload: its media, headers and HLS
     * options), stores it as the row's source and adds the download to the manager.
     */
    private suspend fun download(link: LinkModel) {
        require(link.link.isNotBlank()) { "The source ${link.title} has no address." }
        val id = VideoModel.generateDownloadId(video.videoId, videoType)
        val headers = link.linkHeaders ?: emptyMap()
        val options = StreamOptions(link.hlsIvSegmentRegex, link.link, link.hlsIvSkippedSequences, link.hlsIvFix)
        val decrypt = link.hlsStreamDecryptionNormalized && link.hlsStreamDecryptionKey != null
        val helper = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ExoDownloadHelper.prepareDownload(
                appContext, link.link, link.linkType, headers, options, decrypt, link.hlsStreamDecryptionKey, continuation,
            )
        } as TrackSelectorParameters
        // The request's data (EndpointSpecs.parse reads it) carries the titles, the link's headers,
        // which the manager sends with each fetch, and its HLS options.
        val spec = EndpointSpecs.create(
            video.animeTitle, video.videoTitle, TrackType.VIDEO, headers, link.hlsIvFix, link.hlsIvSegmentRegex,
            link.hlsIvSkippedSequences, link.hlsStreamDecryptionNormalized, link.hlsStreamDecryptionKey,
        )
        val payload = DownloadRequestPayload(
            spec.title, spec.episodeTitle, spec.type, spec.headers, spec.hlsIvFix, spec.hlsIvSegmentRegex,
            spec.hlsIvSkippedSequences, spec.hlsStreamDecryptionNormalized, spec.hlsStreamDecryptionKey,
        )
        val data = EndpointSpecs.serializer.encode(DownloadRequestPayload.Companion.serializer(), payload)
        val request = try {
            helper.getDownloadRequest(id, data.toByteArray())
        } finally {
            helper.release()
        }
        val dao = AppDatabase.getInstance(appContext).downloadDao()
        performDatabaseCall(SelectedSourceCall(link, video.videoId, videoType), dao.database, false, true)
        ExoDownloadHelper.downloadManager().addDownload(request)
    }
}
