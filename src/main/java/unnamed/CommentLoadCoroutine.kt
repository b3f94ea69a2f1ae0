/*
 * Runs one comment change against VideoPlayerViewModel state as a two-stage coroutine: mode 0
 * posts a reply to the thread keyed by parentId, and mode 1 deletes the comment whose id is
 * parentId. Each mode first adds its id to a shared set (fetchingSet for posts, subtitles for
 * deletions) and edits the in-memory lists and counts. It then calls commentRepository with itself
 * as the continuation. When resumed at stage 1, it merges the returned CommentsResponseData into
 * episodeIds, episodeCounts and commentCount, and the finally block removes the id from the set.
 * Every shared value is written in a compareAndSet loop, so a write that races another is retried
 * on the fresh value.
 */
package unnamed

import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.response.CommentsResponseData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Coroutine that adds a comment to a thread (mode 0) or removes a comment (mode 1) and updates the comment state. */
// invokeSuspend(Any?) is the JVM's invokeSuspend(Object) that the library declares with a Result parameter (see SuspendLambdaFrame).
@Suppress("ACCIDENTAL_OVERRIDE")
class CommentLoadCoroutine private constructor(
    // 0 = add a comment, 1 = remove a comment
    private val mode: Int,
    private val repository: VideoPlayerViewModel,
    private val animeId: Int,
    private val parentId: Int,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * In mode 0 this holds the comment text for the whole run. In mode 1 it carries the thread key
     * found at stage 0 across the suspension to stage 1.
     */
    private var pendingKey: Any? = null

    /**
     * Posting constructor: it fixes mode 0 and stores the text in pendingKey, which create and
     * loadComments later cast to String.
     */
    constructor(
        repository: VideoPlayerViewModel,
        animeId: Int,
        initialSort: String,
        parentId: Int,
        completion: Continuation<*>?,
    ) : this(0, repository, animeId, parentId, completion) {
        pendingKey = initialSort
    }

    /**
     * Deletion constructor: it fixes mode 1 and leaves pendingKey null until stage 0 stores the
     * owning thread key.
     */
    constructor(
        animeId: Int,
        parentId: Int,
        completion: Continuation<*>?,
        repository: VideoPlayerViewModel,
    ) : this(1, repository, animeId, parentId, completion)

    /**
     * Starts at 0 for the first run and is set to 1 just before the repository call, so the
     * resumed invokeSuspend takes the result branch. Any other value throws IllegalStateException.
     */
    private var stage = 0

    /**
     * Builds a fresh instance with the same mode and arguments and ignores value. The mode 0 copy
     * casts pendingKey to String, so it needs the text set by the posting constructor.
     */
    override fun create(
        value: Any?,
        completion: unnamed.Continuation,
    ): unnamed.Continuation =
        if (mode == 0) {
            CommentLoadCoroutine(repository, animeId, pendingKey as String, parentId, completion)
        } else {
            CommentLoadCoroutine(animeId, parentId, completion, repository)
        }

    /**
     * Each invoke runs a new copy from stage 0 with Unit as the result, so this instance's stage
     * is never reused.
     */
    override fun invoke(value: CoroutineScope, completion: Continuation<*>): Any? =
        (create(value, completion) as CommentLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (mode == 0) {
            return loadComments(result)
        }
        val m = stage
        val nodeId = parentId
        val vm = repository
        val existingShard: Int?
        if (m == 0) {
            throwOnFailure(result)
            // Mark the comment as being removed
            while (true) {
                val old = vm.subtitles.value
                if (vm.subtitles.compareAndSet(old, old + nodeId)) break
            }
            // Key of the first thread in episodeIds whose list holds nodeId, or null when no
            // thread holds it. In that case finish treats the comment as a top-level one.
            existingShard =
                vm.episodeIds.value.entries
                    .firstOrNull { (_, comments) -> comments.any { it.commentId == nodeId } }
                    ?.key
        } else if (m == 1) {
            existingShard = pendingKey as Int?
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var suspended = false
        try {
            val fetchResult: Any?
            if (m == 0) {
                // Passes the id of the first loaded comment as a cursor, or 0 when vm.comments is
                // empty.
                val cursorNodeId = vm.comments.value.firstOrNull()?.commentId ?: 0
                // Saved in a field because the locals of this call are gone when the coroutine
                // resumes at stage 1.
                pendingKey = existingShard
                stage = 1
                fetchResult =
                    vm.commentRepository.loadCommentsWithTriple(
                        animeId,
                        nodeId,
                        cursorNodeId,
                        this,
                    )
                if (fetchResult === COROUTINE_SUSPENDED) {
                    suspended = true
                    return fetchResult
                }
            } else {
                throwOnFailure(result)
                fetchResult = result
            }
            // The 0 passed here is the value commentCount falls back to when a decrement would go
            // below zero.
            finish(fetchResult, existingShard, 0, nodeId, vm)
        } catch (e: Exception) {
            // A failure is only printed: the coroutine still returns Unit, and the finally block
            // still removes the mark.
            e.printStackTrace()
        } finally {
            // The mark is kept while suspended and cleared once the call completes
            if (!suspended) {
                while (true) {
                    val old = vm.subtitles.value
                    val filtered = old - nodeId
                    if (vm.subtitles.compareAndSet(old, filtered)) break
                }
            }
        }
        return Unit
    }

    private fun loadComments(result: Any?): Any? {
        // The cast holds at both stages because the posting constructor always sets the text.
        val commentText = pendingKey as String
        val m = stage
        val nodeId = parentId
        val vm = repository
        val fetchKey = nodeId
        if (m == 0) {
            throwOnFailure(result)

            // Mark this thread as fetching
            while (true) {
                val current = vm.fetchingSet.value
                if (vm.fetchingSet.compareAndSet(current, current + fetchKey)) break
            }

            // Build a local comment from the input
            val localComment = VideoPlayerViewModel.buildLocalComment(vm, animeId, commentText)
            val localList = listOf(localComment)

            // Add it to the thread right away
            if (localList.isNotEmpty()) {
                while (true) {
                    val old = vm.episodeIds.value
                    // Puts the local reply ahead of the thread's current list. Entries are then
                    // deduplicated in that order, so the first copy of a key wins.
                    val existing = localList + old[fetchKey].orEmpty()
                    val filtered = ArrayList<CommentModel>()
                    val seenKeys = mutableSetOf<Int>()
                    for (c in existing) {
                        // Dedup key: a positive commentId is used as is, and any other id falls
                        // back to hashCode. For example, two comments with id 42 collapse to one,
                        // while two local ones stay apart unless they hash alike.
                        val dk = if (c.commentId > 0) c.commentId else c.hashCode()
                        if (seenKeys.add(dk)) filtered += c
                    }
                    // An empty map becomes a single-entry map. Otherwise the map is copied in
                    // insertion order with this thread's list replaced.
                    val updated = if (old.isEmpty()) mapOf(fetchKey to filtered) else LinkedHashMap(old).apply { put(fetchKey, filtered) }
                    if (vm.episodeIds.compareAndSet(old, updated)) break
                }
            }
            vm.updateEpisodeCounts(fetchKey, 0, 1)
            val newCount = vm.commentCount.value + 1
            // Raises the total by one and clamps at 0.
            vm.commentCount.value = if (newCount < 0) 0 else newCount
        } else if (m != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        var suspended = false
        try {
            val fetchResult: Any?
            if (m == 0) {
                // Send the comment
                stage = 1
                fetchResult = vm.commentRepository.loadCommentsWithOwner(animeId, fetchKey, commentText, this)
                if (fetchResult === COROUTINE_SUSPENDED) {
                    suspended = true
                    return fetchResult
                }
            } else {
                throwOnFailure(result)
                fetchResult = result
            }

            // Handle result (replace local comments with the server's comments)
            val commentsResult = fetchResult as CommentsResponseData
            // Uses the returned comments list if it is non-empty, else the single lastComment if
            // it is not null, else nothing. For example, comments=[] and lastComment=c gives [c].
            val fetchedDocs = commentsResult.comments.takeIf { it.isNotEmpty() } ?: listOfNotNull(commentsResult.lastComment).takeIf { it.isNotEmpty() } ?: emptyList()
            if (fetchedDocs.isNotEmpty()) {
                while (true) {
                    val old = vm.episodeIds.value
                    // Local placeholders (negative ids) are dropped so the server copies replace
                    // them rather than appearing twice.
                    val existing = old[fetchKey].orEmpty().filter { it.commentId > 0 }
                    // Server comments go first, so on a duplicate id the server's copy is kept
                    // over the loaded one.
                    val merged = fetchedDocs + existing
                    val filtered = ArrayList<CommentModel>()
                    val seenKeys = mutableSetOf<Int>()
                    for (c in merged) {
                        val dk = if (c.commentId > 0) c.commentId else c.hashCode()
                        if (seenKeys.add(dk)) filtered += c
                    }
                    val updated = if (old.isEmpty()) mapOf(fetchKey to filtered) else LinkedHashMap(old).apply { put(fetchKey, filtered) }
                    if (vm.episodeIds.compareAndSet(old, updated)) break
                }
            }
            vm.updateEpisodeCounts(fetchKey, commentsResult.totalComments, 1)
            // The server total can only raise commentCount here, never lower it.
            if (commentsResult.totalComments > vm.commentCount.value) {
                vm.commentCount.value = commentsResult.totalComments
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed post takes the local reply (an id not above 0) off the thread again, and
            // lowers the two counts it raised.
            while (true) {
                val old = vm.episodeIds.value
                // Drops every entry in this thread whose id is not above 0. If the thread key is
                // gone, the loop exits without writing.
                val kept = old[fetchKey]?.filter { it.commentId > 0 } ?: break
                if (vm.episodeIds.compareAndSet(old, LinkedHashMap(old).apply { put(fetchKey, kept) })) break
            }
            while (true) {
                val old = vm.episodeCounts.value
                val count = old[fetchKey] ?: break
                // A count above 1 is lowered by one (3 becomes 2), and a count of 1 or less
                // removes the key. A missing key leaves the map as it is.
                if (vm.episodeCounts.compareAndSet(old, if (count > 1) old + (fetchKey to count - 1) else old - fetchKey)) break
            }
            val newCount = vm.commentCount.value - 1
            vm.commentCount.value = if (newCount < 0) 0 else newCount
        } finally {
            // The mark is kept while suspended and cleared once the call completes
            if (!suspended) {
                while (true) {
                    val old = vm.fetchingSet.value
                    val filtered = old - fetchKey
                    if (vm.fetchingSet.compareAndSet(old, filtered)) break
                }
            }
        }
        return Unit
    }

    private fun finish(
        fetchResult: Any?,
        existingShard: Int?,
        nullSubtitleValue: Int,
        nodeId: Int,
        vm: VideoPlayerViewModel,
    ): Unit {
        // A response of another type throws ClassCastException here, which the caller's catch
        // prints.
        val fetched = fetchResult as CommentsResponseData
        if (existingShard != null) {
            val shard = existingShard
            val currentCount = vm.commentCount.value
            val newCount = currentCount - 1
            // For example, a count of 0 gives -1, which is below zero, so nullSubtitleValue (0
            // from the caller) is stored instead.
            vm.commentCount.value = if (newCount >= 0) newCount else nullSubtitleValue
            while (true) {
                val old = vm.comments.value
                if (vm.comments.compareAndSet(old, old.filterNot { it.commentId == nodeId })) break
            }
            var shardFiltered: List<CommentModel> = emptyList()
            while (true) {
                val old = vm.episodeIds.value
                shardFiltered = old[shard].orEmpty().filterNot { it.commentId == nodeId }
                // When the last comment of a thread is removed, the thread's key leaves episodeIds
                // rather than keeping an empty list.
                val updated = if (shardFiltered.isEmpty()) old - shard else old + (shard to shardFiltered)
                if (vm.episodeIds.compareAndSet(old, updated)) break
            }
            while (true) {
                val old = vm.episodeCounts.value
                // Reads shardFiltered from the last successful episodeIds loop, so the count
                // matches the list that was actually stored.
                val updated = if (shardFiltered.isEmpty()) old - shard else old + (shard to shardFiltered.size)
                if (vm.episodeCounts.compareAndSet(old, updated)) break
            }
        } else {
            // Top-level case: the total is taken from the server as is, with no decrement.
            vm.commentCount.value = fetched.totalComments
            while (true) {
                val old = vm.comments.value
                if (vm.comments.compareAndSet(old, old.filterNot { it.commentId == nodeId })) break
            }
            while (true) {
                val old = vm.episodeIds.value
                // Removes nodeId from every thread list and also as a key, dropping the thread the
                // comment heads.
                val updated = old
                    .mapValues { (_, list) -> list.filterNot { it.commentId == nodeId } }
                    .toMutableMap()
                    .apply { remove(nodeId) }
                if (vm.episodeIds.compareAndSet(old, updated)) break
            }
            while (true) {
                val old = vm.episodeCounts.value
                if (vm.episodeCounts.compareAndSet(old, old - nodeId)) break
            }
            while (true) {
                val old = vm.fetchedIds.value
                if (vm.fetchedIds.compareAndSet(old, old - nodeId)) break
            }
            if (fetched.comments.isNotEmpty()) {
                // Adds only the comments the server returned and skips the call for an empty list.
                VideoPlayerViewModel.appendComments(vm, fetched.comments)
            }
            vm.updateLastComment(fetched, vm.comments.value.firstOrNull())
        }
        // Set on both branches, after the state above is updated.
        vm.hasLoadedSource = true
    }
}
