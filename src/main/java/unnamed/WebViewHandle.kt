package unnamed

import android.os.Handler
import android.os.Looper

/** Where a web fetcher's WebView tasks are posted: the main thread. */
object WebViewHandle {
    @JvmStatic
    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
