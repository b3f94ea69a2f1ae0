/* Stand-in for Compose's updateChangedFlags under the renamed name ChangedFlags. */
package unnamed

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = CharUtils.updateChangedFlags(flags)
}
