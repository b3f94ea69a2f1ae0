/* Stand-in for Compose's TextUnit (Int.sp) under the renamed name TextUnits: a size only a renderer would read. */
package unnamed

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = value.toLong()
}
