package unnamed

import kotlinx.serialization.Serializable

/** How a match rule tests its text against its value. */
@Serializable
enum class MatchOperator { CONTAINS, STARTS_WITH, ENDS_WITH, EQUALS, EMPTY, BLANK }
