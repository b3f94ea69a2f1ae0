package unnamed

import kotlinx.serialization.Serializable

/**
 * A request a web fetcher waits for: its [id], the actions it is matched on ([actions], or the one
 * [action]), the [matchers] it has to meet, whether it is [required], how long an optional one is
 * waited for ([timeout], ms), and for an [enabled] one with a [delayMillis], when it is scheduled.
 */
@Serializable
class PendingRequest(
    @JvmField val id: String,
    @JvmField val matchers: RequestRuleGroup,
    @JvmField val action: ActionType = ActionType.INTERCEPT,
    @JvmField val actions: List<ActionType>? = null,
    @JvmField val required: Boolean = true,
    @JvmField val timeout: Long? = null,
    @JvmField val enabled: Boolean = false,
    @JvmField val delayMillis: Long? = null,
)
