package unnamed

/** What a web fetcher's WebView tells: a URL it is asked to open (true keeps it from opening), a request it makes, a page it finished, a service worker's request. */
interface WebRequestListener {
    fun onOverrideUrlLoading(url: String, cookies: String?, headers: Map<*, *>?): Boolean

    fun onInterceptRequest(url: String, cookies: String?, headers: Map<*, *>?)

    fun onPageFinished(url: String, cookies: String?)

    fun onWorkerIntercept(url: String, cookies: String?, headers: Map<*, *>?)
}
