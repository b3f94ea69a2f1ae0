/* Stand-in for Icons.Filled.Restore under its file class name RestoreIconKt. */
package unnamed

object RestoreIconKt {
    @JvmStatic fun restoreIcon(): IconVector = IconVector.named("Filled.Restore")
}
