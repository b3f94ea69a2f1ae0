/*
 * Runs one of two comment-loading paths for a video against the shared view model, chosen by kind.
 * Kind 0 delegates to loadComments and sets hasLoadedSource only when that returns true. Any other
 * kind fetches comment data keyed by the current first comment's id, prepends what comes back and
 * keeps isCommentsLoading true while it runs.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal class CommentsLoadContinuation(
    private val kind: Int,
    private val viewModel: VideoPlayerViewModel,
    private val videoId: Int
) {
    suspend operator fun invoke() {
        val viewModel = viewModel
        if (kind == 0) {
            if (viewModel.loadComments(videoId)) {
                viewModel.hasLoadedSource = true
            }
            return
        }
        viewModel.isCommentsLoading.value = true
        try {
            try {
                // With an empty comment list the id passed is 0.
                val firstCommentId = viewModel.comments.value.firstOrNull()?.commentId ?: 0
                val loadedData = viewModel.commentsLoader.loadCommentsData(videoId, firstCommentId)
                if (loadedData != null) {
                    if (loadedData.comments.isNotEmpty()) {
                        viewModel.prependComments(loadedData.comments)
                        viewModel.loadCommentsForList(loadedData.comments)
                    }
                    viewModel.commentCount.value = loadedData.totalComments
                    // lastComment is set only while it is still null, so later loads keep an
                    // existing value.
                    if (viewModel.lastComment.value == null) {
                        viewModel.updateLastComment(loadedData, viewModel.comments.value.lastOrNull())
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops; the general catch below would
                // otherwise swallow it.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // Reset in finally so the flag clears on success, failure and cancellation alike.
            viewModel.isCommentsLoading.value = false
        }
    }
}
