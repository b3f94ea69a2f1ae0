/* Stand-in for material3's LocalShapes under the renamed name ShapeLocals. */
package unnamed

object ShapeLocals {
    @JvmField val LOCAL: CompositionLocalKey = sh7.a
}
