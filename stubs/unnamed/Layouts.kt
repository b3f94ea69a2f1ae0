/*
 * Stand-in for Compose's layout pieces under their renamed names: measure policies (one per kind
 * of container: box, column, row), arrangements and alignments, the layout node's factory and
 * setters, and the modifiers for size and padding. Nothing is measured: a policy names the kind of
 * its node, and sizes and padding are elements a renderer would read.
 */
package unnamed

/** A measure policy: it gives its node the kind of container it lays out. */
open class MeasurePolicy(val kind: String, val arrangement: Any?, val alignment: Any?) : VerticalMeasurePolicy, HorizontalMeasurePolicy, RowMeasurePolicy,
    Measure, BoxMeasure, RowMeasure, w21, m17, y15, ColumnPolicy, RowPolicy, LayoutPolicy, AndroidPicker, State, Shape

interface VerticalMeasurePolicy
interface HorizontalMeasurePolicy

/** An arrangement or alignment, by name. */
data class Placement(val name: String) : PlacementNames

object ArrangementsKt {
    @JvmField val top = Placement("top")
    @JvmField val start = Placement("start")
}

object ThemeKeys {
    /** The app's media cache's data source factory (CacheDataSource.Factory, see jp0), merged into this class. */
    @JvmStatic fun cacheFor(context: android.content.Context): jp0 = jp0.forContext(context)

    @JvmField val contentAlignment = Placement("center")

    /** Alignment.Start, a column's, and Alignment.Top, a row's, as the skeleton blocks read them. */
    @JvmField val spacing = Placement("start")
    @JvmField val horizontalAlignment = Placement("top")

    /** TextFieldDefaults.colors(...) as the top bar's search field gives them: colours only a renderer would read. */
    @JvmStatic fun inputFieldColors(hint: Long, placeholder: Long, text: Long, cursor: Long, focusedIndicator: Long, unfocusedIndicator: Long,
                                    composer: ComposerScope, changed: Int) = CursiveDrawable(listOf(hint, placeholder, text, cursor, focusedIndicator, unfocusedIndicator))

    /** Alignment.Start. */
    @JvmField val t = Placement("start")
    @JvmField val startAlignment = Placement("start")
    @JvmField val centerVertically = Placement("centerVertically")
    @JvmField val columnAlignment = Placement("start")
    @JvmField val headerRowAlignment = Placement("top")
    @JvmField val actionRowAlignment = Placement("centerVertically")

    // Alignment.Center, Alignment.CenterHorizontally and Alignment.TopStart, as the startup screens read them.
    @JvmField val center = Placement("center")
    @JvmField val centerHorizontally = Placement("centerHorizontally")
    @JvmField val boxStart = Placement("topStart")
}

object RememberKt {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("column", arrangement, alignment)
    /** columnMeasurePolicy(arrangement, alignment). */
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("column", arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("column", arrangement, alignment)
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("column", arrangement, alignment)
}

object ColumnKt {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("row", arrangement, alignment)
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("row", arrangement, alignment)
}

/** The layout node's constructor. */
class ColorKey : Thunk, gb1, NodeConstructor, NodeFactory, ComposeSlot {
    override fun invoke(): Any = UiNode("node")
}

/** A setter of one property of the layout node. */
/** The type the code declares for the node's attach action (ComposeUiNode.SetCompositeKeyHash's follow-up); every [NodeSetter] is one. */
interface NodeCallback

class NodeSetter(private val set: (UiNode, Any?) -> Unit) : hc3, lj, md, ComposeKey, NodeAction, NodeInitializer, NodeCallback, NodeHook {
    override fun invoke(node: Any?, value: Any?): Any {
        (node as? UiNode)?.let { set(it, value) }
        return kotlin.Unit
    }
}

object ProfileKeys {
    @JvmField val factory = ColorKey()
    @JvmField val policySetter = NodeSetter { node, policy -> (policy as? MeasurePolicy)?.let { node.kind = it.kind } }
    @JvmField val localsSetter = NodeSetter { _, _ -> }
    @JvmField val keyHashSetter = NodeSetter { _, _ -> }
    @JvmField val modifierSetter = NodeSetter { node, modifier -> node.modifier = modifier }

    /** Runs when a node is first made: nothing to do for a node that is never drawn. */
    @JvmField val initializer: Callback2 = Callback2 { kotlin.Unit }

    // The same factory and setters under the one-letter names (as z91 has them).
    @JvmField val b: ColorKey = factory
    @JvmField val f: NodeSetter = policySetter
    @JvmField val e: NodeSetter = localsSetter
    @JvmField val g: NodeSetter = keyHashSetter
    /** The action run after the key hash is set: nothing for a node that is never drawn. */
    @JvmField val h: NodeSetter = NodeSetter { _, _ -> }
    @JvmField val d: NodeSetter = modifierSetter

    // The same factory and setters under the names the startup screens read.
    @JvmField val constructor: ColorKey = factory
    @JvmField val setPolicy: NodeSetter = policySetter
    @JvmField val setLocals: NodeSetter = localsSetter
    @JvmField val setKeyHash: NodeSetter = keyHashSetter
    @JvmField val initHook: NodeSetter = h
    @JvmField val setModifier: NodeSetter = modifierSetter

    // The same factory and key hash action under the names the anime page's skeleton blocks read.
    @JvmField val nodeFactory: ColorKey = factory
    @JvmField val applyKeyHash: NodeSetter = h
}

object EncoderHelper {
    /** Updater.set(value, setter) (see u98). */
    @JvmStatic fun e(setter: Any?, composer: ComposerScope, value: Any?) = u98.e(setter, composer, value)

    /** Updater.reconcile(action) (see u98). */
    @JvmStatic fun d(action: Any?, composer: ComposerScope) = u98.d(action, composer)

    /** Sets a property of the current node, as Updater.set does. */
    @JvmStatic fun setValue(setter: (Any?, Any?) -> Any?, composer: ComposerScope, value: Any?) =
        composer.apply(value, setter)

    /** Runs [init] on the node only when it was just made, as Updater.init does. */
    @JvmStatic fun runInit(init: (Any?) -> Any?, composer: ComposerScope) {
        if (composer.inserting) init.invoke(composer.currentNode)
    }

    /** Updater.set(value, setter), as the startup screens call it (see u98). */
    @JvmStatic fun set(setter: Any?, composer: ComposerScope, value: Any?) = u98.setNode(setter, composer, value)

    /** Updater.reconcile(action) (see u98.d). */
    @JvmStatic fun apply(action: Any?, composer: ComposerScope) = u98.d(action, composer)

    /** Updater.init(action) (see u98.d), as the skeleton blocks call it. */
    @JvmStatic fun init(action: Any?, composer: ComposerScope) = u98.d(action, composer)
}

/** Padding helpers (static); also the base class of a clip modifier node (ClippedShapeModifier), which R8 merged into it. */
open class DpUtils { companion object {
    /** updateChangedFlags: the changed flags a restart lambda passes. */
    @JvmStatic fun adjustChangedFlags(flags: Int): Int = CharUtils.updateChangedFlags(flags)

    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(modifier: ModifierBase, horizontal: Float, vertical: Float) = paddingSymmetric(modifier, horizontal, vertical)

    /** padding(horizontal, vertical) as its default-arguments form. */
    @JvmStatic fun paddingWithBounds(modifier: ModifierBase, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.paddingSymmetric(modifier, horizontal, vertical, mask)

    /** PaddingValues(all). */
    @JvmStatic fun paddingValues(all: Float): PaddingSpec = PaddingSpec(all, all, all, all)

    /** padding(horizontal, vertical) as its default-arguments form. */
    @JvmStatic fun paddingWithDefaults(modifier: ModifierBase, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.paddingSymmetric(modifier, horizontal, vertical, mask)
    /** Modifier.padding(all). */
    @JvmStatic fun padding(modifier: ModifierBase, all: Float) = PaddingKt.padding(modifier, all)

    @JvmStatic fun J(modifier: ModifierBase, all: Float) = PaddingKt.padding(modifier, all)

    /** Modifier.fillMaxWidth(fraction) as its default-arguments form: bit 0 of [mask] gives the whole width. */
    @JvmStatic fun fullWidth(fraction: Float, mask: Int): Modifiers = PaddingKt.fillMaxWidth(EmptyModifier.INSTANCE, if (mask and 1 != 0) 1f else fraction)

    /** kotlin.lazy(mode, initializer) (merged into this class). */
    @JvmStatic fun lazy(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyValue(mode, initializer)
    @JvmStatic fun lazyOf(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyValue(mode, initializer)

    /** lazy(mode, initializer) with kotlin's LazyThreadSafetyMode. */
    @JvmStatic fun lazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyValue = LazyValue(LazyMode.valueOf(mode.name), initializer)

    /** padding(horizontal, vertical). */
    @JvmStatic fun K(modifier: ModifierBase, horizontal: Float, vertical: Float) = ju3.K(modifier, horizontal, vertical)

    /** padding(horizontal, vertical) as its default-arguments form. */
    @JvmStatic fun L(modifier: ModifierBase, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingEdges(modifier: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.then(ModifierElement("padding", start, top, end, bottom))

    @JvmStatic fun paddingSymmetric(modifier: ModifierBase, horizontal: Float, vertical: Float) =
        modifier.then(ModifierElement("padding", horizontal, vertical, horizontal, vertical))

    /** padding(start, top, end, bottom) as its default-arguments form: a bit of [mask] set leaves that side 0. */
    @JvmStatic fun paddingWithDefaults(modifier: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.paddingEach(modifier, start, top, end, bottom, mask)

    /** padding(horizontal, vertical) as its default-arguments form. */
    @JvmStatic fun symmetricPaddingWithDefaults(modifier: ModifierBase, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun symmetricPadding(modifier: ModifierBase, horizontal: Float, vertical: Float) = paddingSymmetric(modifier, horizontal, vertical)

    /** padding(all). */
    @JvmStatic fun paddingAll(modifier: ModifierBase, all: Float) = Paddings.padding(modifier, all)

    /** padding(horizontal, vertical) as its default-arguments form (bit 2 of [mask] leaves vertical 0). */
    @JvmStatic fun paddingHorizontal(modifier: ModifierBase, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.paddingSymmetric(modifier, horizontal, vertical, mask)
} }

object PaddingKt {
    /** padding(start, top, end, bottom) as its default-arguments form. */
    @JvmStatic fun paddingWithDefaults(modifier: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        Paddings.paddingEach(modifier, start, top, end, bottom, mask)

    /** padding(horizontal, vertical) as its default-arguments form. */
    @JvmStatic fun symmetricPadding(modifier: ModifierBase, horizontal: Float, vertical: Float, mask: Int) =
        Paddings.paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun fillMaxWidth(modifier: ModifierBase, fraction: Float) = modifier.then(ModifierElement("fillMaxWidth", fraction))

    @JvmStatic fun width(width: Float): Modifiers = ModifierElement("width", width)

    /** Modifier.padding(all). */
    @JvmStatic fun padding(modifier: ModifierBase, all: Float) = modifier.then(ModifierElement("padding", all, all, all, all))

    /** Modifier.size(size): width and height. */
    @JvmStatic fun size(modifier: ModifierBase, size: Float) = modifier.then(ModifierElement("size", size, size))
}
