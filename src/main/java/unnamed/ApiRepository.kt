package unnamed

import com.calbetor.animapp.model.AppConfigModel
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.model.response.CreateVideoDeepLinkResponse
import com.calbetor.animapp.model.response.GetVideoDeepLinkResponse
import com.calbetor.animapp.model.response.CommentsResponseData
import com.calbetor.animapp.network.response.BaseResponse
import com.calbetor.animapp.network.response.DataResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The backend's API, under [primary] (its base URL, ending in '/'), over [client], which ApiProvider
 * builds to trust and pin only the backend's certificate. Each call returns the backend's JSON
 * response wrapper. Made from the ApiProvider, it is the provider's current API at each call, so
 * that what holds it can be made before the start's certificate step.
 */
class ApiRepository private constructor(
    private val current: () -> ApiRepository?,
    primary: String,
    client: HttpClient?,
    private val json: Json
) : AnimeApiService(primary) {
    constructor(primary: String, client: HttpClient, json: Json) : this({ null }, primary, client, json)

    constructor(provider: ApiProvider) : this({ provider.getService() }, "", null, JsonHelper.json)

    private val ownPrimary = primary
    private val ownClient = client

    val primary: String get() = current()?.primary ?: ownPrimary

    val client: HttpClient get() = current()?.client ?: ownClient!!

    /** The API the calls go to: the provider's current one, or this one. */
    val api: ApiRepository get() = current() ?: this

    /**
     * Sends the request that a first-commit builder fills (ApiRequestBlock, RequestBuilder,
     * RequestConfigurer, SubmitAnimeRequest, MultiStepAction), [make] given the current API.
     */
    suspend fun request(make: (ApiRepository) -> (Any?) -> Any?): HttpResponse {
        val api = api
        val spec = HttpRequestSpec()
        make(api).invoke(spec)
        return api.client.request { spec.applyTo(this) }
    }

    suspend fun fetchAppConfig(): DataResponse<AppConfigModel> =
        client.get(primary + "mobile/app/get_config").decode(AppConfigModel.serializer())

    /** Asks the backend for a share link of the video. */
    suspend fun fetchDeepLink(videoId: Int): DataResponse<CreateVideoDeepLinkResponse> =
        request { RequestBuilder(it, videoId, 4) }.decode(CreateVideoDeepLinkResponse.serializer())

    /** Asks the backend which video a share link's slug names. */
    suspend fun fetchVideoDeepLink(slug: String): DataResponse<GetVideoDeepLinkResponse> =
        client.get(primary + "mobile/video/get_deeplink") { parameter("slug", slug) }
            .decode(GetVideoDeepLinkResponse.serializer())

    /**
     * Posts a comment on the video, or a reply to [parentCommentId] (null for a comment of its
     * own). The backend answers with the thread as it now stands: its comments (the new one
     * first), its latest comment and its count.
     */
    suspend fun postComment(videoId: Int, comment: String, parentCommentId: Int?): DataResponse<CommentsResponseData> =
        client.submitForm(primary + "mobile/comment/add_comment", parameters {
            append("video_id", videoId.toString())
            append("comment", comment)
            if (parentCommentId != null) append("parent_comment_id", parentCommentId.toString())
        }).decode(CommentsResponseData.serializer())

    /** The video's comments after [lastCommentId] (0: the newest page), newest first. */
    suspend fun fetchComments(videoId: Int, lastCommentId: Int): DataResponse<CommentsResponseData> =
        request { ApiRequestBlock(it, videoId, lastCommentId, 2) }.decode(CommentsResponseData.serializer())

    /** Page [page] (from 1) of the video's comments, newest first. */
    suspend fun fetchCommentsPaged(videoId: Int, page: Int): DataResponse<CommentsResponseData> =
        client.get(primary + "mobile/comment/get_comments") {
            parameter("video_id", videoId)
            parameter("page", page)
        }.decode(CommentsResponseData.serializer())

    /**
     * Deletes the user's comment [commentId] from the video; the backend answers with the
     * comments newer than [firstCommentId] (the first one shown) and the new count.
     */
    suspend fun fetchCommentsWithIds(videoId: Int, commentId: Int, firstCommentId: Int): DataResponse<CommentsResponseData> =
        client.submitForm(primary + "mobile/comment/delete_comment", parameters {
            append("video_id", videoId.toString())
            append("comment_id", commentId.toString())
            append("first_comment_id", firstCommentId.toString())
        }).decode(CommentsResponseData.serializer())

    /**
     * Records how far the user watched the video: [seconds] for the playback session [playbackId],
     * under the history token the video's details gave.
     */
    suspend fun postBaseIdStrings(videoId: Int, seconds: Int, playbackId: String, historyToken: String): BaseResponse =
        client.submitForm(primary + "mobile/history/update_progress", parameters {
            append("video_id", videoId.toString())
            append("watched_seconds", seconds.toString())
            append("playback_id", playbackId)
            append("history_token", historyToken)
        }).let { response ->
            val text = response.bodyAsText()
            val parsed = runCatching { json.decodeFromString(BaseResponse.serializer(), text) }
            if (!response.status.isSuccess()) {
                parsed.getOrElse { throw IllegalStateException("HTTP ${response.status.value} from ${response.call.request.url}") }
            } else {
                parsed.getOrThrow()
            }
        }

    /** The body as the response wrapper; a failed status whose body is no such wrapper throws. */
    private suspend fun <T> HttpResponse.decode(data: KSerializer<T>): DataResponse<T> {
        val text = bodyAsText()
        val parsed = runCatching { json.decodeFromString(DataResponse.serializer(data), text) }
        if (!status.isSuccess()) {
            return parsed.getOrElse { throw IllegalStateException("HTTP ${status.value} from ${call.request.url}") }
        }
        return parsed.getOrThrow()
    }
}
