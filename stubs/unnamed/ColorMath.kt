/* Stand-in for Color.copy(alpha) under the renamed holder ColorMath. */
package unnamed

object ColorMath {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = c21.b(color, alpha)
}
