/* Stand-in for lifecycle's LifecycleRegistry under the renamed name rk4: its state (i) and observers. */
package unnamed

import androidx.lifecycle.Lifecycle

class rk4 : dk4() {
    @JvmField var i: Lifecycle.State = Lifecycle.State.INITIALIZED
    val observers = ArrayList<Any?>()

    override fun a(observer: Any?) {
        observers.add(observer)
    }
}
