/*
 * Stand-ins for more of Compose's layout and modifier pieces under the renamed names the player
 * screens use (the first names are in Layouts.kt and LayoutNodes.kt): the names of alignments and
 * arrangements (VerticalAlign, HorizontalArrangement, SpaceBetweenArrangement, dg0), the node
 * initializer (NodeInitializer, NodeHelpers), Row's and Box's measure policies (RowLayout,
 * BoxLayout), the size, padding, weight and background modifiers (Sizing, PaddingHelper,
 * PaddingSpec, WeightModifier, Backgrounds) and shapes (ShapeDefaults, Shapes, RoundedShape and
 * its renamed names). Nothing is measured: a modifier is an element a renderer would read.
 */
package unnamed

interface VerticalAlign
interface HorizontalArrangement
interface SpaceBetweenArrangement
interface dg0

/** The action Updater.init runs on a new node; [NodeSetter] is each. */
interface NodeInitializer

object NodeHelpers {
    /** Sets the key hash [hash] with [setter] and runs [init] (see qp0.s). */
    @JvmStatic fun setKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, init: Any?) =
        qp0.s(hash, composer, setter, composer2, init)

    /** Sets the node's key hash with [setter] and runs [init]: the node-emission shortcut (see qp0.s). */
    @JvmStatic fun setKeyHashAndInit(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, init: Any?) =
        qp0.s(hash, composer, setter, composer2, init)
}

/** ComposeUiNode (the layout node's interface); the code reads only its companion. */
class UiNodeInterface private constructor() {
    companion object {
        @JvmField val COMPANION = UiNodeInterface()
    }
}

/** Row's measure policy (rowMeasurePolicy). */
object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("row", arrangement, alignment)
}

/** Box's measure policy (maybeCachedBoxMeasurePolicy). */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = MeasurePolicy("box", null, alignment)
}

/** The alignment function of a spaced arrangement, by the kind the compiled lambda class gives (6: centre). */
class AlignmentLambdas(@JvmField val kind: Int)

/** The size modifiers (fillMaxSize, fillMaxWidth, height, heightIn, size, width). */
object Sizing {
    @JvmField val FILL_MAX_SIZE: FillModifier = im7.c

    /** Modifier.width(width) on the empty modifier. */
    @JvmStatic fun width(width: Float): Modifiers = ModifierElement("width", width)

    @JvmStatic fun fillMaxSize(modifier: ModifierBase?): Modifiers = chain(modifier, FILL_MAX_SIZE)
    @JvmStatic fun fillMaxWidth(modifier: ModifierBase?, fraction: Float): Modifiers = chain(modifier, ModifierElement("fillMaxWidth", fraction))
    @JvmStatic fun fillMaxHeight(modifier: ModifierBase?, fraction: Float): Modifiers = chain(modifier, ModifierElement("fillMaxHeight", fraction))
    @JvmStatic fun height(modifier: ModifierBase?, height: Float): Modifiers = chain(modifier, ModifierElement("height", height))
    @JvmStatic fun width(modifier: ModifierBase?, width: Float): Modifiers = chain(modifier, ModifierElement("width", width))

    /** heightIn(min, max) as heightIn$default: [mask] bit 1 leaves min unset, bit 2 max; [value] is the one that is set. */
    @JvmStatic fun heightIn(modifier: ModifierBase?, value: Float, mask: Int): Modifiers =
        chain(modifier, if (mask and 2 != 0) ModifierElement("heightIn", value, null) else ModifierElement("heightIn", null, value))

    @JvmStatic fun size(modifier: ModifierBase?, size: Float): Modifiers = chain(modifier, ModifierElement("size", size, size))
    @JvmStatic fun widthModifier(width: Float): Modifiers = ModifierElement("width", width)

    @JvmField val fillWholeSize: FillModifier = im7.c
    @JvmStatic fun fillWidth(modifier: ModifierBase?, fraction: Float): Modifiers = fillMaxWidth(modifier, fraction)

    internal fun chain(modifier: ModifierBase?, element: Modifiers): Modifiers = modifier?.then(element) ?: element
}

/** PaddingValues: the padding a container keeps around its content. */
data class PaddingSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) : b06(start, top, end, bottom)

/** The padding modifiers and PaddingValues. */
object PaddingHelper {
    /** padding(horizontal, vertical) as padding$default: [mask] bit 1 leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic fun paddingSymmetricDefault(modifier: ModifierBase?, horizontal: Float, vertical: Float, mask: Int): Modifiers {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return paddingSymmetric(modifier, h, v)
    }

    @JvmStatic fun paddingSymmetric(modifier: ModifierBase?, horizontal: Float, vertical: Float): Modifiers =
        Sizing.chain(modifier, ModifierElement("padding", horizontal, vertical, horizontal, vertical))

    @JvmStatic fun paddingAll(all: Float): PaddingSpec = PaddingSpec(all, all, all, all)
}

/** RowScope/ColumnScope.weight: a share of the room left in the row or column. */
class WeightModifier(weight: Float, fill: Boolean) : af4(weight, fill)

/** LayoutWeightElement under the renamed name af4 (the code constructs it): Modifier.weight(weight, fill) in a row or column. */
open class af4(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifiers {
    override val elements: List<Any?> get() = listOf(this)
    override fun toString() = "weight($weight)"
}

object Backgrounds {
    /** Modifier.background(color, shape). */
    @JvmStatic fun background(modifier: ModifierBase?, color: Long, shape: Any?): Modifiers =
        Sizing.chain(modifier, ModifierElement("background", color, shape))
    @JvmStatic fun colorBackground(modifier: ModifierBase?, color: Long, shape: Any?): Modifiers = background(modifier, color, shape)

    /** background(brush, shape, alpha) as its default-arguments form. */
    @JvmStatic fun brushBackground(modifier: ModifierBase?, brush: Any?, shape: Any?, mask: Int): Modifiers =
        Sizing.chain(modifier, ModifierElement("background", brush, shape))
}

/** A name of PaddingValues; [PaddingSpec] is it. */
/** PaddingValues(start, top, end, bottom) under the renamed name b06. */
open class b06(@JvmField val padStart: Float = 0f, @JvmField val padTop: Float = 0f, @JvmField val padEnd: Float = 0f, @JvmField val padBottom: Float = 0f) : zz5

/** Names of a shape; [RoundedShape] is each. */
interface Shape
interface no3 : Shape
interface qj5 : Shape

/** A shape: a rectangle with rounded corners (radius in dp, or in percent of the size). */
data class RoundedShape(@JvmField val radius: Float, @JvmField val percent: Boolean) : b06(), no3, qj5, e17, ShapeSpec, RoundShape, CornerShape

object ShapeDefaults {
    /** RectangleShape. */
    @JvmField val RECTANGLE = RoundedShape(0f, false)
    @JvmField val rectangle = RECTANGLE
}

object Shapes {
    /** CircleShape. */
    @JvmField val circleShape = RoundedShape(50f, true)

    /** RoundedCornerShape(percent). */
    @JvmStatic fun roundedPercent(percent: Int) = RoundedShape(percent.toFloat(), true)

    /** RoundedCornerShape(size dp). */
    @JvmStatic fun rounded(radius: Float) = RoundedShape(radius, false)
    @JvmStatic fun roundedDp(radius: Float) = RoundedShape(radius, false)
}
