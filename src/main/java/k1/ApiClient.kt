package k1

import com.calbetor.animapp.response.EpisodesResponse
import org.koin.core.context.GlobalContext
import unnamed.ApiProvider
import unnamed.api
import unnamed.getEpisodeList

/**
 * The API client as the older screens call it (from another version of the app): getApi() gives
 * the calls, which go through the app's client (ApiProvider); setInitialized(false) drops the
 * client so that the next call builds it again.
 */
object ApiClient {
    private val provider: ApiProvider get() = GlobalContext.get().get()

    @JvmStatic fun getApi(): ApiClient = this

    @JvmStatic fun setInitialized(initialized: Boolean) {
        if (!initialized) provider.cachedService = null
    }

    /** The season's episodes (mobile/anime/get_season_episodes), in the older screens' response form. */
    suspend fun getEpisodes(seasonId: Int): EpisodesResponse {
        val response = provider.api().getEpisodeList(seasonId)
        return EpisodesResponse().apply {
            success = response.success
            msg = response.msg
            errorCode = response.errorCode
            episodeModels = response.videoModels
        }
    }
}
