/* Stand-in for kotlinx.coroutines' ThreadState (runInterruptible) under the renamed name y98: its state (j), its job handle (i); r clears the interrupt. */
package unnamed

class y98 : tb3 {
    @JvmField var i: Any? = null
    @Volatile @JvmField var state: Int = 0

    override fun invoke(cause: Any?): Any? = kotlin.Unit

    fun r() {
        Thread.interrupted()
    }

    companion object {
        @JvmField val j: java.util.concurrent.atomic.AtomicIntegerFieldUpdater<y98> =
            java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(y98::class.java, "state")

        @JvmStatic fun s(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}
