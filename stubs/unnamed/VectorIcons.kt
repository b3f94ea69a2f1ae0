/*
 * Stand-in for androidx.compose.ui.graphics.vector (not served) under renamed names:
 * ImageVector.Builder is wv3, ImageVector is xv3, PathBuilder is l00, PathFillType's constants are
 * ru8, and the PathNode subclasses are k56 (MoveTo), j56 (LineTo), q56 (RelativeHorizontalTo),
 * w56 (RelativeVerticalTo) and g56 (Close). The renamed PathNode classes follow the alphabetical
 * order of Compose's PathNode subclasses (g56 Close ... k56 MoveTo ... r56 RelativeLineTo, s56
 * RelativeMoveTo ... w56 RelativeVerticalTo, x56 VerticalTo); q56 is not named in the code and is
 * placed by that order. The builders record what they are given: an icon is its name, sizes and
 * paths of nodes. Nothing is drawn.
 */
package unnamed

/** Stands for androidx.compose.ui.graphics.PathFillType's constants under a renamed name. */
class ru8 private constructor() {
    companion object {
        /** PathFillType.NonZero, the default fill type of a path. */
        @JvmField
        val a: Int = 0
    }
}

/**
 * Stands for androidx.compose.ui.graphics.vector.PathNode: one command of a path, printed in SVG
 * path syntax (upper-case commands absolute, lower-case relative).
 */
abstract class PathNode {
    abstract val command: Char
    abstract val arguments: FloatArray

    override fun toString(): String =
        command.toString() + arguments.joinToString(",") { if (it == Math.round(it).toFloat()) Math.round(it).toString() else it.toString() }

    override fun equals(other: Any?) =
        other is PathNode && other.javaClass == javaClass && other.arguments.contentEquals(arguments)

    override fun hashCode() = javaClass.hashCode() * 31 + arguments.contentHashCode()
}

/** PathNode.MoveTo under a renamed name (MoveToNode is it under a readable name). */
open class k56(@JvmField val x: Float, @JvmField val y: Float) : PathNode() {
    override val command get() = 'M'
    override val arguments get() = floatArrayOf(x, y)
}

/** PathNode.LineTo under a renamed name. */
class j56(@JvmField val x: Float, @JvmField val y: Float) : PathNode() {
    override val command get() = 'L'
    override val arguments get() = floatArrayOf(x, y)
}

/** PathNode.RelativeHorizontalTo under a renamed name. */
class q56(@JvmField val dx: Float) : PathNode() {
    override val command get() = 'h'
    override val arguments get() = floatArrayOf(dx)
}

/** PathNode.RelativeVerticalTo under a renamed name. */
class w56(@JvmField val dy: Float) : PathNode() {
    override val command get() = 'v'
    override val arguments get() = floatArrayOf(dy)
}

/** PathNode.Close under a renamed name; [c] is its one instance. */
class g56 private constructor() : PathNode() {
    override val command get() = 'Z'
    override val arguments get() = FloatArray(0)

    companion object {
        @JvmField
        val c = g56()
    }
}

/**
 * Stands for androidx.compose.ui.graphics.vector.PathBuilder under a renamed name: each call
 * appends its node to [a]. The int argument of the constructor is kept as given (every call in
 * the code passes 3); it does not change what is recorded.
 */
open class l00(@JvmField val kind: Int) {
    /** The nodes recorded so far, in order. */
    @JvmField
    val a: ArrayList<PathNode> = ArrayList(32)

    private fun add(node: PathNode): l00 {
        a.add(node)
        return this
    }

    /** moveTo(x, y). */
    fun q(x: Float, y: Float) = add(k56(x, y))

    /** lineTo(x, y). */
    fun o(x: Float, y: Float) = add(j56(x, y))

    /** horizontalLineToRelative(dx). */
    fun n(dx: Float) = add(q56(dx))

    /** verticalLineToRelative(dy). */
    fun u(dy: Float) = add(w56(dy))

    /** close(). */
    fun h() = add(g56.c)

    /** curveTo(x1, y1, x2, y2, x3, y3). */
    fun i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(h56(x1, y1, x2, y2, x3, y3))

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add(p56(dx1, dy1, dx2, dy2, dx3, dy3))

    /** reflectiveCurveTo(x1, y1, x2, y2). */
    fun r(x1: Float, y1: Float, x2: Float, y2: Float) = add(ReflectiveCurveToNode(x1, y1, x2, y2))

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    fun s(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(u56(dx1, dy1, dx2, dy2))
}

/** Stands for androidx.compose.ui.graphics.vector.ImageVector under a renamed name. */
open class xv3(
    @JvmField val name: String,
    /** Width and height in dp. */
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val paths: List<Path>,
    /** Packed colour (see GraphicsColors.kt); UnspecifiedColor when the icon has no tint. */
    @JvmField val tintColor: Long,
    /** BlendMode value; 5 is SrcIn. */
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean,
) {
    /** One filled path of the icon (VectorPath). */
    class Path(
        @JvmField val name: String,
        @JvmField val nodes: List<PathNode>,
        @JvmField val fillType: Int,
        @JvmField val fill: qp7?,
        @JvmField val fillAlpha: Float,
    ) {
        /** The path in SVG path syntax, e.g. "M1,21h22L12,2L1,21Z". */
        fun pathData(): String = nodes.joinToString("")

        override fun toString() = "Path(${pathData()}, fill=$fill)"
    }

    override fun toString() = "ImageVector($name, ${defaultWidth}x$defaultHeight, ${paths.size} paths)"
}

/**
 * Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder under a renamed name. The
 * constructor is the Kotlin default-arguments form: bit 5 of [defaults] takes tintColor as
 * Color.Unspecified, bit 6 tintBlendMode as BlendMode.SrcIn, bit 7 autoMirror as false.
 */
open class wv3(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val tintColor = if (defaults and 0x20 != 0) UnspecifiedColor else tintColor
    private val tintBlendMode = if (defaults and 0x40 != 0) BLEND_MODE_SRC_IN else tintBlendMode
    private val autoMirror = if (defaults and 0x80 != 0) false else autoMirror
    private val paths = ArrayList<xv3.Path>()
    private var built = false

    private fun ensureNotConsumed() {
        check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
    }

    /** addPath(pathData, fillType, name, fill, fillAlpha). */
    fun addPath(nodes: List<*>, fillType: Int, pathName: String, fill: qp7?, fillAlpha: Float): wv3 {
        ensureNotConsumed()
        paths.add(xv3.Path(pathName, nodes.map { it as PathNode }, fillType, fill, fillAlpha))
        return this
    }

    /** build(): the icon; the builder can't be used after. */
    fun e(): IconVector {
        ensureNotConsumed()
        built = true
        return IconVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList(), tintColor, tintBlendMode, autoMirror)
    }

    companion object {
        private const val BLEND_MODE_SRC_IN = 5

        /** addPath with the default fill type, no name and full opacity: the materialPath form. */
        @JvmStatic
        fun d(builder: wv3, nodes: List<*>, fill: qp7?) {
            builder.addPath(nodes, ru8.a, "", fill, 1.0f)
        }
    }
}
