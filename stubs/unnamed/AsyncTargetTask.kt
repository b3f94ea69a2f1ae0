/* Stand-in for the compiled suspend lambda under the renamed name AsyncTargetTask: kind 0 runs its target. */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AsyncTargetTask(private val target: AsyncTarget, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.run()
}
