/* Stand-in for kotlinx.coroutines' GlobalScope under the renamed name ng3. */
package unnamed

object ng3 {
    @JvmField val a: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.GlobalScope
}
