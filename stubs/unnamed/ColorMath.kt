/* Stand-in for Compose's Color(long) under the renamed name ColorMath. */
package unnamed

object ColorMath {
    @JvmStatic fun fromArgb(argb: Long): Long = packColor(argb)
}
