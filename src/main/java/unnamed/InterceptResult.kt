package unnamed

/** What a web fetch ends with: an InterceptResult, or the value its fallback script gave. */
typealias PageResult = Any?

/**
 * The requests a web fetch matched, by pending request id; [timedOut] when the optional ones were
 * waited for no longer.
 */
data class InterceptResult(
    @JvmField val requests: Map<*, *>,
    @JvmField val timedOut: Boolean,
)
