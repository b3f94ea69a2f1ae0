/*
 * Stand-in for the Compose names the first commit's skeleton sections (ComposableSection) call under
 * renamed names no other stub gives: the node setters' compound call (CompositeKeys), padding
 * (CloseableKt), a spacer then a fractional width (FadeKt), the local the colour scheme is read
 * from (LocalContentColor), a spaced arrangement (BorderStroke; the first commit's BorderStroke.java
 * is another class of that name, out of the build), a layout's state and its restart scope, and
 * the shape a skeleton block is drawn in (ContentColor).
 */
package unnamed

/** Sets the key hash [hash] with [setter] and runs [action] (the same as qp0.s). */
object CompositeKeys {
    @JvmStatic fun update(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) =
        qp0.s(hash, composer, setter, composer2, action)
}

object CloseableKt {
    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(modifier: ModifierBase, horizontal: Float, vertical: Float) = DpUtils.padding(modifier, horizontal, vertical)
}

object FadeKt {
    /** Spacer(Modifier.height([space])) then Modifier.fillMaxWidth([fraction]) on [base] (see ImageFormatUtils.withAlpha). */
    @JvmStatic fun spacedFraction(modifier: ModifierBase, space: Float, composer: ComposerScope, base: ModifierBase, fraction: Float): Modifiers =
        ImageFormatUtils.withAlpha(modifier, space, composer, base, fraction)
}

/** The composition local a section reads its colour scheme from. */
object LocalContentColor {
    @JvmField val defaultKey: CompositionLocalKey = ColorSchemeKt.LocalColorScheme
}

/** Arrangement.spacedBy(space, alignment) under the renamed name BorderStroke. */
class BorderStroke(space: Float, rtlMirror: Boolean, alignment: Any?) : x00(space, rtlMirror, alignment)

/** A layout's state (its measure policy is one). */
interface State

/** The receiver a lazy item's content gets (every item scope is one). */
interface RecomposeScope

/** The shape a skeleton block is drawn in (RoundedCornerShape; ComposeScope is one). */
interface ContentColor
