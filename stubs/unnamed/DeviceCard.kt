/*
 * Stand-in for a merged static helper class under the renamed name DeviceCard (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the material icons Icons.Filled.Download (downloadIcon) and DownloadForOffline (G).
 */
package unnamed

object DeviceCard {
    /** Icons.Filled.Download (see IconVector.named). */
    @JvmStatic
    fun downloadIcon(): IconVector = IconVector.named("Filled.Download")

    /** Icons.Filled.DownloadForOffline. */
    @JvmStatic
    fun G(): IconVector = IconVector.named("Filled.DownloadForOffline")
}
