/*
 * Suspend callable that posts a WebViewTask for url to the owner's web view handle, and does
 * nothing if that handle is destroyed. Kind 0 posts a task with the owner's extra headers. Any
 * other kind first waits owner.options milliseconds when options is set, then posts a task with a
 * Refresh callback.
 */
package unnamed

class PollingJob(
    private val owner: WebViewFetcher,
    private val url: String,
    completion: Continuation,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val handle = owner.webViewHandle
                val headers = owner.extraHeaders
                if (!handle.destroyed) {
                    WebViewHandle.post(WebViewTask(headers, handle, url, 0))
                }
            }
            else -> {
                owner.options?.let { opts ->
                    delayFor(opts.inWholeMilliseconds)
                }
                val vh = owner.webViewHandle
                val callback = Refresh(owner, 0)
                if (!vh.destroyed) {
                    WebViewHandle.post(WebViewTask(vh, url, callback))
                }
            }
        }
    }
}
