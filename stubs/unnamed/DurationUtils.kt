/* Stand-in for Compose's TextUnit (Int.sp) under the renamed name DurationUtils. */
package unnamed

object DurationUtils {
    @JvmStatic fun toSp(value: Int): Long = TextUnits.sp(value)
}
