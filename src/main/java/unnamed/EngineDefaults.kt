package unnamed

import android.util.Log

/** A web fetch's logger ([primary]: its steps, at debug level) and error handler ([secondary]: failures, logged). */
object EngineDefaults {
    @JvmField val primary: Callback2 = object : Callback2 {
        override fun invoke(message: Any?): Any? = Log.d("WebViewFetcher", message.toString())
    }

    @JvmField val secondary: Callback2 = object : Callback2 {
        override fun invoke(error: Any?): Any? = Log.e("WebViewFetcher", "web fetch failed", error as? Throwable)
    }
}
