package unnamed

import android.webkit.WebView

/** A WebView the app loads pages in off screen: the view, once it is made. */
open class Scheduler {
    @JvmField var webView: WebView? = null
}
