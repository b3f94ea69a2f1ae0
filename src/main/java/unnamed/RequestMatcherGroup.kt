package unnamed

/** ServiceDelegate's name for a request rule group; a web fetcher's fallback matchers (BrowserView) are one. */
open class RequestMatcherGroup(rules: List<RequestRule>, logic: LogicOperator) : RequestRuleGroup(rules, logic)

typealias BrowserView = RequestMatcherGroup
