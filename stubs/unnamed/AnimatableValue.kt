/*
 * Stand-ins for compose-animation's Animatable and AnimationSpec under renamed names. Nothing is
 * drawn, so an animation ends at once at its target; a spec is only a value passed along.
 */
package unnamed

/** Animatable: a value an animation moves. */
class AnimatableValue(@JvmField var value: Any?) {
    /** animateTo(targetValue, animationSpec): the value becomes [target] at once. */
    suspend fun animate(target: Any?, spec: AnimationSpec) {
        value = target
    }

    companion object {
        /**
         * animateTo(targetValue, animationSpec, initialVelocity, block) in its compiled form: the value
         * becomes [target] at once and the call returns without suspending.
         */
        @JvmStatic
        fun animateTo(animatable: AnimatableValue, target: Any?, spec: AnimationSpec?, velocity: Any?, continuation: Continuation, mask: Int): Any? {
            animatable.value = target
            return kotlin.Unit
        }
    }
}

/** AnimationSpec: how an animation runs (kept, never read: nothing animates). */
interface AnimationSpec
