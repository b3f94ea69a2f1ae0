/* Stand-in for kotlinx.coroutines' Dispatchers under the renamed holder ScopeContexts: background is Dispatchers.Default. */
package unnamed

import kotlinx.coroutines.Dispatchers

object ScopeContexts {
    @JvmField val background: kotlin.coroutines.CoroutineContext = Dispatchers.Default
}
