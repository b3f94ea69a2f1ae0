/* Stand-in for kotlinx.coroutines' Dispatchers under the readable name CoroutineContexts: background is Dispatchers.IO. */
package unnamed

object CoroutineContexts {
    @JvmField val background: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}
