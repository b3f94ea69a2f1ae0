package unnamed

import kotlinx.serialization.Serializable

/** How a rule's results combine: all true, any true, or any false. */
@Serializable
enum class LogicOperator { AND, OR, NOT }
