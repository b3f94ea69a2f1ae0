package unnamed

import kotlinx.serialization.Serializable

/**
 * A request test (TraceUtils.matchRequest): the [conditions] on one [part] of the request (only
 * the [headerNames] headers, when given), or its [children], combined by [logic].
 */
@Serializable
class RequestRule(
    @JvmField val part: RequestPart? = null,
    @JvmField val conditions: List<MatchRule>? = null,
    @JvmField val logic: LogicOperator = LogicOperator.AND,
    @JvmField val headerNames: List<String>? = null,
    @JvmField val negate: Boolean = false,
    @JvmField val children: List<RequestRule>? = null,
)
