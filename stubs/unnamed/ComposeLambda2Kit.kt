/*
 * Stand-ins for the library pieces that ComposeLambda2's cases call under the readable names the
 * renamer gave them: Compose's changed flags (ChangedFlags), composition locals (TypeScaleLocals,
 * ToolbarLocals), layout (UiNodeFactory, AlignmentSpec, ShapeFactory, SpacerComposables,
 * ViewLayouts' AndroidView), material3 (IconComposables, ButtonComposables, ChipComposables,
 * LambdaFactory), icons (SourceIcons, ChangeIcons), a scrollable's offset (ScrollOffsetHolder,
 * ScrollHandler), foundation's text context menu (TextSelectionRange, OffsetMapper, TextRanges,
 * ToolbarHost, ProcessingToolbarHost, MenuItemsBuilder, ClipboardBridge), a drawable's painter
 * (DrawableRenderer), savedstate's bundle encoding (ValueSerializer, BundleConfig, SaverScope,
 * KeyValuePair) and kotlinx.coroutines' launch and lifecycle's viewModelScope.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/** updateChangedFlags: the changed flags a restart lambda passes. */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = CharUtils.updateChangedFlags(flags)
}

/** LocalTypography. */
object TypeScaleLocals {
    @JvmField val CURRENT: CompositionLocalKey = rm8.a
}

/** ComposeUiNode.Companion, which the code reads before it takes the node constructor. */
object UiNodeFactory {
    @JvmField val COMPANION: Any = UiNode.Companion
}

/** The alignment of a spaced arrangement's group, by the kind the compiled lambda class gives (6: start). */
class AlignmentSpec(@JvmField val kind: Int)

/** RoundedCornerShape(size). */
object ShapeFactory {
    @JvmStatic fun rounded(corner: Float) = f17.b(corner)
}

/** Spacer(modifier) as the compiled code calls it (composer first). */
object SpacerComposables {
    @JvmStatic fun Spacer(composer: ComposerScope, modifier: Any?) = k51.h(composer, modifier as ModifierBase)
}

/** AndroidView(factory, modifier) holding an existing view, and the start arrangement of a row. */
object ViewLayouts {
    @JvmField val START: Placement = Alignments.START

    @JvmStatic fun AndroidViewHost(view: View, modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0x7a01, "view", modifier, { it.text = view.javaClass.simpleName })
    }
}

/** Icon(imageVector, contentDescription, modifier, tint). */
object IconComposables {
    @JvmStatic fun Icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        IconKt.Icon((icon as? IconImage)?.image ?: icon, contentDescription, modifier, tint, composer, changed, defaults)
}

/** TextButton(onClick, modifier, enabled, shape, colors, border, content); bit 2 of [defaults] leaves enabled true. */
object ButtonComposables {
    @JvmStatic fun TextButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.n(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults)
}

/**
 * A chip (Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
 * interactionSource, content)): a clickable holding its content; bit 4 of [defaults] leaves enabled true.
 */
object ChipComposables {
    @JvmStatic fun Chip(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        border: Any?, interactionSource: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.button(0xc41b, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)
}

/** rememberComposableLambda(key, block). */
object LambdaFactory {
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)
}

/** Icons.Filled.Link and Icons.Filled.SwapHoriz. */
object SourceIcons {
    @JvmStatic fun link(): IconImage = IconImage(IconVector.named("Filled.Link"), UnspecifiedColor)
}

object ChangeIcons {
    @JvmStatic fun swap(): IconImage = IconImage(IconVector.named("Filled.SwapHoriz"), UnspecifiedColor)
}

/** A scrollable (ScrollableState) and what a drag gave it so far. */
fun interface Scrollable {
    /** Scrolls by [delta] pixels and answers how much was consumed. */
    fun scrollBy(delta: Float): Float
}

class ScrollHandler(@JvmField val scrollable: Scrollable)

class ScrollOffsetHolder {
    @JvmField var offset: Float = 0f
}

// foundation's text context menu

/** A selection's packed text range (start high, end low). */
class TextSelectionRange(@JvmField val packedValue: Long)

/** OffsetMapping's original-to-transformed mapping. */
fun interface OffsetMapper {
    fun toTransformed(offset: Int): Int
}

/** TextRange(start, end) packed. */
object TextRanges {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** The text toolbar. */
interface ToolbarHost

/** A text toolbar that builds the context menu itself. */
interface ProcessingToolbarHost : ToolbarHost {
    fun showMenu(menu: MenuItemsBuilder, text: String, packedSelection: Long, fill: tb3)
}

/** The context menu being built: its items by label. */
class MenuItemsBuilder {
    @JvmField val items = ArrayList<String>()
}

/** The clipboard the menu's copy and paste use. */
interface ClipboardBridge

/** LocalTextToolbar. */
object ToolbarLocals {
    @JvmField val CURRENT: CompositionLocalKey = CompositionLocalKey { null }
}

/** A painter of a Drawable (rememberDrawablePainter) that draws it in the composition. */
interface DrawableRenderer {
    fun Render(drawable: Drawable, composer: ComposerScope, changed: Int)
}

// savedstate

/** A serializer of a value into a Bundle (KSerializer as savedstate takes it). */
interface ValueSerializer

/** SavedStateConfiguration. */
open class BundleConfig

/** Saver's SaverScope. */
interface SaverScope

/** A key and its value (kotlin.Pair) for bundleOf. */
class KeyValuePair(@JvmField val key: String, @JvmField val value: Any?)

// kotlinx.coroutines and lifecycle

/** BuildersKt.launch$default. */
object CoroutineLaunchers {
    @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        Brushes.launch(scope, context, start, block, mask)
}

/** lifecycle's viewModelScope. */
object ViewModelScopes {
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = HashUtil.scopeOf(viewModel)
}

/** savedstate's encoder of a value into a Bundle: the value's text under its serializer's name. */
class BundleEncoder(@JvmField val bundle: android.os.Bundle, @JvmField val config: BundleConfig) {
    fun encode(serializer: ValueSerializer, value: Any?) {
        bundle.putString(serializer.javaClass.name, value?.toString())
    }
}
