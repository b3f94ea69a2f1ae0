package unnamed

/**
 * The subscribe button of a subscribed anime's row: whether the user is subscribed ([selected])
 * and whether the change runs ([pending]); [toggle] changes it.
 */
open class SubscriptionToggle(@JvmField val selected: Boolean, @JvmField val pending: Boolean, private val toggle: () -> Unit) {
    fun toggle() = toggle.invoke()
}
