package unnamed

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptors of the shared client (HttpClientHolder), by [kind]: 0 asks for JSON, which is
 * all the client fetches; 1 logs responses that failed.
 */
class AppInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = when (kind) {
        0 -> {
            val request = chain.request()
            chain.proceed(if (request.header("Accept") != null) request else request.newBuilder().header("Accept", "application/json").build())
        }
        else -> chain.proceed(chain.request()).also {
            if (!it.isSuccessful) Log.w("AnimApp", "HTTP ${it.code} from ${it.request.url}")
        }
    }
}
