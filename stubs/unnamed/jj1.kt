/* Stand-in for kotlinx.coroutines' CoroutineStart under the renamed name jj1. */
package unnamed

object jj1 {
    @JvmField val UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED
}
