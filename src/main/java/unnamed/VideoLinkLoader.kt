package unnamed

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.link.LinkWithDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** What the link flow of VideoCollector emits. */
sealed interface VideoStreamEvent {
    /** Sources of [video] in [language] were found: [links], the ones offering the asked quality first. */
    class SourceReady(val video: VideoModel, val language: String, val links: List<LinkModel>) : VideoStreamEvent {
        /** The links as the player takes them: each with its episode and language. */
        val details: List<LinkWithDetail> get() = links.map { LinkWithDetail(video.videoId, language, it) }
    }
}

/** Thrown by a collector of the link flow to stop it early with the result it reached ([failure] or success). */
class LinkLoadException(val failure: Result<Unit>) : Exception(failure.exceptionOrNull())

/**
 * The block of VideoCollector's link flow: it asks the backend (the collector's RemoteDataSource)
 * for the sources of [video] in [language] and emits them once as a SourceReady, the ones that
 * offer [quality] first and then by the backend's sort order; no sources, no event. [forDownload]
 * marks a download's request (DownloadResolver), which gets the same sources. [completion] is the
 * frame the compiled caller passes; this block is a plain suspend function and needs none.
 */
class VideoLinkLoader(
    private val collector: VideoCollector,
    private val video: VideoModel,
    private val language: String,
    private val quality: Int,
    @Suppress("unused") private val forDownload: Boolean,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (FlowCollector<VideoStreamEvent>) -> Unit {
    override suspend fun invoke(out: FlowCollector<VideoStreamEvent>) {
        val links = collector.store.fetchLinks(video.videoId, language)
            .sortedWith(compareBy<LinkModel>({ it.qualities?.contains(quality) != true }, { it.sort }))
        if (links.isNotEmpty()) out.emit(VideoStreamEvent.SourceReady(video, language, links))
    }
}
