/*
 * Stand-in for a merged static helper class under the renamed name i98 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the sp extension of TextUnit (b), packed as Compose packs a TextUnit (the unit type in the high
 * word, 1 for sp, and the value's float bits in the low word).
 */
package unnamed

object i98 {
    /** value.sp. */
    @JvmStatic
    fun b(value: Int): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL)
}
