/* Stand-in for kotlinx.coroutines' CoroutineDispatcher under the renamed name TaskDispatcher (see CoroutineDispatcher). */
package unnamed

open class TaskDispatcher(base: kotlinx.coroutines.CoroutineDispatcher) : CoroutineDispatcher(base)
