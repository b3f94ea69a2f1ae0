/*
 * Stand-in for the merged library class under the renamed name ErrorThrowers (R8 gathered media3's
 * audio sink callbacks, an ad SDK's mapper and kotlin's throw helpers into it; the first commit's
 * decompiled copy, src/main/java/unnamed/ErrorThrowers.java, is library code that stays out of the
 * build). Members as the anime page calls them: `r`, kotlin's error(message), and the instance
 * that Arrangement.spacedBy takes as its alignment (opcode 6, the start alignment).
 */
package unnamed

class ErrorThrowers(@JvmField val opcode: Int) {
    /** Alignment.Horizontal.align(size, space, layoutDirection): at the start. */
    fun align(size: Int, space: Int): Int = 0

    companion object {
        /** error(message): throws IllegalStateException with [message]. */
        @JvmStatic fun r(message: String): Nothing = throw IllegalStateException(message)

        /** check failure: throws IllegalStateException with [message]. */
        @JvmStatic fun throwIllegalStateMessage(message: String): Unit = throw IllegalStateException(message)

        /** require failure: throws IllegalArgumentException with [message]. */
        @JvmStatic fun throwIllegalArgumentMessage(message: String): Unit = throw IllegalArgumentException(message)
    }
}
