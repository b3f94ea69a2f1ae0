package unnamed

import android.content.Context
import com.calbetor.animapp.model.VideoModel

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
        callback: DispatchLambda2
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
}
