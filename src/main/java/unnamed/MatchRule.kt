package unnamed

import kotlinx.serialization.Serializable

/** A text test (TraceUtils.matchRule): [operator] on [value], or its [children] combined by [logic]. */
@Serializable
class MatchRule(
    @JvmField val operator: MatchOperator? = null,
    @JvmField val value: String = "",
    @JvmField val caseSensitive: Boolean = false,
    @JvmField val regex: Boolean = false,
    @JvmField val negate: Boolean = false,
    @JvmField val children: List<MatchRule>? = null,
    @JvmField val logic: LogicOperator? = null,
)
