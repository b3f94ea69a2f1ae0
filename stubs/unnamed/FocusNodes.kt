/*
 * Stand-ins for Compose UI's focus system under its renamed names, as far as the focus
 * invalidation pass (CallbackDispatcher's case 13) and the focus owner's lookups use it: the focus
 * states (z63), focus target nodes (d73) and focus event nodes (c63) in the modifier node chain
 * (xd5, the tail c38, layout nodes ke4 from NodeInternals.kt), the focus owner (o63), its
 * invalidation manager (j63) and the owner's root holder (i73). Nodes keep their state; the pass
 * tells each event node the state of the focus target it reports.
 */
package unnamed

/** FocusStateImpl. */
enum class z63 { Active, ActiveParent, Captured, Inactive }

/** FocusEventModifierNode: told the focus state of the target below it (r). */
interface c63 {
    fun r(state: z63)
}

/** The tail node of a layout node's chain (TailModifierNode). */
open class c38 : xd5()

/**
 * FocusTargetNode: its focus state (U0), invalidated through V0; [a] is the node itself in the
 * chain, [layoutNode] the layout node it is attached to.
 */
open class d73 : xd5(), c63 {
    @JvmField val a: xd5 = this
    @JvmField var layoutNode: ke4? = null
    @JvmField var focusState: z63 = z63.Inactive
    /** How many times the node was invalidated (V0). */
    @JvmField var invalidations = 0

    /** The state the node's focus event nodes see. */
    fun U0(): z63 = focusState

    /** invalidateFocus: the node's focus properties are read again. */
    fun V0() {
        invalidations++
    }

    override fun r(state: z63) {
        focusState = state
    }

    companion object {
        /** requestFocus on [node]: it becomes the active node; false when there is none. */
        @JvmStatic
        fun X0(node: d73?): Boolean {
            if (node == null) return false
            node.focusState = z63.Active
            return true
        }
    }
}

/** The focus owner's root holder: its root focus target (v). */
open class i73(@JvmField val v: d73 = d73())

/** FocusOwner: the root target (c), the active target (g()), clearing focus (d()). */
open class o63(@JvmField val c: d73 = d73()) {
    @JvmField var active: d73? = null

    fun g(): d73? = active

    /** Takes the focus back to the root: the active target and the root become inactive. */
    fun d() {
        active?.focusState = z63.Inactive
        active = null
        c.focusState = z63.Inactive
    }
}

/** FocusInvalidationManager: its owner (a), the targets (c) and event nodes (d) to update, whether a pass is scheduled (e). */
open class j63(@JvmField val a: o63) {
    @JvmField val c: hj5 = hj5()
    @JvmField val d: hj5 = hj5()
    @JvmField var e: Boolean = false
}

/** Throws IllegalStateException with [message] (InlineClassHelper's throwIllegalStateException). */
object u14 {
    @JvmStatic fun b(message: String) {
        throw IllegalStateException(message)
    }
}
