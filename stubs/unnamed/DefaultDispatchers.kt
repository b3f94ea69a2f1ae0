/* Stand-in for kotlinx.coroutines' Dispatchers.Default under the renamed holder DefaultDispatchers. */
package unnamed

object DefaultDispatchers {
    @JvmField val dispatcher: TaskDispatcher = TaskDispatcher(kotlinx.coroutines.Dispatchers.Default)
}
