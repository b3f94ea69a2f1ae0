/*
 * Loads the items for one download id, then resumes or stops them. Any exception raised along the
 * way is turned into an error-message state instead of escaping.
 */
package unnamed

class RestartDownloadCoroutine(
    private val mode: Int,
    private val context: DownloadContext,
    private val downloadId: Int,
)  {
    suspend fun restart() {
        val failure = runCatching {
            with(context) {
                with(downloadQueue) {
                    val itemList = downloadRepository.getDownloadsList(downloadId)

                    // Mode 0 resumes the items; any other value stops them.
                    when(mode) {
                        0 -> resumeAll(itemList)
                        else -> stopAll(itemList)
                    }
                }
            }
        }.exceptionOrNull()

        // The exception's own message is shown, and the fixed text is used only when that message
        // is null.
        if (failure != null) {
            context.errorMessage
                .updateState(null, failure.message ?: "Unable to restart download right now.")
        }
    }
}
