package unnamed

import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.response.CommentsResponseData
import com.calbetor.animapp.model.response.VideoDetailResponse
import com.calbetor.animapp.network.response.BaseResponse
import com.calbetor.animapp.network.response.DataResponse
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/*
 * The backend calls of the player screen, on the API the app's ApiProvider gives (its base URL
 * [ApiRepository.primary] and client): the episode's details, its stream links, its comments and
 * replies, posting a comment, reporting a link, liking, and the watched duration. Each returns the
 * backend's JSON response wrapper.
 */

/** The episode's details: the video, Up next, the latest comment and the view and history tokens. */
suspend fun ApiRepository.fetchVideoDetail(videoId: Int, hideLastComment: Boolean): DataResponse<VideoDetailResponse> =
    client.get(primary + "mobile/v2/video/get_detail") {
        parameter("video_id", videoId)
        parameter("hide_last_comment", if (hideLastComment) 1 else 0)
    }.decodeData(VideoDetailResponse.serializer())

/** The stream links of the episode in a language ("sub" or "dub"). */
suspend fun ApiRepository.fetchVideoLinks(videoId: Int, type: String): DataResponse<List<LinkModel>> =
    client.get(primary + "mobile/video/get_links") {
        parameter("video_id", videoId)
        parameter("type", type)
    }.decodeData(ListSerializer(LinkModel.serializer()))

/** A page of the episode's comments, after [lastCommentId] (0 for the first page). */
suspend fun ApiRepository.fetchVideoComments(videoId: Int, lastCommentId: Int): DataResponse<CommentsResponseData> =
    request { ApiRequestBlock(it, videoId, lastCommentId, 2) }.decodeData(CommentsResponseData.serializer())

/** The replies of a comment, after [lastCommentId] (0 for the first page). */
suspend fun ApiRepository.fetchCommentReplies(commentId: Int, lastCommentId: Int): DataResponse<CommentsResponseData> =
    request { ApiRequestBlock(it, commentId, lastCommentId, 1) }.decodeData(CommentsResponseData.serializer())

/** Posts a comment on the episode, or a reply to [parentCommentId] (0 for none). */
suspend fun ApiRepository.postVideoComment(videoId: Int, text: String, parentCommentId: Int): DataResponse<CommentModel> =
    client.submitForm(primary + "mobile/comment/add_comment", parameters {
        append("video_id", videoId.toString())
        append("comment", text)
        append("parent_comment_id", parentCommentId.toString())
    }).decodeData(CommentModel.serializer())

/** Reports the episode's link, with a LinkIssue code. */
suspend fun ApiRepository.reportVideoError(videoId: Int, reportValue: Int): BaseResponse =
    request { ApiRequestBlock(it, videoId, reportValue, 3) }.decodeBase()

/** Likes (1) or dislikes (2) the episode, or takes the impression back (0). */
suspend fun ApiRepository.sendImpression(videoId: Int, type: Int): BaseResponse =
    request { ApiRequestBlock(it, videoId, type, 5) }.decodeBase()

/** Tells the backend how long the episode is, in seconds, as the player found it. */
suspend fun ApiRepository.updateVideoDuration(videoId: Int, seconds: Int): BaseResponse =
    request { ApiRequestBlock(it, videoId, seconds, 6) }.decodeBase()

/**
 * Saves a view of the episode: [seconds] watched under the details' [viewToken], for the playback
 * session [playbackId]; [kind] 0 is the view at 5 s, 1 the one at 120 s. The first commit has the
 * call, not its path: the path is chosen here and served by the backend stand-in.
 */
suspend fun ApiRepository.saveVideoView(videoId: Int, seconds: Int, viewToken: String, playbackId: String, kind: Int): BaseResponse =
    client.submitForm(primary + "mobile/video/save_view", parameters {
        append("video_id", videoId.toString())
        append("watched_seconds", seconds.toString())
        append("view_token", viewToken)
        append("playback_id", playbackId)
        append("kind", kind.toString())
    }).decodeBase()

/** The body as the response wrapper of [data]; a failed status whose body is no such wrapper throws. */
private suspend fun <T> HttpResponse.decodeData(data: KSerializer<T>): DataResponse<T> {
    val text = bodyAsText()
    val parsed = runCatching { JsonHelper.json.decodeFromString(DataResponse.serializer(data), text) }
    if (!status.isSuccess()) return parsed.getOrElse { throw IllegalStateException("HTTP ${status.value} from ${call.request.url}") }
    return parsed.getOrThrow()
}

private suspend fun HttpResponse.decodeBase(): BaseResponse {
    val text = bodyAsText()
    val parsed = runCatching { JsonHelper.json.decodeFromString(BaseResponse.serializer(), text) }
    if (!status.isSuccess()) return parsed.getOrElse { throw IllegalStateException("HTTP ${status.value} from ${call.request.url}") }
    return parsed.getOrThrow()
}
