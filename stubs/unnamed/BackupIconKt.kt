/* Stand-in for Icons.Filled.Backup under its file class name BackupIconKt. */
package unnamed

object BackupIconKt {
    @JvmStatic fun backupIcon(): IconVector = IconVector.named("Filled.Backup")
}
