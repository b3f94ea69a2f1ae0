/*
 * Stand-in for kotlin's and kotlinx.coroutines' names under the renamed names the web link engine
 * (WebViewFetcher, yo4) reads: ExecutionContext (CoroutineContext), CoroutineOwner
 * (CoroutineScope), LaunchedJob (Job), LoadOptions (kotlin.time.Duration), ContinuationUtils
 * (intercepted), ContextUtils (CoroutineContext.plus) and MainDispatcherHolder (Dispatchers.Main).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

typealias ExecutionContext = CoroutineContext
typealias CoroutineOwner = kotlinx.coroutines.CoroutineScope
typealias LaunchedJob = kotlinx.coroutines.Job
typealias LoadOptions = kotlin.time.Duration

object ContinuationUtils {
    /** continuation.intercepted(). */
    @JvmStatic fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

object ContextUtils {
    /** first + second. */
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

object MainDispatcherHolder {
    @JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
