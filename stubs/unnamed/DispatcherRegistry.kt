/* Stand-in for kotlinx.coroutines' Dispatchers under the renamed holder DispatcherRegistry: primary is Dispatchers.Main. */
package unnamed

import kotlinx.coroutines.Dispatchers

object DispatcherRegistry {
    @JvmField val primary: TaskDispatcher = TaskDispatcher(Dispatchers.Main)
}
