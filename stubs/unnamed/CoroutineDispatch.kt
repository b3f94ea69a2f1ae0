/*
 * Stand-in for a merged static helper class under the renamed name CoroutineDispatch (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the material icon Icons.Filled.DownloadDone under the name downloadDoneIcon.
 */
package unnamed

object CoroutineDispatch {
    /** Icons.Filled.DownloadDone (see IconVector.named). */
    @JvmStatic
    fun downloadDoneIcon(): IconVector = IconVector.named("Filled.DownloadDone")
}
