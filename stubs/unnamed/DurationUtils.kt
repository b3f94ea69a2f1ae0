/* Stand-in for the sp extension of TextUnit under the renamed holder DurationUtils (b, toSp; see i98.b). */
package unnamed

object DurationUtils {
    @JvmStatic fun b(value: Int): Long = i98.b(value)
    @JvmStatic fun toSp(value: Int): Long = i98.b(value)
}
