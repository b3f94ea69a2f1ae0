/*
 * Stand-in for a merged static helper class under the renamed name Bits (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the Compose runtime's updateChangedFlags under the name updateFlags.
 */
package unnamed

object Bits {
    /**
     * updateChangedFlags: the changed flags a restart lambda passes when it composes its function
     * again. This runtime never skips, so the flags pass through.
     */
    @JvmStatic
    fun updateFlags(flags: Int): Int = flags
}
