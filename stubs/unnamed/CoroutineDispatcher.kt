/* Stand-in for kotlinx.coroutines' CoroutineDispatcher under the renamed name CoroutineDispatcher: it hands work to the dispatcher it wraps (TaskDispatcher is the same). */
package unnamed

import kotlin.coroutines.CoroutineContext

open class CoroutineDispatcher(private val base: kotlinx.coroutines.CoroutineDispatcher) : kotlinx.coroutines.CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = base.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = base.dispatch(context, block)
}
