/*
 * Stand-ins for the Compose UI pieces the startup screens (StartupScreens) use under their
 * renamed names, besides those added to the kit's first files: a drawable's painter (ImagePainter,
 * painterResource's result), ContentScale (ContentScaleValue, ContentScales), Modifier.background
 * with a brush or a colour (BackgroundModifiers) and Modifier.border (BorderModifiers), BoxScope's
 * matchParentSize (ColorProvider), and the graphics layer (LayerElement, the element of
 * Modifier.graphicsLayer, and LayerScope, GraphicsLayerScope). Nothing is drawn: these are values
 * a renderer would read.
 */
package unnamed

/** The painter of a drawable resource (painterResource(id)). */
open class ImagePainter(@JvmField val resId: Int) {
    override fun toString() = "painterResource($resId)"
}

/** ContentScale under the renamed name ContentScaleValue, by name. */
data class ContentScaleValue(@JvmField val name: String)

object ContentScales {
    /** ContentScale.Crop: the splash's layers fill the screen. */
    @JvmField val defaultScale = ContentScaleValue("Crop")
}

object BackgroundModifiers {
    /** background(brush, shape, alpha) as its default-arguments form. */
    @JvmStatic fun background(modifier: ModifierBase, brush: Any?, shape: Any?, mask: Int): Modifiers =
        Backgrounds.brushBackground(modifier, brush, shape, mask)

    /** background(color, shape). */
    @JvmStatic fun backgroundColor(modifier: ModifierBase, color: Long, shape: Any?): Modifiers =
        Backgrounds.background(modifier, color, shape)
}

object BorderModifiers {
    /** border(width, color, shape). */
    @JvmStatic fun border(modifier: ModifierBase, width: Float, color: Long, shape: Any?): Modifiers =
        OutlineModifiers.border(modifier, width, color, shape)
}

/** BoxScopeInstance under the renamed name ColorProvider. */
class ColorProvider private constructor() {
    /** Modifier.matchParentSize(): as large as the box that holds it. */
    fun fullSize(): Modifiers = ModifierElement("matchParentSize")

    /** Modifier.align(alignment) in the box. */
    fun align(modifier: ModifierBase, alignment: Any?): Modifiers = modifier.then(ModifierElement("align", alignment))

    companion object {
        @JvmField val instance = ColorProvider()
        @JvmField val INSTANCE = instance
    }
}

/** GraphicsLayerScope: the transform of a layer, as a graphicsLayer block sets it. */
class LayerScope(@JvmField val density: Float = 1f) {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var translationX = 0f
    var translationY = 0f
    /** The transform origin (TransformOrigin), the centre unless set. */
    @JvmField var origin: Any? = "TransformOrigin(0.5, 0.5)"

    /** scaleX and scaleY at once. */
    fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    fun setOrigin(origin: Any?) {
        this.origin = origin
    }
}

/** The element of Modifier.graphicsLayer(block): a renderer runs [block] on a LayerScope before it draws the node. */
class LayerElement(@JvmField val block: Any?) : Modifiers {
    override val elements: List<Any?> get() = listOf(this)

    /** The layer that [block] sets up. */
    @Suppress("UNCHECKED_CAST")
    fun layer(density: Float = 1f): LayerScope = LayerScope(density).also { (block as? (Any?) -> Any?)?.invoke(it) }

    override fun toString() = "graphicsLayer"
}
