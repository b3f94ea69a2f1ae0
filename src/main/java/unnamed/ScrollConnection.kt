/*
 * Feeds nested-scroll deltas into a CollapseBehavior's state. The scroll callbacks move
 * heightOffset, and after scrolling also contentOffset, by the low 32 bits of the delta read as a
 * float. onPostFling runs the parent's fling handling and then settles the state with the
 * behavior's snap and fling specs. Both scroll callbacks leave the state alone when canScroll
 * returns false.
 */
package unnamed

class ScrollConnection(@JvmField val behavior: CollapseBehavior) : NestedScrollHandler {

    /**
     * Applies the consumed delta to both contentOffset and heightOffset but returns 0, so it
     * reports nothing as consumed.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        val behavior = this.behavior
        val state = behavior.state
        if (!(behavior.canScroll.invoke() as Boolean)) {
            return 0L
        }
        val contentOffset = state.contentOffset.read()
        // The low 32 bits of the packed value are read as a float; the high half is ignored.
        val consumedBits = (consumed and 0xffffffffL).toInt()
        val newContentOffset = Float.fromBits(consumedBits) + contentOffset
        state.contentOffset.write(newContentOffset)
        val heightOffset = state.heightOffset.read()
        state.setHeightOffset(Float.fromBits(consumedBits) + heightOffset)
        return 0L
    }

    /**
     * Returns a value only when setHeightOffset actually changed heightOffset; otherwise, or when
     * canScroll is false, it returns 0.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        val behavior = this.behavior
        val state = behavior.state
        if (behavior.canScroll.invoke() as Boolean) {
            // oldValue captures heightOffset before the update so that a change can be detected
            // afterwards.
            val oldValue = state.heightOffset.read()
            val current = state.heightOffset.read()
            state.setHeightOffset(Float.fromBits((0xffffffffL and available).toInt()) + current)
            if (oldValue != state.heightOffset.read()) {
                return OffsetCopy.copy(2, available, 0.0f)
            }
        }
        return 0L
    }

    /**
     * A three-state machine: label 0 may reset contentOffset and calls the parent's onPostFling,
     * label 1 resumes after that call, and label 2 resumes after settle. savedVelocity carries the
     * original velocity through label 1 and the parent's consumed value through label 2.
     */
    override fun onPostFling(consumed: Long, available: Long, continuation: ContinuationRef): Any? {
        val behavior = this.behavior
        val state = behavior.state
        // Reuse the caller's continuation when it is being resumed, otherwise start a new one.
        val cont: ScrollFlingContinuation =
            if (continuation is ScrollFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ScrollFlingContinuation(this, continuation as ContinuationBase)
            }
        var result = cont.result
        val label = cont.label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var velocity = available
        val parentConsumed: Long
        if (label == 2) {
            parentConsumed = cont.savedVelocity
            CoroutineUtils.throwOnFailure(result)
        } else {
            if (label == 1) {
                velocity = cont.savedVelocity
                CoroutineUtils.throwOnFailure(result)
            } else if (label == 0) {
                CoroutineUtils.throwOnFailure(result)
                // contentOffset is reset to 0 only for a positive vertical velocity while
                // heightOffset sits at 0 or at limit.
                if (VelocityValue.y(velocity) > 0.0f &&
                    (state.heightOffset.read() == 0.0f || state.heightOffset.read() == state.limit)
                ) {
                    state.contentOffset.write(0.0f)
                }
                cont.savedVelocity = velocity
                cont.label = 1
                result = super.onPostFling(consumed, velocity, cont)
                if (result === suspended) {
                    return suspended
                }
            } else {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            parentConsumed = (result as VelocityValue).packed
            val velocityY = VelocityValue.y(velocity)
            val snapSpec = behavior.snapAnimationSpec
            val flingSpec = behavior.flingAnimationSpec
            // savedVelocity now holds the parent's consumed value, so it can be added in after
            // settle resumes.
            cont.savedVelocity = parentConsumed
            cont.label = 2
            result = SettleSupport.settle(state, velocityY, snapSpec, flingSpec, cont)
            if (result === suspended) {
                return suspended
            }
        }
        // Returns the parent's consumed velocity plus what settle consumed, combined with
        // VelocityValue.plus.
        val total = VelocityValue.plus(parentConsumed, (result as VelocityValue).packed)
        return VelocityValue(total)
    }
}
