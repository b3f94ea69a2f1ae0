/*
 * Stand-in for the app's backend (not available), its catalog part: the anime, their seasons and
 * episodes, the episodes' stream links and tiny media files, the genres and the leaderboard from
 * the data file (backend/data.json: "anime", "seasons", "videos", "links", "genres", "leaderboard",
 * "users", "prices": the Pro plans; checkout is refused; "upcoming": the coming episodes), with the work done for real: lists paged and searched, subscriptions and watch lists
 * recorded per signed-in user (the "user-id" and "auth-token" headers the app's session
 * interceptor sends), requests for new anime stored (search_anime_requests finds the data file's
 * anime_request_candidates), a user's subscriptions and watch list backed up and restored
 * (mobile/user/backup_data and restore_data, chosen here), admin actions allowed only to users who may
 * add videos. Backend hands each request to route() and each media request to media().
 */
package backend

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class Catalog(private val data: JsonObject, private val mediaBase: () -> String) {
    private fun list(key: String): List<JsonObject> = (data[key] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

    val anime: List<JsonObject> = list("anime")
    val seasons: List<JsonObject> = list("seasons")
    val videos: List<JsonObject> = list("videos")
    private val links: List<JsonObject> = list("links")
    private val genres: List<JsonObject> = list("genres")
    /** The coming episodes the upcoming list serves, soonest first. */
    private val upcoming: List<JsonObject> = list("upcoming")
    /** The leaderboard get_leaderboard serves; change it to change what the app gets next. */
    @Volatile var leaderboard: List<JsonObject> = list("leaderboard")
    private val users: List<JsonObject> = list("users")

    /** Each signed-in user's subscribed anime ids, in the order subscribed. */
    val subscriptions = ConcurrentHashMap<Int, MutableSet<Int>>()

    /** Each user's watch lists: anime id to the list (option) it is on. */
    val watchLists = ConcurrentHashMap<Int, MutableMap<Int, Int>>()

    /** The watch progress the player part records: (user, video, furthest second) each, the one reported last at the end. */
    @Volatile var progress: () -> List<Triple<Int, Int, Int>> = { emptyList() }

    /** The titles that may be asked for (the data file's anime_request_candidates), as search_anime_requests finds them. */
    private val requestable: List<JsonObject> = (data["anime_request_candidates"] as? JsonArray)?.map { it.jsonObject }.orEmpty()

    /** The requests for new anime, newest last. */
    val animeRequests: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())

    /** Each user's cloud backup (mobile/user/backup_data, chosen here): its subscriptions and watch list when backed up. */
    val backups = ConcurrentHashMap<Int, Pair<Set<Int>, Map<Int, Int>>>()

    /** The admin actions done: path and form fields. */
    val adminActions: MutableList<Pair<String, Map<String, String>>> = java.util.Collections.synchronizedList(ArrayList())

    /** The answer to an API request of the catalog, or null when the path is not one of its. */
    fun route(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        val form by lazy { form(request) }
        return when (path) {
            "/mobile/anime/get" -> animeById(query(request, "anime_id"))?.let { ok(seenBy(request, it)) } ?: fail("Anime not found.")
            "/mobile/v2/anime/get_detail" -> detail(request)
            "/mobile/anime/get_season" -> seasons.firstOrNull { it.int("seasonId") == query(request, "season_id") }
                ?.let { ok(it) } ?: fail("Season not found.")
            "/mobile/anime/get_season_episodes" -> ok(episodesOf(query(request, "season_id")))
            "/mobile/v2/videos/upcoming" -> ok(page(upcoming, query(request, "page") ?: 1))
            "/mobile/anime/search" -> ok(page(searchAnime(request).map { seenBy(request, it) }, query(request, "page") ?: 1))
            "/mobile/v2/get_movies" -> {
                val query = request.requestUrl?.queryParameter("query")?.trim()?.lowercase()
                val found = seasons.filter { query.isNullOrEmpty() || it.text("seasonTitle").lowercase().contains(query) }
                ok(page(found, query(request, "page") ?: 1))
            }
            "/mobile/v2/get_recent_videos" -> {
                // dub_filter 1 keeps only the dubbed episodes; newest first.
                val dubbed = request.requestUrl?.queryParameter("dub_filter") == "1"
                val recent = newestFirst(videos.filter { !dubbed || it.int("videoDub") == 1 })
                ok(page(recent, query(request, "page") ?: 1))
            }
            "/mobile/history/get_history" -> withUser(request) { user ->
                // The episodes the user has progress on, the one watched last first, with the furthest second as their progress.
                val mine = progress().filter { it.first == user }
                val watched = mine.groupBy { it.second }.mapValues { (_, p) -> p.maxOf { it.third } }
                val items = mine.asReversed().map { it.second }.distinct().take(query(request, "limit") ?: 5).mapNotNull { videoId ->
                    videos.firstOrNull { it.int("videoId") == videoId }?.let { JsonObject(it + ("watchProgress" to JsonPrimitive(watched[videoId]!!))) }
                }
                ok(JsonArray(items))
            }
            "/mobile/v2/get_slider" -> ok(JsonArray(newestFirst(videos).take(SLIDER)))
            "/mobile/anime/get_genres" -> ok(JsonArray(genres))
            "/mobile/user/get_leaderboard" -> ok(JsonArray(leaderboard))
            "/mobile/payment/get_prices" -> ok(data["prices"] ?: JsonNull)
            // No payments here: a checkout is never opened, so no one becomes Pro by paying.
            "/mobile/payment/create_checkout" -> fail("Checkout isn't available on this server.", 400)
            "/mobile/video/get_all_links" -> ok(JsonArray(linksOf(query(request, "video_id"), null)))
            "/mobile/anime/subscribe_anime" -> withUser(request) { user -> subscribe(user, form) }
            "/mobile/anime/get_subscription_videos" -> withUser(request) { user -> subscriptionVideos(user, request) }
            "/mobile/anime/get_watch_list" -> withUser(request) { user ->
                val type = query(request, "type") ?: 0
                val ids = watchLists[user]?.filterValues { it == type }?.keys?.toList() ?: emptyList()
                ok(page(ids.map { JsonPrimitive(it) }, query(request, "page") ?: 1))
            }
            "/mobile/anime/watch_option" -> withUser(request) { user ->
                val animeId = form["anime_id"]?.toIntOrNull() ?: return@withUser fail("anime_id is required.")
                val option = form["option"]?.toIntOrNull() ?: 0
                val lists = watchLists.getOrPut(user) { ConcurrentHashMap() }
                if (option == 0) lists.remove(animeId) else lists[animeId] = option
                ok(JsonNull)
            }
            "/mobile/anime/anime_request" -> {
                val name = form["title"]?.trim().orEmpty()
                if (name.isEmpty()) return fail("Please enter the anime name.")
                synchronized(animeRequests) {
                    animeRequests += buildJsonObject {
                        put("animeRequestId", JsonPrimitive(animeRequests.size + 1))
                        put("tmdbId", JsonPrimitive(form["tmdb_id"]?.toIntOrNull() ?: 0))
                        put("title", JsonPrimitive(name))
                        put("type", JsonPrimitive(form["media_type"]))
                        put("image", JsonPrimitive(form["image"]))
                        put("airDate", JsonPrimitive(form["airDate"]))
                        put("animeRequestTimestamp", JsonPrimitive(java.time.LocalDate.now().toString()))
                    }
                }
                ok(JsonNull, "Request received.")
            }
            "/mobile/anime/search_anime_requests" -> {
                // The titles that may be asked for whose name has the query, each with its request once made.
                val query = request.requestUrl?.queryParameter("query")?.lowercase()
                val made = synchronized(animeRequests) { animeRequests.associateBy { it.int("tmdbId") } }
                val found = requestable.filter { query.isNullOrEmpty() || it.text("title").lowercase().contains(query) }
                    .map { candidate ->
                        val asked = made[candidate.int("tmdbId")] ?: return@map candidate
                        JsonObject(candidate + ("animeRequestId" to asked.getValue("animeRequestId")) + ("animeRequestTimestamp" to asked.getValue("animeRequestTimestamp")))
                    }
                ok(page(found, query(request, "page") ?: 1))
            }
            "/mobile/user/backup_data" -> withUser(request) { user ->
                backups[user] = (subscriptions[user]?.toSet() ?: emptySet()) to (watchLists[user]?.toMap() ?: emptyMap())
                ok(JsonNull, "Your subscriptions and watch list are backed up.")
            }
            "/mobile/user/restore_data" -> withUser(request) { user ->
                val (subscribed, watched) = backups[user] ?: return@withUser fail("There is no backup to restore.")
                subscriptions[user] = java.util.Collections.synchronizedSet(LinkedHashSet(subscribed))
                watchLists[user] = ConcurrentHashMap(watched)
                ok(JsonNull, "Your subscriptions and watch list are restored.")
            }
            "/mobile/video/add_dub", "/mobile/video/send_notification", "/mobile/video/add_episode",
            "/mobile/video/add_episodes" -> withUser(request, admin = true) {
                adminActions += path to form
                ok(JsonNull, "Done.")
            }
            else -> null
        }
    }

    /**
     * The bytes of a tiny media file (/media/<videoId>-<type>.wav): a short silent WAV; or of a
     * link's subtitle (/media/<videoId>-<type>.vtt): a WebVTT file without cues.
     */
    fun media(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        if (!path.startsWith("/media/")) return null
        val name = path.removePrefix("/media/")
        if (links.any { it["subtitle"]?.jsonPrimitive?.contentOrNull?.endsWith("/$name") == true }) {
            return MockResponse().setHeader("Content-Type", "text/vtt").setBody("WEBVTT\n")
        }
        if (links.none { it.text("link").endsWith("/$name") }) return null
        return MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(wav(name)))
    }

    private fun animeById(id: Int?): JsonObject? = anime.firstOrNull { it.int("animeId") == id }

    /** An anime as the request's signed-in user gets it: subscribedUserId is that user's id when the user subscribed to it. */
    private fun seenBy(request: RecordedRequest, item: JsonObject): JsonObject {
        val user = request.getHeader("user-id")?.toIntOrNull()?.takeIf { sessionUser(users, it, request) != null } ?: return item
        return if (item.int("animeId") in subscriptions[user].orEmpty()) JsonObject(item + ("subscribedUserId" to JsonPrimitive(user))) else item
    }

    private fun detail(request: RecordedRequest): MockResponse {
        val animeId = query(request, "anime_id")
        val item = animeById(animeId) ?: return fail("Anime not found.")
        val own = videos.filter { it.int("animeId") == animeId }
        return ok(buildJsonObject {
            put("seasons", JsonArray(seasons.filter { it.int("animeId") == animeId }))
            put("recent_videos", JsonArray(own.sortedByDescending { it.text("videoReleaseDate") }.take(RECENT)))
            put("last_watched", JsonNull)
            put("description", item["animeDescription"] ?: JsonNull)
        })
    }

    /** Episodes newest first: by release date, then the higher id. */
    private fun newestFirst(items: List<JsonObject>): List<JsonObject> =
        items.sortedWith(compareByDescending<JsonObject> { it.text("videoReleaseDate") }.thenByDescending { it.int("videoId") })

    private fun episodesOf(seasonId: Int?): JsonArray =
        JsonArray(videos.filter { it.int("seasonId") == seasonId }.sortedBy { it.int("episodeNumber") })

    private fun searchAnime(request: RecordedRequest): List<JsonObject> {
        val url = request.requestUrl
        val query = url?.queryParameter("query")?.trim()?.lowercase()
        val genre = url?.queryParameter("genre")?.trim()?.lowercase()
        val found = anime.filter { item ->
            (query.isNullOrEmpty() || item.text("animeTitle").lowercase().contains(query) ||
                item.text("alternativeTitles").lowercase().contains(query)) &&
                (genre.isNullOrEmpty() || item.text("genres").lowercase().split(',').map { it.trim() }.contains(genre))
        }
        return when (url?.queryParameter("sort")) {
            "TitleAtoZ" -> found.sortedBy { it.text("animeTitle") }
            "NewlyReleased" -> found.sortedByDescending { it.text("releaseDate") }
            "RecentlyUpdated", "NewlyAdded" -> found.sortedByDescending { it.text("animeTimestamp") }
            "TopSubscribed" -> found.sortedByDescending { item -> subscriptions.values.count { item.int("animeId") in it } }
            else -> found.sortedByDescending { it["animePopularity"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: 0L }
        }
    }

    private fun subscribe(user: Int, form: Map<String, String>): MockResponse {
        val animeId = form["anime_id"]?.toIntOrNull() ?: return fail("anime_id is required.")
        if (animeById(animeId) == null) return fail("Anime not found.")
        val subscribed = subscriptions.getOrPut(user) { java.util.Collections.synchronizedSet(LinkedHashSet()) }
        if (form["type"] == "0") subscribed.remove(animeId) else subscribed.add(animeId)
        return ok(JsonArray(synchronized(subscribed) { subscribed.map { JsonPrimitive(it) } }))
    }

    private fun subscriptionVideos(user: Int, request: RecordedRequest): MockResponse {
        val only = query(request, "anime_id")
        val subscribed = subscriptions[user]?.toSet() ?: emptySet()
        val wall = videos.filter { it.int("animeId") in subscribed && (only == null || it.int("animeId") == only) }
            .sortedByDescending { it.text("videoReleaseDate") }
        val offset = (query(request, "offset") ?: 0).coerceAtLeast(0)
        return ok(JsonArray(wall.drop(offset).take(PAGE)))
    }

    /** The links of an episode (of one type when [type] is given), with their media and subtitle URLs made whole. */
    fun linksOf(videoId: Int?, type: String?): List<JsonObject> =
        links.filter { it.int("videoId") == videoId && (type == null || it.text("type") == type) }.map { link ->
            val subtitle = link["subtitle"]?.jsonPrimitive?.contentOrNull
            JsonObject(
                link + ("link" to JsonPrimitive(link.text("link").replace("{media}", mediaBase()))) +
                    (subtitle?.let { mapOf("subtitle" to JsonPrimitive(it.replace("{media}", mediaBase()))) } ?: emptyMap())
            )
        }

    /** The user a request acts for: its user-id header, with the auth-token the data file gives that user. */
    private fun withUser(request: RecordedRequest, admin: Boolean = false, answer: (Int) -> MockResponse): MockResponse {
        val id = request.getHeader("user-id")?.toIntOrNull()
        val user = id?.let { sessionUser(users, it, request) }
        if (id == null || user == null) {
            return fail("Invalid session please logout and login again!", errorCode = 1)
        }
        if (admin && user["canAddVideos"]?.jsonPrimitive?.contentOrNull != "true") {
            return fail("You are not allowed to manage videos.", errorCode = 403)
        }
        return answer(id)
    }

    private fun <T : JsonElement> page(items: List<T>, page: Int): JsonArray =
        JsonArray(items.drop((page.coerceAtLeast(1) - 1) * PAGE).take(PAGE))

    private fun ok(data: JsonElement, msg: String? = null) = respond(true, data, msg, 0)

    private fun fail(msg: String, errorCode: Int = 404) = respond(false, JsonNull, msg, errorCode)

    private fun JsonObject.int(key: String): Int? = this[key]?.jsonPrimitive?.intOrNull

    companion object {
        /** Items per page of every paged list. */
        const val PAGE = 3
        const val SLIDER = 3
        const val RECENT = 5

        /** A silent 8 kHz mono 8-bit WAV of a tenth of a second, its name written in the data chunk's first bytes. */
        fun wav(name: String): ByteArray {
            val samples = ByteArray(800) { 0x80.toByte() }
            name.toByteArray().copyInto(samples, endIndex = minOf(name.length, 64))
            val buffer = ByteBuffer.allocate(44 + samples.size).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put("RIFF".toByteArray()).putInt(36 + samples.size).put("WAVE".toByteArray())
            buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            buffer.put("data".toByteArray()).putInt(samples.size).put(samples)
            return buffer.array()
        }
    }
}
