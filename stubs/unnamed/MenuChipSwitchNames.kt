/*
 * Stand-in for the material3 and foundation pieces that ComposeContentLambda4 draws, under their
 * renamed names: DropdownMenuItem (ig), a chip (my0) with its colours (ChipColors, see jf3.m),
 * Switch (c18) with its sixteen SwitchColors (a18), LocalLayoutDirection (hb1.n), Orientation
 * (qx5), and the pieces of a draggable modifier (DraggableState r68 over a pointer-event handler
 * n77/z02, the modifier e77.b, its swipe holder t68 and its interaction source ki5). Nothing is
 * measured, drawn or dragged: the modifier is a ModifierElement keeping its values.
 */
package unnamed

/** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, ...): a clickable entry with its text. */
object ig {
    @JvmStatic fun b(
        text: Any?, onClick: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = emitClickable(composer, 0x19b1, "menuItem", onClick, if (defaults and 8 != 0) true else enabled, modifier, text, RowScopeInstance)
}

/** A chip's colours (ChipColors): its container and label colours. */
class ChipColors(@JvmField val containerColor: Long, @JvmField val labelColor: Long)

/** A chip (onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, elevation, border): its label, tappable. */
object my0 {
    @JvmStatic fun b(
        onClick: Any?, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, colors: Any?,
        elevation: Any?, border: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = emitClickable(composer, 0x3c0e, "chip", onClick, if (defaults and 8 != 0) true else enabled, modifier, label, RowScopeInstance)
}

/**
 * SwitchColors: checked thumb, track, border and icon; unchecked thumb, track, border and icon;
 * then the same eight when disabled.
 */
class a18(
    @JvmField val checkedThumbColor: Long, @JvmField val checkedTrackColor: Long, @JvmField val checkedBorderColor: Long,
    @JvmField val checkedIconColor: Long, @JvmField val uncheckedThumbColor: Long, @JvmField val uncheckedTrackColor: Long,
    @JvmField val uncheckedBorderColor: Long, @JvmField val uncheckedIconColor: Long,
    @JvmField val disabledCheckedThumbColor: Long, @JvmField val disabledCheckedTrackColor: Long,
    @JvmField val disabledCheckedBorderColor: Long, @JvmField val disabledCheckedIconColor: Long,
    @JvmField val disabledUncheckedThumbColor: Long, @JvmField val disabledUncheckedTrackColor: Long,
    @JvmField val disabledUncheckedBorderColor: Long, @JvmField val disabledUncheckedIconColor: Long,
)

/** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors): a switch node; a tap reports the other value. */
object c18 {
    @JvmStatic fun a(
        checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val onChange = onCheckedChange as? (Any?) -> Any?
        val active = if (defaults and 8 != 0) true else enabled
        val click = onChange?.let { ClickElement({ it(!checked) }, active) }
        val base = modifier as? ModifierBase
        val full: Any? = when {
            click == null -> modifier
            base != null -> base.then(ModifierList(listOf(click)))
            else -> ModifierList(listOf(click))
        }
        composer.emit(0xc18a, "switch", full, { it.text = if (checked) "[on]" else "[off]" })
    }
}

/** CompositionLocals merged under hb1: n is LocalLayoutDirection (left to right unless provided). */
object hb1 {
    @JvmField val n: CompositionLocalKey = CompositionLocalKey { td4.Ltr }
}

/** Orientation. */
enum class qx5 { Vertical, Horizontal }

/** A MutableInteractionSource: what a gesture reports its interactions to, and a key of pointer input. */
open class ki5 {
    /** The interactions emitted, in order (MutableInteractionSource.tryEmit). */
    val interactions = java.util.Collections.synchronizedList(ArrayList<Any?>())

    fun b(interaction: Any?) {
        interactions.add(interaction)
    }
}

/** A swipe's extent: g() is how far it can go (0 when there is nowhere to go). */
fun interface SwipeExtent {
    fun g(): Float
}

/** The state a swipe drives: its orientation ([f], a state holding a qx5) and its extent ([b]). */
open class t68(@JvmField val f: nj5<Any?>, @JvmField val b: SwipeExtent)

/** A pointer-event handler that hands each drag delta to [onDelta]. */
interface n77 {
    fun dispatch(delta: Float)
}

/** The pointer-event handler over a delta callback (li): each delta goes to it. */
class z02(@JvmField val onDelta: Any?) : n77 {
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(delta: Float) {
        (onDelta as? (Any?) -> Any?)?.invoke(delta)
    }
}

/** DraggableState over [handler], for [holder]'s swipe: a dispatched delta goes to the handler. */
class r68(@JvmField val handler: n77, @JvmField val holder: t68) {
    fun dispatchRawDelta(delta: Float) = handler.dispatch(delta)
}

/** Modifier.draggable(state, orientation, enabled, reverseDirection, interactionSource): kept as an element. */
object e77 {
    @JvmStatic fun b(state: r68, orientation: qx5, enabled: Boolean, reverseDirection: Boolean, interactionSource: ki5?): Modifiers =
        ModifierElement("draggable", listOf(state, orientation, enabled, reverseDirection, interactionSource))
}
