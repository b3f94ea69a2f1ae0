/* Stand-in for Color.copy(alpha) and Color(long) under the renamed holder ColorMath. */
package unnamed

object ColorMath {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = c21.b(color, alpha)

    @JvmStatic fun fromArgb(argb: Long): Long = packColor(argb)
}
