package unnamed

import android.content.Context
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkWithDetail
import kotlinx.coroutines.flow.Flow

class VideoCollector(
    val context: Context,
    val store: RemoteDataSource,
    val cache: FlowScope,
    val dispatcher: DownloadSettings
) {

    suspend fun collectVideoModels(
        video: VideoModel,
        animeName: String,
        episode: Int,
        callback: (Any?) -> Any?
    ): Any? {
            // Filled in by the collector while the flow is collected
            val result = ResultRef(0)

            // collect suspends until the flow completes, so the result holds what the collector
            // last stored, or 0 if nothing was stored.
            buildFlow(
                VideoLinkLoader(this, video, animeName, episode, false, null)
            ).collect(CollectorLambda(11, result, callback))
            return result.value
        }

    /**
     * The sources of [video] in [language] as a flow: a SourceReady with the links found, the
     * ones offering [quality] first. [forDownload] marks a download's request.
     */
    fun loadLinks(video: VideoModel, language: String, quality: Int, forDownload: Boolean): Flow<VideoStreamEvent> =
        buildFlow(VideoLinkLoader(this, video, language, quality, forDownload, null))

    /** Hands each source of [video] in [language] to [onLink] as it is found (collectVideoModels). */
    suspend fun collectLinks(video: VideoModel, language: String, quality: Int, onLink: (LinkWithDetail) -> Unit) {
        collectVideoModels(video, language, quality) { link -> onLink(link as LinkWithDetail) }
    }
}
