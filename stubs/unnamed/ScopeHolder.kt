/*
 * Stand-in for material3's RowScope of a NavigationBar under the renamed name ScopeHolder; the
 * composer is one. Also something with a coroutine context (TaskCallable case 18 reads it).
 */
package unnamed

interface ScopeHolder {
    fun getCoroutineContext(): kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
