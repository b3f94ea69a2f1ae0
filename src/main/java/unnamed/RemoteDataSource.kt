package unnamed

import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.network.response.isSuccess

/** The backend's stream links of an episode, as VideoCollector reads them (ModuleFactory 2 builds it). */
class RemoteDataSource(private val apiProvider: ApiProvider) {
    /** Saves a view of [videoId] (see ApiRepository.saveVideoView); a refusal throws with the backend's message. */
    suspend fun saveView(videoId: Int, seconds: Int, viewToken: String, playbackId: String, kind: Int) {
        val response = apiProvider.getService().saveVideoView(videoId, seconds, viewToken, playbackId, kind)
        if (!response.isSuccess()) throw IllegalStateException(response.msg ?: "Unable to save the view.")
    }

    /**
     * The links of video [videoId] in [language] ("sub" or "dub"), as the backend lists them. A
     * failed request throws with the backend's message.
     */
    suspend fun fetchLinks(videoId: Int, language: String): List<LinkModel> {
        val response = apiProvider.getService().fetchVideoLinks(videoId, language)
        if (!response.isSuccess()) throw IllegalStateException(response.msg ?: "Unable to load the video's links.")
        return response.data ?: emptyList()
    }
}
