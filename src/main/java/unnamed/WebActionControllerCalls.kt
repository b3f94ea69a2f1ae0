package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** StarterContinuation's name for the controller it starts. */
typealias StartableWorker = WebActionController

/** A page script's task on a WebView (WebViewTask's script form). */
typealias QueuedScript = WebViewTask

/**
 * [WebActionController.stopWebView] in its compiled form, on the caller's frame: what
 * StarterContinuation runs once the controller's result is in.
 */
@Suppress("UNCHECKED_CAST")
fun WebActionController.start(continuation: Continuation<*>): Any? =
    (suspend { stopWebView() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
