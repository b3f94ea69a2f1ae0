/*
 * Stand-in for a merged static helper class under the renamed name ComposeFlags (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: the Compose runtime's updateChangedFlags under the name updateChanged.
 */
package unnamed

object ComposeFlags {
    /** updateChangedFlags, see Bits.updateFlags. */
    @JvmStatic
    fun updateChanged(flags: Int): Int = Bits.updateFlags(flags)
}
