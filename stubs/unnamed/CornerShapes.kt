/* Stand-in for Compose's RoundedCornerShape and CircleShape under the renamed holder CornerShapes (see Shapes). */
package unnamed

object CornerShapes {
    @JvmField val CIRCLE: RoundedShape = Shapes.circleShape

    @JvmStatic fun rounded(radius: Float): RoundedShape = Shapes.rounded(radius)
}
