package unnamed

import kotlinx.serialization.Serializable

/**
 * Request rules combined by [logic] (TraceUtils.matchRequestGroup). ServiceDelegate reads a group
 * as RequestMatcherGroup and UrlFilterMatcher holds it as UrlMatchers: those names extend this.
 */
@Serializable
open class RequestRuleGroup(
    @JvmField val rules: List<RequestRule> = emptyList(),
    @JvmField val logic: LogicOperator = LogicOperator.AND,
)
