package unnamed

import com.calbetor.animapp.model.CommentModel
import kotlin.coroutines.Continuation

/*
 * The player view model's comment state under the names CommentLoadCoroutine reads it by: the
 * comments being deleted (subtitles), the replies by comment (episodeIds) and their counts
 * (episodeCounts), the video's comment count (commentCount), the comments whose replies are
 * loaded (fetchedIds), the comments with a reply being posted (fetchingSet), and the comment
 * calls it makes on its frame; and as CommentsLoadContinuation reads it (isCommentsLoading,
 * commentsLoader, loadCommentsForList).
 */

val VideoPlayerViewModel.subtitles get() = deletingCommentIds
val VideoPlayerViewModel.episodeIds get() = replies
val VideoPlayerViewModel.episodeCounts get() = replyCounts
val VideoPlayerViewModel.commentCount get() = totalComments
val VideoPlayerViewModel.fetchedIds get() = loadedReplyIds
val VideoPlayerViewModel.fetchingSet get() = replyingIds

var VideoPlayerViewModel.hasLoadedSource: Boolean
    get() = hasLoadedComments
    set(value) {
        hasLoadedComments = value
    }

val VideoPlayerViewModel.isCommentsLoading get() = isLoadingComments
val VideoPlayerViewModel.commentsLoader get() = commentRepository

fun VideoPlayerViewModel.loadCommentsForList(comments: List<CommentModel>) = loadRepliesFor(comments)

fun VideoPlayerViewModel.updateEpisodeCounts(commentId: Int, total: Int, added: Int) = updateReplyCount(commentId, total, added)

/** Deletes comment [commentId] of [videoId]; [firstShown] is the first comment shown, the cursor of the comments the answer gives. */
@JvmName("deleteCommentOnFrame")
fun CommentsLoader.loadCommentsWithTriple(videoId: Int, commentId: Int, firstShown: Int, continuation: Continuation<*>): Any? =
    onFrame(continuation) { loadCommentsWithTriple(videoId, commentId, firstShown) }

/** Posts [text] on [videoId] as a reply to [parentId] (0: a comment of its own). */
@JvmName("postReplyOnFrame")
fun CommentsLoader.loadCommentsWithOwner(videoId: Int, parentId: Int, text: String, continuation: Continuation<*>): Any? =
    onFrame(continuation) { loadCommentsWithOwner(videoId, parentId, text) }

/**
 * Runs [call] for the compiled frame [continuation]: its result, or its failure as the frame reads
 * one (ry6, which the frame's throwOnFailure rethrows).
 */
@Suppress("UNCHECKED_CAST")
private fun onFrame(continuation: Continuation<*>, call: suspend () -> Any?): Any? =
    suspendCall(continuation as Continuation<Any?>) {
        try {
            call()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ry6(e)
        }
    }

/** Takes a download out of the queue (the delete step's name for the engine's cancel). */
fun DownloadEngine.remove(downloadRequestId: String) = cancel(downloadRequestId)

/** The share link of [model] (the share step's name for the deep link). */
suspend fun VideoDeepLinkService.createShareLink(model: com.calbetor.animapp.model.VideoModel): Result<String> = createDeepLink(model)
