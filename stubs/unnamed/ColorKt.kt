/*
 * Stand-in for a merged static helper class under the renamed name ColorKt (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * Color.Black under the name DEFAULT (packed, see GraphicsColors.kt).
 */
package unnamed

object ColorKt {
    /** Color.Black. */
    @JvmField val DEFAULT: Long = c21.b
    @JvmField val defaultColor: Long = c21.b

    /** Color.copy(alpha). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = c21.b(color, alpha)
}
