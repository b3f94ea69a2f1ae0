/*
 * Stand-in for androidx.compose.ui.graphics.vector's ImageVector, ImageVector.Builder, PathBuilder
 * and SolidColor under the readable renamed names that some files use (IconVector, IconBuilder,
 * PathBuilder, PathBuilders, PathDefaults, SolidBrush). Each is the bottom type of the renamed
 * class of VectorIcons.kt / GraphicsColors.kt (xv3, wv3, l00, qp7), so one object serves both
 * names. Also the PathNode commands that PathBuilder adds beyond those of VectorIcons.kt, placed by
 * the alphabetical order of Compose's PathNode subclasses (h56 CurveTo, p56 RelativeCurveTo, r56
 * RelativeLineTo, u56 RelativeReflectiveCurveTo).
 */
package unnamed

/** ImageVector under the name IconVector; every icon that wv3/IconBuilder builds is one. */
class IconVector(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    paths: List<Path>,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
) : xv3(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, tintBlendMode, autoMirror), ng2, ImageSpec {
    companion object {
        private val named = HashMap<String, IconVector>()

        /**
         * A material icon (Icons.Filled.X and the like) whose path data the code does not carry:
         * the icon under its name, 24 by 24, with no paths, made once. Nothing draws it.
         */
        @JvmStatic
        fun named(name: String): IconVector = synchronized(named) {
            named.getOrPut(name) { IconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0x60).build() }
        }
    }
}

/** ImageVector.Builder under the name IconBuilder (see wv3 for the default-arguments mask). */
class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) : wv3(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) {
    /** build(). */
    fun build(): IconVector = e()

    companion object {
        /** addPath with the default fill type, no name and full opacity: the materialPath form. */
        @JvmStatic
        fun addPath(builder: wv3, nodes: List<*>, fill: qp7?) = wv3.d(builder, nodes, fill)
    }
}

/** PathNode.CurveTo under a renamed name (CurveToNode is it under a readable name). */
open class h56(
    @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float,
    @JvmField val x3: Float, @JvmField val y3: Float,
) : PathNode() {
    override val command get() = 'C'
    override val arguments get() = floatArrayOf(x1, y1, x2, y2, x3, y3)
}

/** PathNode.RelativeCurveTo under a renamed name (RelativeCurveToNode is it under a readable name). */
open class p56(
    @JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float,
    @JvmField val dx3: Float, @JvmField val dy3: Float,
) : PathNode() {
    override val command get() = 'c'
    override val arguments get() = floatArrayOf(dx1, dy1, dx2, dy2, dx3, dy3)
}

/** PathNode.RelativeLineTo under a renamed name. */
class r56(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode() {
    override val command get() = 'l'
    override val arguments get() = floatArrayOf(dx, dy)
}

/** PathNode.RelativeReflectiveCurveTo under a renamed name. */
class u56(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : PathNode() {
    override val command get() = 's'
    override val arguments get() = floatArrayOf(dx1, dy1, dx2, dy2)
}

/**
 * PathBuilder's calls under their readable names, the one implementation behind PathBuilder and
 * PathCommands: each call appends its node to [nodes] (the list l00.a) and returns the builder as
 * its own type [B].
 */
abstract class PathNodeBuilder<B : PathNodeBuilder<B>>(kind: Int) : l00(kind) {
    @JvmField val nodes: ArrayList<PathNode> = a

    @Suppress("UNCHECKED_CAST")
    private fun add(node: PathNode): B {
        nodes.add(node)
        return this as B
    }

    fun moveTo(x: Float, y: Float) = add(k56(x, y))
    fun moveToRelative(dx: Float, dy: Float) = add(RelativeMoveToNode(dx, dy))
    fun lineTo(x: Float, y: Float) = add(j56(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(r56(dx, dy))
    fun horizontalLineTo(x: Float) = add(HorizontalToNode(x))
    fun horizontalLineToRelative(dx: Float) = add(q56(dx))
    fun verticalLineTo(y: Float) = add(VerticalToNode(y))
    fun verticalLineToRelative(dy: Float) = add(w56(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(h56(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(p56(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(ReflectiveCurveToNode(x1, y1, x2, y2))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(u56(dx1, dy1, dx2, dy2))
    fun arcToRelative(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx: Float, dy: Float) =
        add(RelativeArcToNode(a, b, theta, isMoreThanHalf, isPositiveArc, dx, dy))
    fun close() = add(g56.c)
}

/** PathBuilder under its own name (see PathNodeBuilder). */
class PathBuilder() : PathNodeBuilder<PathBuilder>(3) {
    /** PathBuilder(), with the default-arguments mask the compiled code passes. */
    constructor(defaults: Int) : this()
}

/** The start of a material icon path: a new PathBuilder with its first moveTo. */
object PathBuilders {
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}

/** PathFillType's default under a readable name. */
object PathDefaults {
    /** PathFillType.NonZero (ru8.a). */
    @JvmField val FILL_TYPE: Int = ru8.a
}

/** SolidColor under the name SolidBrush. */
class SolidBrush(value: Long) : qp7(value)
