package unnamed

import android.content.Context
import com.calbetor.animapp.model.helper.JsonHelper

/**
 * Hands out the API service for the backend that [session] names, over the first commit's client
 * (ApiClientFactory.createHttpClient: the session's certificate trusted and pinned, its host
 * checked, the app's and the signed-in user's headers on every request, and the user signed out
 * through [refresher] when a session endpoint says the session has ended). The service is built
 * once and kept in [cachedService]; CertificateLoader drops it when the host or certificate
 * changes, so the next call builds it again.
 */
class ApiProvider(
    private val session: ConfigWrapper,
    private val context: Context,
    private val json: JsonCodec,
    private val refresher: ResponseWrapperApi,
) {
    @Volatile var cachedService: ApiRepository? = null

    fun getService(): ApiRepository = synchronized(this) {
        cachedService ?: create().also { cachedService = it }
    }

    fun service(): ApiRepository = getService()

    /** The client fails before any request while the session is not filled in. */
    private fun create(): ApiRepository {
        val host = session.host.trim()
        check(host.isNotEmpty() && session.certBytes.isNotEmpty()) { "ApiSessionProvider is not initialized." }
        val client = ApiClientFactory.createHttpClient(false, json, session, context, refresher)
            ?: error("The API client could not be set up for $host.")
        val baseUrl = (if ("://" in host) host else "https://$host").trimEnd('/') + "/"
        return ApiRepository(baseUrl, client.client, JsonHelper.json)
    }

    companion object {
        /** The endpoints (last path segment) whose answers the client reads for an ended session: every one the app calls. */
        @JvmField
        val sessionEndpoints: Set<String> = setOf(
            "anime_request", "get", "get_genres", "get_season", "get_season_episodes", "get_subscribed_anime",
            "get_subscription_videos", "get_watch_list", "search", "search_anime_requests", "subscribe_anime",
            "watch_option", "code_actions", "dictionary", "get_config", "get_otp_token", "google_device_code",
            "remove_device", "device_sessions", "send_otp", "social_login", "verify_otp", "add_comment", "delete_comment",
            "get_comments", "get_replies", "get_history", "update_progress", "create_checkout", "get_prices", "manage_subscription",
            "get_leaderboard", "save_fcm_token", "update_profile", "upload_cover_image", "upload_profile_image",
            "get_detail", "get_movies", "get_recent_videos", "get_slider", "upcoming", "add_dub", "add_episode",
            "add_episodes", "create_deeplink", "get_all_links", "get_deeplink", "get_links", "on_impression",
            "report_video_error", "send_notification", "update_duration", "update_watch_status",
        )

        /** The endpoints that need no session (the config and sign-in), whose errors never sign the user out. */
        @JvmField
        val publicEndpoints: Set<String> = setOf(
            "get_config", "send_otp", "verify_otp", "social_login", "get_otp_token", "google_device_code",
        )
    }
}
