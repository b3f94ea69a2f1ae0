package unnamed

/** A request that met a pending request's matchers: its URL, headers and cookies. */
data class MatchedRequest(
    @JvmField val url: String,
    @JvmField val headers: Map<*, *>?,
    @JvmField val cookies: String?,
)
