package unnamed

import android.webkit.ValueCallback

/**
 * A task on a web fetcher's WebView: kind 0 loads [url] with [headers]; the callback form runs
 * [url] as a script and hands its value to [callback].
 */
class WebViewTask private constructor(
    private val handle: Scheduler,
    private val url: String,
    private val headers: Map<String, String>,
    private val callback: ValueCallback<String>?,
    private val kind: Int,
) : Runnable {
    constructor(headers: Map<String, String>, handle: Scheduler, url: String, kind: Int) : this(handle, url, headers, null, kind)

    constructor(handle: Scheduler, script: String, callback: ValueCallback<String>) : this(handle, script, emptyMap(), callback, 1)

    override fun run() {
        if (kind == 0) handle.view().loadUrl(url, headers) else handle.view().evaluateJavascript(url, callback)
    }
}
