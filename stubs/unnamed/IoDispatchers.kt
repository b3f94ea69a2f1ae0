/* Stand-in for kotlinx.coroutines' Dispatchers.IO under the renamed holder IoDispatchers. */
package unnamed

object IoDispatchers {
    @JvmField val dispatcher: TaskDispatcher = TaskDispatcher(kotlinx.coroutines.Dispatchers.IO)
}
