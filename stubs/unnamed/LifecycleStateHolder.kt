/* Stand-in for lifecycle's observer state under the renamed name LifecycleStateHolder: its state, and what follows a change. */
package unnamed

open class LifecycleStateHolder {
    @JvmField var state: bk4 = bk4.INITIALIZED

    open fun updateState() {}

    /** The state an event moved to, which [refresh] applies. */
    @JvmField var currentState: bk4 = bk4.INITIALIZED

    open fun refresh() {
        state = currentState
        updateState()
    }
}
