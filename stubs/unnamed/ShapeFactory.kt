/* Stand-in for foundation's RoundedCornerShape(size) under the renamed name ShapeFactory. */
package unnamed

object ShapeFactory {
    @JvmStatic fun rounded(corner: Float): RoundedShape = Shapes.rounded(corner)
}
