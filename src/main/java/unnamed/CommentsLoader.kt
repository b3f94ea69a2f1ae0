/*
 * Fetches an anime's comments through the API service and marks each one as the signed-in user's
 * own or not. Each load follows the same path: it calls one endpoint through service.getService(),
 * and on success reads the user id from the first value of the store's user stream, sets each
 * comment's own flag by comparing ids, and returns the response data. On failure it throws an
 * Exception carrying the server's msg or a fixed fallback text. The user stream is the only state,
 * taken once at construction and shared by all methods.
 */
package unnamed

import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.response.CommentsResponseData
import com.calbetor.animapp.network.response.isSuccess

class CommentsLoader(
    private val service: ApiProvider,
    store: PreferencesStore
) {

    /**
     * Only the user stream is kept from the store; every load asks it for its first value again,
     * and only after its request has succeeded.
     */
    private val repository = store.observeUser()

    /**
     * Passes ownerId as the third argument of postComment, where loadCommentsByName passes null.
     * The return type is nullable, but null is never returned: a success without data throws
     * instead.
     */
    suspend fun loadCommentsWithOwner(animeId: Int, ownerId: Int, title: String): CommentsResponseData?
    {
                    val response = service.getService().postComment(animeId, title, ownerId)

                    if (response.isSuccess()) {

                        // A null user id skips the marking, so no comment's own flag is set by
                        // this call.
                        val myId = repository.firstValue()?.userId

                        myId?.let { myId ->
                            response.data?.comments?.forEach {
                                // Example: with myId 7, comments by users 7 and 3 are set to true
                                // and false.
                                it.setOwnComment(it.userId == myId)
                            }
                        }
                        // A success without data is still treated as an error here, thrown with
                        // the fixed fallback text.
                        return response.data ?: throw Exception("Something went wrong please try later!")
                    } else {
                        // Callers must catch Exception, since every failed response ends here.
                        throw Exception(response.msg ?: "Something went wrong please try later!")
                    }
                }

    /**
     * Same path as loadCommentsWithOwner with a null owner id; postComment below delegates here.
     */
    suspend fun loadCommentsByName(animeId: Int, title: String): CommentsResponseData?
    {

                    val response = service.getService().postComment(animeId, title, null)

                    if (response.isSuccess()) {

                        val myId = repository.firstValue()?.userId

                        myId?.let { myId ->
                            response.data?.comments?.forEach {
                                it.setOwnComment(it.userId == myId)
                            }
                        }
                        return response.data ?: throw Exception("Something went wrong please try later!")
                    } else {
                        throw Exception(response.msg ?: "Something went wrong please try later!")
                    }
                }

    /**
     * Asks fetchCommentsWithIds for the page by anime, owner and pageNo; null data throws, as in
     * the two loads above.
     */
    suspend fun loadCommentsWithTriple(animeId: Int, ownerId: Int, pageNo: Int): CommentsResponseData?
    {

                    val response = service.getService().fetchCommentsWithIds(animeId, ownerId, pageNo)

                    if (response.isSuccess()) {

                        val myId = repository.firstValue()?.userId

                        myId?.let { myId ->
                            response.data?.comments?.forEach {
                                it.setOwnComment(it.userId == myId)
                            }
                        }
                        return response.data ?: throw Exception("Something went wrong please try later!")
                    } else {
                        throw Exception(response.msg ?: "Something went wrong please try later!")
                    }
                }

    /**
     * Unlike the three loads above, a successful response without data returns null instead of
     * throwing; loadComments delegates here.
     */
    suspend fun loadCommentsData(animeId: Int, pageNo: Int): CommentsResponseData?
    {
                    val response = service.getService().fetchComments(animeId, pageNo)

                    if (response.isSuccess()) {

                        val myId = repository.firstValue()?.userId

                        myId?.let { myId ->
                            response.data?.comments?.forEach {
                                it.setOwnComment(it.userId == myId)
                            }
                        }
                        return response.data
                    } else {
                        throw Exception(response.msg ?: "Something went wrong please try later!")
                    }
                }

    /**
     * Same as loadCommentsData but through fetchCommentsPaged, so null data also returns null.
     */
    suspend fun loadCommentsAlt(animeId: Int, pageNo: Int): CommentsResponseData?
    {
                    val response = service.getService().fetchCommentsPaged(animeId, pageNo)

                    if (response.isSuccess()) {

                        val myId = repository.firstValue()?.userId

                        myId?.let { myId ->
                            response.data?.comments?.forEach {
                                it.setOwnComment(it.userId == myId)
                            }
                        }
                        return response.data
                    } else {
                        throw Exception(response.msg ?: "Something went wrong please try later!")
                    }

    }

    /**
     * The video's comments after [lastCommentId] (0: the newest page), each marked as the user's
     * own or not; null when the backend has none to give (loadCommentsData).
     */
    suspend fun loadComments(videoId: Int, lastCommentId: Int): CommentsResponseData? =
        loadCommentsData(videoId, lastCommentId)

    /**
     * The replies to [commentId], oldest first, each marked as the user's own or not. A failed
     * request throws with the server's message, as the loads above do.
     */
    suspend fun loadReplies(commentId: Int): List<CommentModel> {
        // The second argument is always 0 here.
        val response = service.getService().fetchCommentReplies(commentId, 0)
        if (!response.isSuccess()) {
            throw Exception(response.msg ?: "Something went wrong please try later!")
        }
        val myId = repository.firstValue()?.userId
        // Missing data or comments gives an empty list, so the result is never null.
        val replies = response.data?.comments ?: emptyList()
        // Marks replies the same way as the loads above, and leaves them unmarked when no user id
        // is stored.
        myId?.let { id -> replies.forEach { it.setOwnComment(it.userId == id) } }
        return replies
    }

    /** Posts [text] as a comment of the video (loadCommentsByName); gives the thread the server answers with. */
    suspend fun postComment(videoId: Int, text: String): CommentsResponseData? = loadCommentsByName(videoId, text)
}
