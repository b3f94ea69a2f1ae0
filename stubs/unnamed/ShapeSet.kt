/* Stand-in for material3's Shapes under the renamed name ShapeSet: the corner shape the theme gives (rh7 is it). */
package unnamed

open class ShapeSet {
    @JvmField val cornerShape: e17 = f17.b(8f)
}
