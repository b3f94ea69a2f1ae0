/* Stand-in for lifecycle's observer state under the renamed name LifecycleStateHolder: its state, and what follows a change. */
package unnamed

import androidx.lifecycle.Lifecycle

open class LifecycleStateHolder {
    @JvmField var state: Lifecycle.State = Lifecycle.State.INITIALIZED

    open fun updateState() {}

    /** The state an event moved to, which [refresh] applies. */
    @JvmField var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED

    open fun refresh() {
        state = currentState
        updateState()
    }
}
