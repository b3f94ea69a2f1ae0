/*
 * Stand-ins for the library names three small first-commit holders use: ComponentBundle's session
 * and config (an SDK's component bundle), TransitionState's state types (es2, the state it goes to;
 * mm7, its animation spec) and HttpMethod's list helper (ListFactory.asList).
 */
package unnamed

/** A component bundle's session. */
interface Session

/** A component bundle's config. */
interface Config

/** The state a transition goes to. */
interface es2

/** An animation spec, made with its easing. */
class mm7(@JvmField val easing: Any?)

object ListFactory {
    /** listOf(array). */
    @JvmStatic fun asList(array: Array<Any?>): List<Any?> = array.toList()
}
