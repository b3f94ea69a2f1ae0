package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calbetor.animapp.App

/**
 * A WebView the app loads pages in off screen: the view, once it is made ([view] makes it), the
 * [listener] told of what it opens, requests and finishes, and whether it is [destroyed] or
 * [registered] in WebViewRegistry (under its [key]).
 */
open class Scheduler {
    @JvmField var webView: WebView? = null
    @JvmField var destroyed = false
    @JvmField var registered = false
    @JvmField var key: String? = null
    @JvmField var listener: WebRequestListener? = null

    /** The listener, under the name WebActionController sets it by. */
    var callback: WebRequestListener?
        get() = listener
        set(value) {
            listener = value
        }

    /** Whether it is destroyed, under the name ScriptActionCoroutine reads. */
    val isDisposed: Boolean get() = destroyed

    /** Posts [task] to the view's thread (WebViewHandle.post). */
    fun postJob(task: Runnable) = WebViewHandle.post(task)

    /** The view, made on first use (on the main thread) with a client that tells [listener]. */
    fun view(): WebView = webView ?: WebView(App.getInstance()).also { view ->
        view.settings.javaScriptEnabled = true
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return listener?.onOverrideUrlLoading(url, cookiesOf(url), request.requestHeaders) ?: false
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                val url = request.url.toString()
                listener?.onInterceptRequest(url, cookiesOf(url), request.requestHeaders)
                return null
            }

            override fun onPageFinished(view: WebView, url: String) {
                listener?.onPageFinished(url, cookiesOf(url))
            }
        }
        webView = view
    }

    companion object {
        private fun cookiesOf(url: String): String? = CookieManager.getInstance().getCookie(url)

        /** Runs [task] on the main thread. */
        @JvmStatic
        fun runOnMain(task: Thunk) {
            Handler(Looper.getMainLooper()).post { task.invoke() }
        }

        /** runOnMain, under the name WebActionController calls it by. */
        @JvmStatic
        fun post(task: Thunk) = runOnMain(task)
    }
}
