package unnamed

import com.calbetor.animapp.common.exception.ResponseException
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.response.AnimeDetailResponse
import com.calbetor.animapp.network.response.isSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The calls the code makes on AnimeRepository under other names or forms than the ones it
 * declares, and the ones it makes that the repository lacks: the anime (fetchAnime = its cached or
 * fetched copy), whether it is a favorite (isFavorite = isAnimeFavorite), the anime page
 * (fetchDetails), its seasons (fetchSeasonsFlow) and a season's episodes (fetchEpisodeData =
 * loadEpisodes, failing on a refused response), the subscription (updateSubscription, also called
 * fetchEpisodeData(animeId, type)) and the watch list entry (updateWatchStatus = watchOptions). The
 * Kotlin state machines pass their own frame as the last argument: those forms run the suspend
 * call on it.
 */

/** The signed-in user (the client sends their headers), or null when nobody is signed in. */
fun AnimeRepository.signedInUser(): com.calbetor.animapp.model.UserModel? = userStore.getUser()?.takeIf { it.userId > 0 }

suspend fun AnimeRepository.fetchAnime(id: Int, refresh: Boolean): AnimeModel? = getCachedOrFetchAnime(id, refresh)

@JvmName("fetchAnimeOnFrame")
fun AnimeRepository.fetchAnime(id: Int, refresh: Boolean, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { fetchAnime(id, refresh) }

suspend fun AnimeRepository.isFavorite(animeId: Int): Boolean = isAnimeFavorite(animeId)

@JvmName("isFavoriteOnFrame")
fun AnimeRepository.isFavorite(animeId: Int, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { isFavorite(animeId) }

/** The anime page (seasons, latest episodes, last watched); null when the backend refuses it. */
suspend fun AnimeRepository.fetchDetails(animeId: Int): AnimeDetailResponse? {
    val response = apiProvider.api().fetchAnimeDetail(animeId)
    return if (response.isSuccess()) response.data else null
}

@JvmName("fetchDetailsOnFrame")
fun AnimeRepository.fetchDetails(animeId: Int, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { fetchDetails(animeId) }

/** The seasons of an anime, as the backend lists them; a refused response fails the flow. */
fun AnimeRepository.fetchSeasonsFlow(animeId: Int): Flow<List<SeasonModel>> = flow {
    val response = apiProvider.api().fetchAnimeDetail(animeId)
    if (!response.isSuccess()) throw ResponseException(response.msg ?: "Failed to load seasons.")
    emit(response.data?.seasons ?: emptyList())
}

/** The episodes of a season; a refused response throws with the backend's message. */
suspend fun AnimeRepository.fetchEpisodeData(seasonId: Int): List<VideoModel> {
    val response = apiProvider.api().getEpisodeList(seasonId)
    if (!response.isSuccess()) throw ResponseException(response.msg ?: "Failed to load episodes.")
    return response.videoModels
}

/**
 * Subscribes the signed-in user to [animeId] (type 1) or takes the subscription back (type 0). The
 * answer is the user's subscribed anime ids, which the local anime row follows; null when the
 * backend refuses.
 */
suspend fun AnimeRepository.updateSubscription(animeId: Int, type: Int): List<Int>? {
    val user = signedInUser() ?: return null
    val response = apiProvider.api().subscribeAnime(animeId, type)
    if (!response.isSuccess()) return null
    val subscribed = response.data ?: emptyList()
    val dao = database.animeDao
    if (dao.getAnime(animeId) == null) {
        runCatching { apiProvider.api().fetchAnimeById(animeId).data }.getOrNull()?.let { dao.insert(it.toEntity()) }
    }
    dao.syncUserAnime(user.userId, subscribed)
    return subscribed
}

/** The subscription call under the name the player's subscribe loader gives it. */
suspend fun AnimeRepository.fetchEpisodeData(animeId: Int, type: Int): List<Int>? = updateSubscription(animeId, type)

suspend fun AnimeRepository.updateWatchStatus(animeId: Int, option: Int) = watchOptions(animeId, option)

/** Runs [block] on the caller's frame: its value, or the suspension marker while it waits. */
internal fun suspendCall(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)
