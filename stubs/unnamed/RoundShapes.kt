/* Stand-in for foundation's CircleShape under the renamed name RoundShapes.CIRCLE. */
package unnamed

object RoundShapes {
    @JvmField val CIRCLE: RoundedShape = Shapes.circleShape
}
