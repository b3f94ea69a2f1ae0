package unnamed

/** UrlFilterMatcher's name for a request rule group. */
class UrlMatchers(rules: List<RequestRule>, logic: LogicOperator) : RequestMatcherGroup(rules, logic)
