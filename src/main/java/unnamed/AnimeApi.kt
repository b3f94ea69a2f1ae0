package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.AnimeRequestedModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.anime.AnimeSortFilter
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.payment.PricesRes
import com.calbetor.animapp.model.response.AnimeDetailResponse
import com.calbetor.animapp.network.response.BaseResponse
import com.calbetor.animapp.network.response.DataResponse
import com.calbetor.animapp.network.response.EpisodesResponse
import com.calbetor.animapp.network.response.EpisodesWallResponse
import com.calbetor.animapp.network.response.GenreResponse
import com.calbetor.animapp.network.response.LeaderBoardResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ParametersBuilder
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/*
 * The backend calls of the catalog, the anime page and its seasons and episodes, downloads' links,
 * subscriptions, the leaderboard, the Pro plans and checkout, the admin actions, on the API
 * ApiProvider gives (its base URL [ApiRepository.primary] and client). Each returns the backend's JSON response wrapper. The paths
 * the first commit spells out are used as they are (mobile/anime/get, mobile/v2/anime/get_detail,
 * mobile/anime/get_season_episodes, mobile/anime/subscribe_anime, mobile/video/add_dub,
 * mobile/video/add_episodes, mobile/video/send_notification, mobile/anime/anime_request,
 * mobile/anime/search_anime_requests, mobile/v2/get_movies); the others are named here after the
 * call (see the README's list of chosen paths).
 */

/** ApiProvider's service under the names the repositories call it by. */
fun ApiProvider.api(): ApiRepository = getService()

fun ApiProvider.primary(): ApiRepository = getService()

fun ApiProvider.animeApiService(): ApiRepository = getService()

fun ApiProvider.get(): ApiRepository = getService()

/** The episodes the home slider shows. */
suspend fun ApiRepository.getEpisodeSlider(): DataResponse<List<VideoModel>> =
    client.get(primary + "mobile/v2/get_slider").decodeWith(DataResponse.serializer(ListSerializer(VideoModel.serializer())))

/** One anime. */
suspend fun ApiRepository.fetchAnimeById(animeId: Int): DataResponse<AnimeModel> =
    request { RequestBuilder(it, animeId, 0) }.decodeWith(DataResponse.serializer(AnimeModel.serializer()))

/** The anime page: its seasons (without episodes), its latest episodes and the one last watched. */
suspend fun ApiRepository.fetchAnimeDetail(animeId: Int): DataResponse<AnimeDetailResponse> =
    request { RequestBuilder(it, animeId, 3) }.decodeWith(DataResponse.serializer(AnimeDetailResponse.serializer()))

/** The episodes of a season. */
suspend fun ApiRepository.getEpisodeList(seasonId: Int): EpisodesResponse =
    request { RequestBuilder(it, seasonId, 7) }.decodeWith(EpisodesResponse.serializer())

/** Every stream link of an episode, sub and dub. */
suspend fun ApiRepository.getAllVideoInfo(videoId: Int): DataResponse<List<LinkModel>> =
    client.get(primary + "mobile/video/get_all_links") { parameter("video_id", videoId) }
        .decodeWith(DataResponse.serializer(ListSerializer(LinkModel.serializer())))

/** The genres of the catalog filters. */
suspend fun ApiRepository.loadGenres(): GenreResponse =
    client.get(primary + "mobile/anime/get_genres").decodeWith(GenreResponse.serializer())

/** A page (from 1) of the catalog, searched and filtered. */
suspend fun ApiRepository.fetchAnimeFiltered(
    page: Int,
    keyword: String?,
    sortFilter: AnimeSortFilter,
    genre: String?,
    studioId: Int?,
): DataResponse<List<AnimeModel>> =
    client.get(primary + "mobile/anime/search") {
        parameter("page", page)
        if (!keyword.isNullOrBlank()) parameter("query", keyword)
        parameter("sort", sortFilter.name)
        if (!genre.isNullOrBlank()) parameter("genre", genre)
        if (studioId != null) parameter("studio_id", studioId)
    }.decodeWith(DataResponse.serializer(ListSerializer(AnimeModel.serializer())))

/** A page (from 1) of the seasons list, searched by [query] when it is given. */
suspend fun ApiRepository.fetchSeasons(page: Int, query: String?): DataResponse<List<SeasonModel>> =
    request { RequestConfigurer(it, page, query, 2) }.decodeWith(DataResponse.serializer(ListSerializer(SeasonModel.serializer())))

/** The episodes of the user's subscriptions (of one anime when [animeId] is given), from [offset]. */
suspend fun ApiRepository.fetchEpisodesWallById(offset: Int, animeId: Int?): EpisodesWallResponse =
    client.get(primary + "mobile/anime/get_subscription_videos") {
        parameter("offset", offset)
        if (animeId != null) parameter("anime_id", animeId)
    }.decodeWith(EpisodesWallResponse.serializer())

/** Subscribes to (type 1) or unsubscribes from (type 0) an anime; the data is the user's subscribed anime ids. */
suspend fun ApiRepository.subscribeAnime(animeId: Int, type: Int): DataResponse<List<Int>> =
    request { ApiRequestBlock(it, animeId, type, 4) }.decodeWith(DataResponse.serializer(ListSerializer(Int.serializer())))

/**
 * The anime the signed-in user subscribed to (UserAnimeSyncer stores them). Path chosen here.
 */
suspend fun ApiRepository.fetchAnimeList(): DataResponse<List<AnimeModel>> =
    client.get(primary + "mobile/anime/get_subscribed_anime")
        .decodeWith(DataResponse.serializer(ListSerializer(AnimeModel.serializer())))

/** The ids of the anime on the user's watch list of a [type], a page (from 1) at a time. */
suspend fun ApiRepository.getWatch(pageNo: Int, type: Int): DataResponse<List<Int>> =
    client.get(primary + "mobile/anime/get_watch_list") {
        parameter("page", pageNo)
        parameter("type", type)
    }.decodeWith(DataResponse.serializer(ListSerializer(Int.serializer())))

/** Puts an anime on the user's watch list of [option] (0 takes it off). */
suspend fun ApiRepository.watchOptions(animeId: Int, option: Int): BaseResponse =
    client.submitForm(primary + "mobile/anime/watch_option", parameters {
        append("anime_id", animeId.toString())
        append("option", option.toString())
    }).decodeWith(BaseResponse.serializer())

/** Marks an episode watched (1) or not watched (0) for the user. */
suspend fun ApiRepository.updateVideoWatchStatus(videoId: Int, watchStatus: Int): BaseResponse =
    client.submitForm(primary + "mobile/video/update_watch_status", parameters {
        append("video_id", videoId.toString())
        append("watch_status", watchStatus.toString())
    }).decodeWith(BaseResponse.serializer())

/** The leaderboard. */
suspend fun ApiRepository.fetchLeaderboard(): LeaderBoardResponse =
    client.get(primary + "mobile/user/get_leaderboard").decodeWith(LeaderBoardResponse.serializer())

/** Admin: turns the dub of an episode on. */
suspend fun ApiRepository.enableDub(videoId: Int): BaseResponse =
    request { RequestBuilder(it, videoId, 8) }.decodeWith(BaseResponse.serializer())

/** Admin: notifies the subscribers of an episode's [type] ("sub" or "dub"). */
suspend fun ApiRepository.sendNotification(videoId: Int, type: String?): BaseResponse =
    request { RequestConfigurer(it, videoId, type, 1) }.decodeWith(BaseResponse.serializer())

/** Admin: adds one episode; flags go as 1/0, and notify only when set. */
suspend fun ApiRepository.addEpisode(animeId: Int, episodeId: Int, isDub: Int, hasSubtitle: Int, notify: Int?): BaseResponse =
    form("mobile/video/add_episode") {
        append("anime_id", animeId.toString())
        append("episode_id", episodeId.toString())
        append("is_dub", isDub.toString())
        append("has_subtitle", hasSubtitle.toString())
        if (notify != null) append("notify", notify.toString())
    }

/** Admin: adds the missing episodes of a season. */
suspend fun ApiRepository.addEpisodes(seasonId: Int): BaseResponse =
    request { RequestBuilder(it, seasonId, 9) }.decodeWith(BaseResponse.serializer())

/** Asks for an anime to be added to the catalog: its TMDB id, media type, title, image and air date (SubmitAnimeRequest 1). */
suspend fun ApiRepository.requestAnime(tmdbId: Int, mediaType: String?, title: String?, image: String?, airDate: String?): BaseResponse =
    request { SubmitAnimeRequest(it, tmdbId, mediaType, title, image, airDate) }.decodeWith(BaseResponse.serializer())

/** A page (from 1) of the anime others asked for, searched by name. */
suspend fun ApiRepository.loadRequestedAnime(pageNo: Int, animeName: String): DataResponse<List<AnimeRequestedModel>> =
    request { RequestConfigurer(it, pageNo, animeName.ifEmpty { null }, 0) }
        .decodeWith(DataResponse.serializer(ListSerializer(AnimeRequestedModel.serializer())))

/** The Pro plans and their prices. */
suspend fun ApiRepository.fetchPrices(): DataResponse<PricesRes> =
    client.get(primary + "mobile/payment/get_prices").decodeWith(DataResponse.serializer(PricesRes.serializer()))

/** Starts the checkout of the plan [priceId]: the data is the checkout page's URL. */
suspend fun ApiRepository.postStringValue(priceId: String): DataResponse<String> =
    client.submitForm(primary + "mobile/payment/create_checkout", parameters { append("price_id", priceId) })
        .decodeWith(DataResponse.serializer(String.serializer()))

/**
 * Where the signed-in user's Pro subscription is managed: the data is that page's URL. The first
 * commit has the profile's "Manage Subscription" and its screen but not this call; its path is chosen here.
 */
suspend fun ApiRepository.fetchManageSubscriptionUrl(): DataResponse<String> =
    client.submitForm(primary + "mobile/payment/manage_subscription", parameters { })
        .decodeWith(DataResponse.serializer(String.serializer()))

/**
 * The code actions (the app's feature flags) as the backend gives them, with the test ones when
 * [testActions] is set: the whole response wrapper, its data the array of actions.
 */
suspend fun ApiRepository.postFlag(testActions: Boolean): JsonElement =
    client.submitForm(primary + "mobile/app/code_actions", parameters { append("test_actions", if (testActions) "1" else "0") })
        .decodeWith(JsonElement.serializer())

/** The backend's entry for [word]. */
suspend fun ApiRepository.dictionary(word: String): DataResponse<JsonElement> =
    client.get(primary + "mobile/app/dictionary") { parameter("word", word) }.decodeWith(DataResponse.serializer(JsonElement.serializer()))

private suspend fun ApiRepository.form(path: String, fields: ParametersBuilder.() -> Unit): BaseResponse =
    client.submitForm(primary + path, parameters(fields)).decodeWith(BaseResponse.serializer())

/** The body as [serializer]'s response wrapper; a failed status whose body is no such wrapper throws. */
internal suspend fun <T> HttpResponse.decodeWith(serializer: KSerializer<T>): T {
    val text = bodyAsText()
    val parsed = runCatching { JsonHelper.json.decodeFromString(serializer, text) }
    if (!status.isSuccess()) return parsed.getOrElse { throw IllegalStateException("HTTP ${status.value} from ${call.request.url}") }
    return parsed.getOrThrow()
}
