/*
 * Stand-in for compose animation-core's infinite transition under the renamed names the startup
 * splash uses: rememberInfiniteTransition (EpisodeListHelper.transition, giving a ThemeContent),
 * animateFloat (EpisodeListHelper.animateFloat, giving an AnimatedFloat), tween and
 * infiniteRepeatable (TypeArgs.tween and TypeArgs.repeatable, giving a TweenConfig and a
 * RepeatableConfig), RepeatMode (RepeatDirection) and the easings (Easings, EasingCurve,
 * CubicEasing). Nothing is drawn, so nothing runs in time: each animated value holds its start
 * value, and the specs are kept for a renderer.
 */
package unnamed

import androidx.compose.runtime.State

/** Easing under the renamed name EasingCurve. */
interface EasingCurve

/** LinearEasing. */
object LinearEasingCurve : EasingCurve {
    override fun toString() = "LinearEasing"
}

/** CubicBezierEasing(a, b, c, d) under the renamed name CubicEasing. */
data class CubicEasing(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) : EasingCurve

/** The easings the splash reads: LinearEasing and FastOutSlowInEasing. */
object Easings {
    @JvmField val linear: EasingCurve = LinearEasingCurve
    @JvmField val smooth = CubicEasing(0.4f, 0f, 0.2f, 1f)
}

/** tween(durationMillis, delayMillis, easing): a TweenSpec. */
data class TweenConfig(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: EasingCurve?) : AnimationSpec

/** RepeatMode under the renamed name RepeatDirection. */
enum class RepeatDirection { Restart, Reverse }

/** infiniteRepeatable(animation, repeatMode, initialStartOffset): an InfiniteRepeatableSpec. */
data class RepeatableConfig(@JvmField val animation: Any?, @JvmField val repeatMode: RepeatDirection, @JvmField val initialStartOffset: Int)

/** InfiniteTransition under the renamed name ThemeContent: its label and the values it animates. */
class ThemeContent(@JvmField val label: String?) {
    @JvmField val animations = ArrayList<AnimatedFloat>()

    /** Composes the content: its label. */
    fun content(changed: Int, composer: kd3) {
        (composer as ComposerScope).emit(0x7c0e, "text", null, { it.text = label })
    }
}

/**
 * One animated float of an infinite transition (the State that animateFloat gives): it would move
 * between [initialValue] and [targetValue] as [spec] says; with nothing drawn it holds its start
 * value.
 */
class AnimatedFloat(
    @JvmField var initialValue: Float,
    @JvmField var targetValue: Float,
    @JvmField var spec: Any?,
    @JvmField val label: String?,
) : State<Float> {
    override val value: Float get() = initialValue

    override fun toString() = "AnimatedFloat($label: $initialValue..$targetValue)"
}

/** rememberInfiniteTransition and InfiniteTransition.animateFloat over the composer's slots. */
object InfiniteTransitions {
    /** rememberInfiniteTransition(label): the transition made on first composition. */
    @JvmStatic
    fun transition(label: String?, composer: ComposerScope): ThemeContent {
        composer.startGroup(0x1f1a17)
        var value = composer.rememberedValue()
        if (value === ComposerScope.EMPTY) {
            value = ThemeContent(label)
            composer.updateRememberedValue(value)
        }
        composer.endGroup()
        return value as ThemeContent
    }

    /** animateFloat(initialValue, targetValue, animationSpec, label): the value made on first composition, given the new bounds after. */
    @JvmStatic
    fun animateFloat(transition: ThemeContent, initialValue: Float, targetValue: Float, spec: Any?, label: String?, composer: ComposerScope): AnimatedFloat {
        composer.startGroup(0x1f1a18)
        var value = composer.rememberedValue()
        if (value === ComposerScope.EMPTY) {
            value = AnimatedFloat(initialValue, targetValue, spec, label)
            transition.animations.add(value)
            composer.updateRememberedValue(value)
        }
        composer.endGroup()
        val animated = value as AnimatedFloat
        animated.initialValue = initialValue
        animated.targetValue = targetValue
        animated.spec = spec
        return animated
    }
}
