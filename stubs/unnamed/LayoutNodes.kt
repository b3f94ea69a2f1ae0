/*
 * Stand-in for Compose UI's layout-node emission and foundation's layout policies under more of
 * their renamed names (the first names are in Layouts.kt): the node factory (z91.b,
 * UiNodeSetters.factory, NodeKeys.nodeFactory), the node setters (z91.d-h, UiNodeSetters,
 * NodeKeys) that Updater.set runs (u98, NodeUpdater, qp0.s, ComposeShortcuts.setKeyHash,
 * ImageFormatUtils.updateHash, zxing's BarcodeFormat names under ImageFormatUtils.formatName; qp0.s is in qp0.kt), Modifier materializing (qd1, ModifierMaterializer), and the
 * measure policies of Column (u21, ColumnPolicies, ColumnLayout), Row (l17, RowPolicies) and Box
 * (bj0, Borders, ImageComposable) with their arrangements and alignments (s54, qv2, DesignTokens,
 * Arrangements, Alignments, x00/SpacedArrangement). Every setter is one NodeSetter, every policy
 * one MeasurePolicy, every arrangement or alignment one Placement; nothing is measured.
 */
package unnamed

/** Names of a node setter (ComposeUiNode.SetMeasurePolicy and the others); [NodeSetter] is each. */
interface lj
interface md
interface ComposeKey {
    companion object {
        /** The default easing a TransitionState's animation spec is made with (merged into this name). */
        @JvmField val p: Any = "FastOutSlowIn"
    }
}
interface NodeAction

/** The type the startup screens declare for the node's init action (see ProfileKeys.initHook); every [NodeSetter] is one. */
interface NodeHook

/** Names of the layout node's constructor (ComposeUiNode.Constructor); [ColorKey] is each. */
interface gb1 : () -> Any?
interface NodeConstructor : () -> Any?
interface NodeFactory : () -> Any?

/** Names of a measure policy (Column's, Row's, Box's); [MeasurePolicy] is each. */
interface w21
interface m17
interface y15
interface ColumnPolicy
interface RowPolicy
interface LayoutPolicy {
    /** MeasurePolicy.measure(scope, measurables, constraints): nothing is measured here; it gives no result. */
    fun measure(scope: Any?, measurables: Any?, constraints: Long): Any? = null
}
/** The type the startup screens declare for a column's measure policy. */
interface AndroidPicker

/** Names of an arrangement or an alignment; [Placement] is each. */
interface ys8
interface cg0
interface bg0
interface BoxAlignment
interface VerticalArrangement
interface HorizontalAlign
interface HorizontalAlignment
/** Arrangement.Horizontal (u00) and Arrangement.Vertical (v00) as the code declares them. */
interface u00
interface v00
interface VerticalAlignment
/** Alignment.Horizontal as the startup screens declare it. */
interface HorizontalAlignmentValue
interface PlacementNames : ys8, cg0, bg0, BoxAlignment, VerticalArrangement, HorizontalAlign, HorizontalAlignment, VerticalAlignment, u00, v00,
    VerticalAlign, HorizontalArrangement, SpaceBetweenArrangement, dg0, HorizontalAlignmentValue, AlignmentValue, RowSpacing, Spacing

/** The node setters of ComposeUiNode (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier). */
object z91 {
    @JvmField val b: ColorKey = ProfileKeys.factory
    @JvmField val f: NodeSetter = ProfileKeys.policySetter
    @JvmField val e: NodeSetter = ProfileKeys.localsSetter
    @JvmField val g: NodeSetter = ProfileKeys.keyHashSetter
    @JvmField val h: NodeSetter = ProfileKeys.h
    @JvmField val d: NodeSetter = ProfileKeys.modifierSetter
}

object UiNodeSetters {
    @JvmField val factory: ColorKey = z91.b
    @JvmField val setMeasurePolicy: NodeSetter = z91.f
    @JvmField val setLocals: NodeSetter = z91.e
    @JvmField val setKeyHash: NodeSetter = z91.g
    @JvmField val keyHashAction: NodeSetter = z91.h
    @JvmField val setModifier: NodeSetter = z91.d
    @JvmField val initNode: NodeSetter = z91.h
    @JvmField val CONSTRUCTOR: ColorKey = z91.b
    @JvmField val SET_MEASURE_POLICY: NodeSetter = z91.f
    @JvmField val SET_LOCAL_MAP: NodeSetter = z91.e
    @JvmField val SET_KEY_HASH: NodeSetter = z91.g
    @JvmField val APPLY_KEY_HASH: NodeSetter = z91.h
    @JvmField val SET_MODIFIER: NodeSetter = z91.d
}

object NodeKeys {
    @JvmField val CONSTRUCTOR: ColorKey = z91.b
    @JvmField val ON_REUSE: NodeSetter = z91.h

    // The same factory and setters under the names the button bodies read.
    @JvmField val FACTORY: ColorKey = z91.b
    @JvmField val SET_MEASURE_POLICY: NodeSetter = z91.f
    @JvmField val SET_LOCALS: NodeSetter = z91.e
    @JvmField val SET_KEY_HASH: NodeSetter = z91.g
    @JvmField val APPLY_KEY_HASH: NodeSetter = z91.h
    @JvmField val SET_MODIFIER: NodeSetter = z91.d

    @JvmField val nodeFactory: ColorKey = z91.b
    /** The factory and setters under the names the skeleton sections (ComposableSection) read. */
    @JvmField val slotFactory: ColorKey = z91.b
    @JvmField val modifierKey: NodeSetter = z91.f
    @JvmField val densityKey: NodeSetter = z91.e
    @JvmField val indexKey: NodeSetter = z91.g
    @JvmField val nodeKey: NodeSetter = z91.h
    @JvmField val layoutKey: NodeSetter = z91.d
    @JvmField val setPolicy: NodeSetter = z91.f
    @JvmField val setLocals: NodeSetter = z91.e
    @JvmField val setKeyHash: NodeSetter = z91.g
    @JvmField val initNode: NodeSetter = z91.h
    @JvmField val setModifier: NodeSetter = z91.d

    /** Sets the key hash [hash] with [setter] and runs [action] (the same as qp0.s). */
    @JvmStatic fun setKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) =
        qp0.s(hash, composer, setter, composer2, action)
}

/** Updater.set(value, setter) and Updater.reconcile(action), as the compiled code calls them. */
object u98 {
    @JvmStatic fun e(setter: Any?, composer: ComposerScope, value: Any?) = setNode(setter, composer, value)
    @JvmStatic fun d(action: Any?, composer: ComposerScope) = setNode(action, composer, kotlin.Unit)

    @Suppress("UNCHECKED_CAST")
    internal fun setNode(setter: Any?, composer: ComposerScope, value: Any?) {
        composer.apply(value, setter as (Any?, Any?) -> Any?)
    }

    /** Sets the composite key hash on a node (the compiled `if (inserting || remembered != hash)` block). */
    internal fun setHash(hash: Int, composer: ComposerScope, setter: Any?) {
        if (composer.inserting) composer.rememberedValue()
        composer.updateRememberedValue(hash)
        setNode(setter, composer, hash)
    }
}

object NodeUpdater {
    @JvmStatic fun set(setter: Any?, composer: ComposerScope, value: Any?) = u98.setNode(setter, composer, value)
    @JvmStatic fun apply(action: Any?, composer: ComposerScope) = u98.d(action, composer)
    @JvmStatic fun run(action: Any?, composer: ComposerScope) = u98.d(action, composer)
    @JvmStatic fun init(action: Any?, composer: ComposerScope) = u98.d(action, composer)
    @JvmStatic fun update(action: Any?, composer: ComposerScope) = u98.d(action, composer)
}

object ComposeShortcuts {
    /** Same as [qp0.s]. */
    @JvmStatic fun setKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) =
        qp0.s(hash, composer, setter, composer2, action)

    /** The start of a material icon path: a new path with its first moveTo. */
    @JvmStatic fun startPath(x: Float, y: Float): PathCommands = PathCommands(3).moveTo(x, y)
}

object ImageFormatUtils {
    private val barcodeFormats = listOf(
        "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF",
        "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION",
    )

    /** zxing's BarcodeFormat name of [format] (its ordinal). */
    @JvmStatic fun formatName(format: Int): String = barcodeFormats.getOrElse(format) { format.toString() }

    /**
     * Spacer(Modifier.height([space])) then Modifier.fillMaxWidth([fraction]) on [base] (R8 merged
     * the two calls the skeleton blocks make between their lines).
     */
    @JvmStatic fun withAlpha(modifier: ModifierBase, space: Float, composer: ComposerScope, base: ModifierBase, fraction: Float): Modifiers {
        CursorUtil.spacer(composer, im7.e(modifier, space))
        return im7.d(base, fraction)
    }

    /** Remembers and sets a node's key hash, where it changed or the node is new. */
    @JvmStatic fun updateHash(hash: Int, composer: ComposerScope, value: Int, setter: Any?) = u98.setHash(value, composer, setter)

    /** The values 1..[count] of an R8-numbered enum, in order (Firebase's registration statuses). */
    @JvmStatic fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }

    /** A numbered enum value as it is stored: its ordinal. */
    @JvmStatic fun statusToString(status: Int): String = (status - 1).toString()
}

/** Modifier materializing (ComposedModifier's materialize): the runtime's modifiers need none. */
object qd1 {
    /**
     * paging's ViewportHint.shouldPrioritizeOver(previous, loadType): a hint replaces the last one
     * when there was none, or when it reaches further in the load's direction.
     */
    @JvmStatic fun B(hint: s19, previous: s19?, loadType: er4): Boolean = when {
        previous == null -> true
        loadType == er4.PREPEND -> hint.presentedItemsBefore < previous.presentedItemsBefore
        loadType == er4.APPEND -> hint.presentedItemsAfter < previous.presentedItemsAfter
        else -> true
    }

    @JvmStatic fun w(composer: ComposerScope, modifier: ModifierBase): Modifiers = ComposeUtils.materialize(composer, modifier)
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: ComposerScope, modifier: ModifierBase): Modifiers = ComposeUtils.materialize(composer, modifier)
}

/** Column's measure policy (columnMeasurePolicy). */
object u21 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("column", arrangement, alignment)
}

object ColumnPolicies {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("column", arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("column", arrangement, alignment)
}

object ColumnLayout {
    @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("column", arrangement, alignment)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("column", arrangement, alignment)
}

/** Row's measure policy (rowMeasurePolicy). */
object l17 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("row", arrangement, alignment)
}

object RowPolicies {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("row", arrangement, alignment)
}

/** Box's measure policy (maybeCachedBoxMeasurePolicy). */
object bj0 {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)

    /** Box(modifier): an empty box. */
    @JvmStatic fun a(modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0xb0b0, "box", modifier)
    }
}

object Borders {
    @JvmStatic fun policy(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)
    @JvmStatic fun cornerShape(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)

    /** Box(modifier) with no content. */
    @JvmStatic fun box(modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0xb0c5, "box", modifier)
    }
}

object ImageComposable {
    /** Box(modifier) with no content. */
    @JvmStatic fun render(modifier: Any?, composer: ComposerScope, changed: Int) = composer.emit(0x1a70, "box", modifier)

    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)
    /** Coil's AsyncImage(model, contentDescription, modifier): shown as <image> with its address. */
    @JvmStatic fun image(model: Any?, contentDescription: String?, modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0x1a6f, "image", RemoteImage.withModel(modifier, model))
    }

    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)

    /** Box(modifier) with no content. */
    @JvmStatic fun box(modifier: Any?, composer: ComposerScope, changed: Int) = Borders.box(modifier, composer, changed)
}

/** Arrangement's constants (Arrangement.Start, .Top, .Center, ...). */
object s54 {
    /** requireLayoutNode(): the layout node a focus target is attached to. */
    @JvmStatic fun M(node: d73): ke4 = node.layoutNode ?: throw IllegalStateException("This node does not have a layout node.")

    /** The app's stall prompt (StallPrompt), merged into this class. */
    @JvmStatic fun e(stalledSinceMs: Long, onRetry: rb3, onDismiss: rb3, modifier: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        StallPrompt.show(stalledSinceMs, onRetry, onDismiss, modifier, composer)

    @JvmField val a = Placement("start")
    @JvmField val b = Placement("end")
    @JvmField val c = Placement("top")
    @JvmField val d = Placement("center")
    @JvmField val f = Placement("spaceBetween")
}

object Arrangements {
    @JvmField val top = Placement("top")
    @JvmField val TOP = Placement("top")
    @JvmField val START = Placement("start")
    @JvmField val SPACE_BETWEEN = Placement("spaceBetween")
    @JvmField val headerArrangement = Placement("spaceBetween")
    @JvmField val rowArrangement = Placement("start")
    @JvmField val columnArrangement = Placement("top")
    @JvmField val barArrangement = Placement("spaceBetween")
}

/** Alignment's constants (Alignment.Center, .TopCenter, .Start, .CenterHorizontally, .CenterVertically). */
object qv2 {
    @JvmField val h = Placement("topStart")
    @JvmField val i = Placement("bottomCenter")
    @JvmField val j = Placement("topEnd")
    @JvmField val n = Placement("bottomStart")
    @JvmField val o = Placement("bottomCenter")
    @JvmField val p = Placement("bottomEnd")
    @JvmField val q = Placement("top")
    @JvmField val l = Placement("center")
    @JvmField val r = Placement("centerVertically")
    @JvmField val t = Placement("start")
    @JvmField val u = Placement("centerHorizontally")
}

object Alignments {
    @JvmField val horizontal = Placement("start")
    @JvmField val vertical = Placement("centerVertically")
    @JvmField val CENTER = Placement("center")
    @JvmField val CENTER_HORIZONTALLY = Placement("centerHorizontally")
    @JvmField val CENTER_VERTICALLY = Placement("centerVertically")
    @JvmField val START = Placement("start")
    @JvmField val TOP = Placement("top")
    @JvmField val TOP_START = Placement("topStart")
    @JvmField val TOP_END = Placement("topEnd")
    @JvmField val boxDefault = Placement("topStart")
    @JvmField val badgeCorner = Placement("topStart")
    @JvmField val overlayBottom = Placement("bottomCenter")
    @JvmField val columnHorizontal = Placement("start")
}

object DesignTokens {
    /** Alignment.CenterVertically. */
    @JvmField val verticalCenter = Placement("centerVertically")
    @JvmField val topStart = Placement("topStart")
    @JvmField val topCenter = Placement("topCenter")
    @JvmField val topEnd = Placement("topEnd")
    @JvmField val center = Placement("center")
    @JvmField val bottomCenter = Placement("bottomCenter")
    @JvmField val bottomEnd = Placement("bottomEnd")
    @JvmField val start = Placement("start")
    @JvmField val centerHorizontally = Placement("centerHorizontally")
    @JvmField val boxAlignment = Placement("topStart")
    @JvmField val rowAlignment = Placement("centerVertically")
    @JvmField val rowEdgeAlignment = Placement("centerVertically")
    @JvmField val overlayAlignment = Placement("center")
    @JvmField val footerAlignment = Placement("bottomCenter")
    @JvmField val columnAlignment = Placement("start")
}

/** Arrangement.spacedBy(space, alignment) (SpacedAligned): [alignment] places the group of children. */
open class x00(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: Any?) : PlacementNames {
    override fun toString() = "spacedBy($space)"
}

class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : x00(space, rtlMirror, alignment)

/** The alignment function of a spaced arrangement, by the kind the compiled lambda class gives (6: centre). */
class SpacingAlignment(@JvmField val kind: Int)
