/*
 * Snaps the state's animator to the target value after ScaleCurve transforms it. Both id branches
 * do exactly the same.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaleLambda(
    private val state: ScaleState,
    private val target: ScaleTarget,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                val animator = state.animator
                val value = ScaleCurve.Companion.transform(target.value)
                animator.snapTo(value)
            }
            else -> {
                val animator = state.animator
                val value = ScaleCurve.Companion.transform(target.value)
                animator.snapTo(value)
            }
        }
    }
}
