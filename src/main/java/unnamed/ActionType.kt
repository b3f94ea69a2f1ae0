package unnamed

import kotlinx.serialization.Serializable

/** What a web fetcher's WebView reported: a URL it was asked to open, a request it made, a page it finished, or a request its service worker made. */
@Serializable
enum class ActionType {
    OVERRIDE_URL,
    INTERCEPT,
    FINISHED,
    WORKER_INTERCEPT,
}
