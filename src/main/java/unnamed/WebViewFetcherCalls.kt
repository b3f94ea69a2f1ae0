package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [WebViewFetcher.stopWebView] in its compiled form, on the caller's frame: what DelegateSuspendJob
 * runs once a fetch has its result, or when a request comes with no fetch waiting.
 */
@Suppress("UNCHECKED_CAST")
fun WebViewFetcher.stopWebView(continuation: Continuation<*>): Any? =
    (suspend { stopWebView() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
