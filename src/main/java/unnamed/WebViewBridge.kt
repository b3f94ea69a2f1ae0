package unnamed

import kotlinx.coroutines.launch

/** What a WebActionController's WebView tells it: each page it finishes runs the controller's current action on it. */
class WebViewBridge(private val controller: WebActionController) : WebRequestListener {
    override fun onOverrideUrlLoading(url: String, cookies: String?, headers: Map<*, *>?): Boolean = false

    override fun onInterceptRequest(url: String, cookies: String?, headers: Map<*, *>?) {}

    override fun onPageFinished(url: String, cookies: String?) {
        val action = controller.currentAction ?: return
        controller.launch { controller.runAction(action, url, null, cookies, false) }
    }

    override fun onWorkerIntercept(url: String, cookies: String?, headers: Map<*, *>?) {}
}
