/*
 * Stand-in for androidx.compose.ui.graphics.vector (ImageVector, ImageVector.Builder, PathBuilder,
 * the PathNode commands, PathFillType) under the readable renamed names the profile screens use:
 * VectorIcon, VectorIconBuilder, PathCommands, MoveToNode, CurveToNode, RelativeCurveToNode,
 * RelativeMoveToNode, RelativeArcToNode, CloseNode and VectorDefaults. Each builds on the renamed
 * classes of VectorIcons.kt (xv3, wv3, k56, g56, ru8) and IconVector.kt (h56, p56, PathNodeBuilder);
 * the builders record what they are given.
 */
package unnamed

/** ImageVector under the name VectorIcon: what [VectorIconBuilder.build] gives. */
class VectorIcon(icon: xv3) : xv3(
    icon.name, icon.defaultWidth, icon.defaultHeight, icon.viewportWidth, icon.viewportHeight, icon.paths,
    icon.tintColor, icon.tintBlendMode, icon.autoMirror,
)

/** ImageVector.Builder under the name VectorIconBuilder (see wv3 for the default-arguments mask). */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) : wv3(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) {
    /** build(): the icon; the builder can't be used after. */
    fun build(): VectorIcon = VectorIcon(e())

    companion object {
        /** addPath with the default fill type, no name and full opacity: the materialPath form. */
        @JvmStatic
        fun addPath(builder: wv3, nodes: List<*>, fill: qp7?) = wv3.d(builder, nodes, fill)
    }
}

/** PathFillType's default. */
object VectorDefaults {
    /** PathFillType.NonZero, under its other name. */
    @JvmField val DEFAULT_FILL_TYPE: Int = ru8.a
    /** PathFillType.NonZero. */
    @JvmField val fillType: Int = ru8.a
}

/** PathNode.MoveTo: k56 under a readable name. */
class MoveToNode(x: Float, y: Float) : k56(x, y)

/** PathNode.RelativeMoveTo. */
class RelativeMoveToNode(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode() {
    override val command get() = 'm'
    override val arguments get() = floatArrayOf(dx, dy)
}

/** PathNode.CurveTo: h56 under a readable name. */
class CurveToNode(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : h56(x1, y1, x2, y2, x3, y3)

/** PathNode.RelativeCurveTo: p56 under a readable name. */
class RelativeCurveToNode(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    p56(dx1, dy1, dx2, dy2, dx3, dy3)

/** PathNode.RelativeArcTo: the flags print as 1 and 0, as in SVG. */
class RelativeArcToNode(
    @JvmField val horizontalEllipseRadius: Float, @JvmField val verticalEllipseRadius: Float,
    @JvmField val theta: Float, @JvmField val isMoreThanHalf: Boolean, @JvmField val isPositiveArc: Boolean,
    @JvmField val arcStartDx: Float, @JvmField val arcStartDy: Float,
) : PathNode() {
    override val command get() = 'a'
    override val arguments get() = floatArrayOf(
        horizontalEllipseRadius, verticalEllipseRadius, theta, if (isMoreThanHalf) 1f else 0f,
        if (isPositiveArc) 1f else 0f, arcStartDx, arcStartDy,
    )
}

/** PathNode.Close: its one instance is g56's. */
object CloseNode {
    @JvmField val INSTANCE: g56 = g56.c
}

/** PathBuilder under the name PathCommands (see PathNodeBuilder). */
class PathCommands(kind: Int) : PathNodeBuilder<PathCommands>(kind)

/** PathNode.HorizontalTo. */
class HorizontalToNode(@JvmField val x: Float) : PathNode() {
    override val command get() = 'H'
    override val arguments get() = floatArrayOf(x)
}

/** PathNode.VerticalTo. */
class VerticalToNode(@JvmField val y: Float) : PathNode() {
    override val command get() = 'V'
    override val arguments get() = floatArrayOf(y)
}

/** PathNode.ReflectiveCurveTo. */
class ReflectiveCurveToNode(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : PathNode() {
    override val command get() = 'S'
    override val arguments get() = floatArrayOf(x1, y1, x2, y2)
}
