/*
 * Runs a fling along the slider's axis. It takes the x or y part of the packed endValue, adjusts
 * it, and flings through the state's fling handler. The adjusted result is then written back into
 * targetRef on that axis.
 */
package unnamed

class SwipeAnimationJob(
    private val sliderState: DragState,
    private val targetRef: LongBox,
    private val endValue: Long,
) {
    suspend operator fun invoke(scope: DragSessionScope) {
        val adapter = ScopeAdapter(sliderState, scope)
        val handler = sliderState.flingHandler
        // Read before the fling, so the off-axis coordinate written back comes from this starting
        // value.
        val start = targetRef.value
        val delta = sliderState.adjust(
            if (sliderState.orientation == DragAxis.Horizontal) {
                PackedOffset.x(endValue)
            } else {
                PackedOffset.y(endValue)
            }
        )
        val result = handler.fling(adapter, delta)
        val consumed = sliderState.adjust(result)
        // The mask argument selects which coordinate keeps the value of start
        targetRef.value = if (sliderState.orientation == DragAxis.Horizontal) {
            PackedOffset.copy(start, consumed, 0.0f, 2)
        } else {
            PackedOffset.copy(start, 0.0f, consumed, 1)
        }
    }
}
