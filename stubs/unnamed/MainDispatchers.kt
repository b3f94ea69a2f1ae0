/* Stand-in for kotlinx.coroutines' Dispatchers.Main under the renamed holder MainDispatchers. */
package unnamed

object MainDispatchers {
    @JvmField val dispatcher: TaskDispatcher = TaskDispatcher(kotlinx.coroutines.Dispatchers.Main)
}
