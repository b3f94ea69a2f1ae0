/* Stand-in for lifecycle's LifecycleRegistry under the renamed name rk4: its state (i) and observers. */
package unnamed

class rk4 : dk4() {
    @JvmField var i: bk4 = bk4.INITIALIZED
    val observers = ArrayList<Any?>()

    override fun a(observer: Any?) {
        observers.add(observer)
    }
}
