package unnamed

import android.webkit.ValueCallback

/** Kind 0: the value a web fetcher's fallback script gave ends its fetch. */
class Refresh(private val owner: WebViewFetcher, private val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        WebViewFetcher.resumeWebCoroutine(owner, value)
    }
}
