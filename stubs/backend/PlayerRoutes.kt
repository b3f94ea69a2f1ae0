/*
 * Stand-in for the app's backend (not available), its player part: an episode's details (the
 * video, Up next, the latest comment, and the view and history tokens the player reports with),
 * its stream links (the catalog's, whose tiny media the catalog serves), the comments and replies
 * (the data file's "comments", then what users post, stored and returned in pages), watch progress
 * (the data file's "progress", then what the player sends, checked against the history token), link reports, likes, the watched duration, and
 * share links (create_deeplink makes a slug for a video, one per video; get_deeplink gives the
 * video of a slug).
 * A request acts for the user its "user-id" and "auth-token" headers name (a pair the data file
 * does not know is refused as an expired session); without them it acts as a guest (user 0, named
 * Guest). Backend hands each API request to route().
 */
package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PlayerRoutes(data: JsonObject, private val catalog: Catalog) {
    /** One comment or reply as the backend keeps it. */
    data class Comment(
        val commentId: Int,
        val videoId: Int,
        val parentCommentId: Int,
        val userId: Int,
        val name: String,
        val image: String?,
        val text: String,
        val timestamp: String,
    )

    /** Watch progress as recorded: the furthest second of each playback session, and when it was last reported ([at]). */
    data class Progress(val userId: Int, val videoId: Int, val playbackId: String, val seconds: Int, val at: Long = System.nanoTime())

    /** What a history token was issued for. */
    private data class HistoryToken(val userId: Int, val videoId: Int)

    private val users: List<JsonObject> = (data["users"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

    /** Every comment and reply, oldest first. */
    val comments: MutableList<Comment> = Collections.synchronizedList(ArrayList())
    private val nextCommentId = AtomicInteger(1000)

    /** While set, an episode's details are answered only once this is counted down (a test holding the player's load). */
    @Volatile var detailGate: java.util.concurrent.CountDownLatch? = null

    /** The progress recorded, by playback session. */
    val progress = ConcurrentHashMap<String, Progress>()
    private val historyTokens = ConcurrentHashMap<String, HistoryToken>()
    private val viewTokens = ConcurrentHashMap<String, Int>()

    /** Link reports: video id and report value, in the order received. */
    val reports: MutableList<Pair<Int, Int>> = Collections.synchronizedList(ArrayList())

    /** Each user's impression of each video: (user, video) to 1 (like) or 2 (dislike). */
    val impressions = ConcurrentHashMap<Pair<Int, Int>, Int>()

    /** The share links made: slug to video id. */
    val deepLinks = ConcurrentHashMap<String, Int>()

    /** Each signed-in user's watched marks: (user, video) to 1 (watched) or 0 (not watched). */
    val watched = ConcurrentHashMap<Pair<Int, Int>, Int>()

    /** The durations the player found, by video. */
    val durations = ConcurrentHashMap<Int, Int>()

    /** The views saved: (playback session, kind) to the video and the seconds watched (kind 0 at 5 s, 1 at 120 s). */
    val views = ConcurrentHashMap<Pair<String, Int>, Pair<Int, Int>>()

    init {
        for (seed in (data["comments"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()) {
            val user = users.firstOrNull { it.int("userId") == seed.int("userId") }
            comments += Comment(
                seed.int("commentId") ?: nextCommentId.incrementAndGet(),
                seed.int("videoId") ?: 0,
                seed.int("parentCommentId") ?: 0,
                seed.int("userId") ?: 0,
                user?.text("name") ?: "Guest",
                user?.get("image")?.jsonPrimitive?.contentOrNull,
                seed.text("comment"),
                seed.text("commentTimestamp"),
            )
        }
        nextCommentId.set(maxOf(nextCommentId.get(), comments.maxOfOrNull { it.commentId } ?: 0))
        // The data file's share links (https://links.example/<slug>): their slugs lead to their episodes.
        for (video in catalog.videos) video.text("videoShareLink").substringAfterLast('/').takeIf { it.isNotEmpty() }?.let { deepLinks[it] = video.int("videoId")!! }
        // The data file's "progress": what its users watched before this run, one playback session each.
        (data["progress"] as? JsonArray)?.map { it.jsonObject }?.forEachIndexed { i, seed ->
            progress["seed-$i"] = Progress(seed.int("userId") ?: 0, seed.int("videoId") ?: 0, "seed-$i", seed.int("seconds") ?: 0)
        }
    }

    /** The answer to an API request of the player, or null when the path is not one of its. */
    fun route(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        if (path !in PATHS) return null
        val user = user(request) ?: return fail("Invalid session please logout and login again!", errorCode = 1)
        val form by lazy { form(request) }
        return when (path) {
            "/mobile/v2/video/get_detail" -> detail(user, query(request, "video_id"), query(request, "hide_last_comment") == 1)
            "/mobile/video/get_links" -> {
                val videoId = query(request, "video_id")
                if (video(videoId) == null) fail("Video not found.")
                else ok(JsonArray(catalog.linksOf(videoId, request.requestUrl?.queryParameter("type") ?: "sub")))
            }
            "/mobile/comment/get_comments" -> {
                val videoId = query(request, "video_id") ?: return fail("Invalid video_id")
                val page = query(request, "page")
                ok(commentPage(videoId, query(request, "last_comment_id") ?: 0, page))
            }
            "/mobile/comment/get_replies" -> {
                val parentId = query(request, "parent_comment_id") ?: return fail("Invalid comment id")
                val after = query(request, "last_comment_id") ?: 0
                val replies = synchronized(comments) { comments.filter { it.parentCommentId == parentId && it.commentId > after } }
                ok(thread(replies.take(PAGE), replies.lastOrNull(), replies.size))
            }
            "/mobile/comment/add_comment" -> addComment(user, form)
            "/mobile/comment/delete_comment" -> deleteComment(user, form)
            "/mobile/history/update_progress" -> updateProgress(user, form)
            "/mobile/video/report_video_error" -> {
                val videoId = form["video_id"]?.toIntOrNull()
                val value = form["report_value"]?.toIntOrNull()
                if (video(videoId) == null || value == null) fail("Invalid video_id")
                else ok(JsonNull, "Thanks, the link was reported.").also { reports += videoId!! to value }
            }
            "/mobile/video/on_impression" -> {
                val videoId = form["video_id"]?.toIntOrNull()
                val type = form["type"]?.toIntOrNull()
                when {
                    video(videoId) == null -> fail("Invalid video_id")
                    type == null || type !in 0..2 -> fail("Invalid type")
                    else -> {
                        if (type == 0) impressions.remove(user.id to videoId!!) else impressions[user.id to videoId!!] = type
                        ok(JsonNull)
                    }
                }
            }
            "/mobile/video/update_watch_status" -> {
                val videoId = form["video_id"]?.toIntOrNull()
                val status = form["watch_status"]?.toIntOrNull()
                when {
                    video(videoId) == null -> fail("Invalid video_id")
                    status == null || status !in 0..1 -> fail("Invalid watch_status")
                    user.id == 0 -> fail("Login required.", errorCode = 401)
                    else -> ok(JsonNull).also { watched[user.id to videoId!!] = status }
                }
            }
            "/mobile/video/create_deeplink" -> {
                val videoId = form["video_id"]?.toIntOrNull()
                if (video(videoId) == null) return fail("Invalid video_id")
                val existing = deepLinks.entries.firstOrNull { it.value == videoId }?.key
                val slug = existing ?: UUID.randomUUID().toString().replace("-", "").take(8).also { deepLinks[it] = videoId!! }
                ok(buildJsonObject {
                    put("video_id", JsonPrimitive(videoId))
                    put("slug", JsonPrimitive(slug))
                    put("short_link", JsonPrimitive(shortLink(request, slug)))
                    put("reused", JsonPrimitive(existing != null))
                    put("target_url", JsonPrimitive(shortLink(request, slug)))
                })
            }
            "/mobile/video/get_deeplink" -> {
                val slug = request.requestUrl?.queryParameter("slug")
                val video = slug?.let { deepLinks[it] }?.let { video(it) } ?: return fail("Link not found.", 404)
                ok(buildJsonObject {
                    put("slug", JsonPrimitive(slug))
                    put("short_link", JsonPrimitive(shortLink(request, slug)))
                    put("video", video)
                })
            }
            "/mobile/video/save_view" -> {
                // A path chosen here (the first commit has the call, not its path): a view under
                // the details' view token, once per session and kind.
                val videoId = form["video_id"]?.toIntOrNull()
                val seconds = form["watched_seconds"]?.toIntOrNull()
                val kind = form["kind"]?.toIntOrNull()
                val playbackId = form["playback_id"].orEmpty()
                when {
                    video(videoId) == null -> fail("Invalid video_id")
                    viewTokens[form["view_token"].orEmpty()] != videoId -> fail("Invalid view_token")
                    !PLAYBACK_ID.matches(playbackId) -> fail("Invalid playback_id")
                    seconds == null || seconds <= 0 || kind == null || kind !in 0..1 -> fail("Invalid view")
                    else -> ok(JsonNull).also { views.putIfAbsent(playbackId to kind, videoId!! to seconds) }
                }
            }
            "/mobile/video/update_duration" -> {
                val videoId = form["video_id"]?.toIntOrNull()
                val seconds = form["duration"]?.toIntOrNull()
                if (video(videoId) == null || seconds == null || seconds <= 0) fail("Invalid duration")
                else ok(JsonNull).also { durations[videoId!!] = seconds }
            }
            else -> null
        }
    }

    private class User(val id: Int, val name: String, val image: String?)

    /** The share link of [slug], on the server the request came to. */
    private fun shortLink(request: RecordedRequest, slug: String): String =
        request.requestUrl!!.newBuilder().encodedPath("/s/$slug").query(null).build().toString()

    /** The user the request's session headers name, a guest without them, null for a pair that doesn't match. */
    private fun user(request: RecordedRequest): User? {
        val id = request.getHeader("user-id")?.toIntOrNull() ?: return User(0, "Guest", null)
        val user = sessionUser(users, id, request) ?: return null
        return User(id, user.text("name"), user["image"]?.jsonPrimitive?.contentOrNull)
    }

    private fun video(id: Int?): JsonObject? = catalog.videos.firstOrNull { it.int("videoId") == id }

    private fun detail(user: User, videoId: Int?, hideLastComment: Boolean): MockResponse {
        detailGate?.await()
        val video = video(videoId) ?: return fail("Video not found.")
        val id = videoId!!
        val impression = impressions[user.id to id]
        val baseLikes = video.int("videoLikeCounter") ?: 0
        val likes = baseLikes + impressions.count { (key, value) -> key.second == id && value == 1 }
        val shown = JsonObject(video + mapOf("impression" to JsonPrimitive(impression), "videoLikeCounter" to JsonPrimitive(likes)) +
            (watched[user.id to id]?.let { mapOf("watched" to JsonPrimitive(it)) } ?: emptyMap()) +
            // The user's furthest second on it, as the history list gives it: the player goes on from there.
            (progress.values.filter { it.userId == user.id && it.videoId == id }.maxOfOrNull { it.seconds }
                ?.let { mapOf("watchProgress" to JsonPrimitive(it)) } ?: emptyMap()))
        // Up next: the episodes after this one, this season's first, then the anime's later seasons.
        val upNext = catalog.videos
            .filter { it.int("animeId") == video.int("animeId") && it.int("videoId") != id }
            .filter { (it.int("seasonId") ?: 0) > (video.int("seasonId") ?: 0) ||
                (it.int("seasonId") == video.int("seasonId") && (it.int("episodeNumber") ?: 0) > (video.int("episodeNumber") ?: 0)) }
            .sortedWith(compareBy({ it.int("seasonId") }, { it.int("episodeNumber") }))
        val top = topLevel(id)
        val historyToken = "h-" + UUID.randomUUID()
        historyTokens[historyToken] = HistoryToken(user.id, id)
        val viewToken = "v-" + UUID.randomUUID()
        viewTokens[viewToken] = id
        return ok(buildJsonObject {
            put("video", shown)
            put("nextVideos", JsonArray(upNext))
            put("lastComment", if (hideLastComment) JsonNull else top.lastOrNull()?.let { json(it) } ?: JsonNull)
            put("totalComments", JsonPrimitive(top.size))
            put("viewToken", JsonPrimitive(viewToken))
            put("historyToken", JsonPrimitive(historyToken))
        })
    }

    /** The video's comments (not replies), oldest first. */
    private fun topLevel(videoId: Int) = synchronized(comments) { comments.filter { it.videoId == videoId && it.parentCommentId == 0 } }

    /** A page of comments, newest first: those newer than [lastCommentId] (0: the newest), or page [page] from 1. */
    private fun commentPage(videoId: Int, lastCommentId: Int, page: Int?): JsonObject {
        val newestFirst = topLevel(videoId).reversed()
        val items = if (page != null) {
            newestFirst.drop((page.coerceAtLeast(1) - 1) * PAGE).take(PAGE)
        } else {
            newestFirst.filter { lastCommentId <= 0 || it.commentId > lastCommentId }.take(PAGE)
        }
        return thread(items, newestFirst.firstOrNull(), newestFirst.size)
    }

    private fun addComment(user: User, form: Map<String, String>): MockResponse {
        val videoId = form["video_id"]?.toIntOrNull()
        if (video(videoId) == null) return fail("Invalid video_id")
        val text = form["comment"]?.trim().orEmpty()
        if (text.isEmpty()) return fail("Comment can't be empty.")
        if (text.length > MAX_COMMENT) return fail("Comment is too long.")
        val parentId = form["parent_comment_id"]?.toIntOrNull() ?: 0
        if (parentId != 0 && synchronized(comments) { comments.none { it.commentId == parentId && it.videoId == videoId } }) {
            return fail("Comment not found.")
        }
        val comment = Comment(nextCommentId.incrementAndGet(), videoId!!, parentId, user.id, user.name, user.image, text,
            LocalDateTime.now().format(TIMESTAMP))
        comments += comment
        // The new comment first, then the thread's latest and its count (the replies of the parent
        // for a reply).
        return if (parentId == 0) {
            val top = topLevel(videoId)
            ok(thread(listOf(comment), top.lastOrNull(), top.size))
        } else {
            val replies = synchronized(comments) { comments.filter { it.parentCommentId == parentId } }
            ok(thread(listOf(comment), replies.lastOrNull(), replies.size))
        }
    }

    private fun deleteComment(user: User, form: Map<String, String>): MockResponse {
        val videoId = form["video_id"]?.toIntOrNull() ?: return fail("Invalid video_id")
        val commentId = form["comment_id"]?.toIntOrNull()
        val comment = synchronized(comments) { comments.firstOrNull { it.commentId == commentId && it.videoId == videoId } }
            ?: return fail("Comment not found.")
        if (user.id == 0 || comment.userId != user.id) return fail("You can only delete your own comments.", errorCode = 403)
        synchronized(comments) { comments.removeAll { it.commentId == comment.commentId || it.parentCommentId == comment.commentId } }
        val firstShown = form["first_comment_id"]?.toIntOrNull() ?: 0
        val top = topLevel(videoId)
        return ok(thread(top.filter { it.commentId > firstShown }.reversed(), top.lastOrNull(), top.size))
    }

    private fun updateProgress(user: User, form: Map<String, String>): MockResponse {
        val videoId = form["video_id"]?.toIntOrNull()
        if (video(videoId) == null) return fail("Invalid video_id")
        val playbackId = form["playback_id"].orEmpty()
        if (!PLAYBACK_ID.matches(playbackId)) return fail("Invalid playback_id")
        val token = historyTokens[form["history_token"].orEmpty()] ?: return fail("Invalid history_token")
        if (token.videoId != videoId) return fail("history_token video mismatch")
        if (user.id != 0 && token.userId != user.id) return fail("history_token user mismatch")
        val seconds = form["watched_seconds"]?.toIntOrNull()?.takeIf { it >= 0 } ?: return fail("Invalid watched_seconds")
        // A session's progress never moves back.
        progress.merge(playbackId, Progress(token.userId, videoId!!, playbackId, seconds)) { old, new ->
            if (new.seconds > old.seconds) new else old.copy(at = new.at)
        }
        return ok(JsonNull)
    }

    private fun thread(items: List<Comment>, last: Comment?, total: Int) = buildJsonObject {
        put("comments", JsonArray(items.map { json(it) }))
        put("lastComment", last?.let { json(it) } ?: JsonNull)
        put("totalComments", JsonPrimitive(total))
    }

    private fun json(comment: Comment): JsonObject = buildJsonObject {
        put("commentId", JsonPrimitive(comment.commentId))
        put("videoId", JsonPrimitive(comment.videoId))
        put("userId", JsonPrimitive(comment.userId))
        put("comment", JsonPrimitive(comment.text))
        put("name", JsonPrimitive(comment.name))
        put("image", JsonPrimitive(comment.image))
        put("commentTimestamp", JsonPrimitive(comment.timestamp))
        put("repliesCount", JsonPrimitive(synchronized(comments) { comments.count { it.parentCommentId == comment.commentId } }))
    }

    private fun ok(data: JsonElement, msg: String? = null) = respond(true, data, msg, 0)

    private fun fail(msg: String, errorCode: Int = 400) = respond(false, JsonNull, msg, errorCode)

    companion object {
        val PATHS = setOf(
            "/mobile/v2/video/get_detail", "/mobile/video/get_links", "/mobile/comment/get_comments",
            "/mobile/comment/get_replies", "/mobile/comment/add_comment", "/mobile/comment/delete_comment",
            "/mobile/history/update_progress", "/mobile/video/report_video_error", "/mobile/video/on_impression",
            "/mobile/video/update_duration", "/mobile/video/update_watch_status", "/mobile/video/create_deeplink",
            "/mobile/video/get_deeplink", "/mobile/video/save_view",
        )

        /** Comments per page. */
        const val PAGE = 10
        const val MAX_COMMENT = 500

        val PLAYBACK_ID = Regex("^[A-Za-z0-9_-]{8,120}$")
        private val TIMESTAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
