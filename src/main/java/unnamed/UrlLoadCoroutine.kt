package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 23: [controller]'s WebView loads [url] with its request headers; its pages then run the actions (WebViewBridge). */
class UrlLoadCoroutine(
    private val controller: WebActionController,
    private val url: String,
    completion: Continuation,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handle = controller.webView
        if (!handle.destroyed) {
            WebViewHandle.post(WebViewTask(controller.requestHeaders.mapValues { it.value.toString() }, handle, url, 0))
        }
    }
}
