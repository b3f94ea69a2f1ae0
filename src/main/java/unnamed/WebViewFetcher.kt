/*
 * Loads a page through a web view handle and suspends the caller of loadUrl until
 * resumeWebCoroutine hands back a PageResult. loadUrl resets the shared fields (pending request
 * map, timeout, jobs, continuation) and stores a new cancellable continuation. It then launches a
 * preload job for delayed requests, a polling job for url and, when there is no web view, a second
 * polling job for fallbackUrl. resumeWebCoroutine resumes that continuation and clears it, while
 * destroy and stopWebView unregister the handle and dispose it on the main thread. The init block
 * registers this instance as the handle's listener.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WebViewFetcher(
    val context: ExecutionContext,
    @JvmField val url: String,
    @JvmField val fallbackUrl: String?,
    val options: LoadOptions?,
    @JvmField val webView: BrowserView?,
    @JvmField val urlMatcher: UrlFilterMatcher,
    @JvmField val resources: List<ActionType>,
    @JvmField val webViewHandle: Scheduler,
    @JvmField val actionType: ActionType,
    @JvmField val enabled: Boolean,
    @JvmField val logger: Callback2?,
    @JvmField val errorHandler: Callback2?,
    @JvmField val preloadRequests: List<PendingRequest>,
    @JvmField val extraHeaders: Map<String, String>
) : CoroutineOwner {

    companion object {
        @JvmStatic
        fun resumeWebCoroutine(fetcher: WebViewFetcher, result: PageResult) {
            val current = fetcher.continuation
            // Returns without resuming when there is no continuation, when it is cancelled, or
            // when it is not active, so a second call after resuming does nothing.
            if (current == null || current.state() is CancelledState) return
            val active = fetcher.continuation
            if (active == null || active.state() !is ActiveState) return

            fetcher.logger?.invoke("resumeWebCoroutine: $result")
            // The preload and retry jobs are cancelled before resuming, so no further work for
            // this load runs.
            fetcher.urlJob?.cancel(null)
            fetcher.retryJob?.cancel(null)

            val resumeJob = DelegateSuspendJob(fetcher, null, 1)
            CoroutineLauncher.launch(fetcher, null, null, resumeJob, 3)

            // An exception from resumeWith goes to errorHandler instead of the caller, and the
            // continuation is cleared either way.
            runCatching {
                fetcher.continuation?.resumeWith(Result.success(result))
            }.exceptionOrNull()?.let {
                fetcher.errorHandler?.invoke(it)
            }
            fetcher.continuation = null
        }
    }

    @JvmField var continuation: Continuation2? = null
    @JvmField var pendingTimeout: Long? = null
    @JvmField var urlJob: LaunchedJob? = null
    @JvmField var retryJob: LaunchedJob? = null
    @JvmField val pendingRequests = LinkedHashMap<Any?, Any?>()

    suspend fun loadUrl(): Any? {
        val target = url
        // A blank url or a destroyed handle returns null at once, without suspending.
        if (target.isBlank()) return null

        if (webViewHandle.destroyed) return null

        pendingRequests.clear()
        pendingTimeout = null
        urlJob?.cancel(null)
        retryJob?.cancel(null)
        urlJob = null
        retryJob = null
        // Any earlier caller still waiting in loadUrl is cancelled here, since only one
        // continuation is kept.
        continuation?.cancel(null)
        continuation = null

        return suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            val pending = Continuation2(1, ContinuationUtils.intercepted(uCont))
            pending.initCancellability()
            continuation = pending

            val activeRequests = ArrayList<PendingRequest>()
            val requests = preloadRequests.iterator()
            while (requests.hasNext()) {
                val request = requests.next()
                // Only enabled requests with a positive delay are preloaded; a null delay counts
                // as 0 and is skipped.
                if (request.enabled && (request.delayMillis ?: 0L) > 0L) {
                    activeRequests.add(request)
                }
            }

            if (activeRequests.isNotEmpty()) {
                val preloadJob = MediaCoroutine(activeRequests, this, null)
                urlJob = CoroutineLauncher.launch(this, null, null, preloadJob, 3)
            }

            logger?.invoke("loadUrl: $target")
            runCatching {
                val pollingJob = PollingJob(this, target, null, 0)
                CoroutineLauncher.launch(this, null, null, pollingJob, 3)
            }.exceptionOrNull()?.let {
                errorHandler?.invoke(it)
            }

            val fallback = fallbackUrl
            if (fallback != null && !fallback.isBlank() && webView == null) {
                val fallbackJob = PollingJob(this, fallback, null, 1)
                CoroutineLauncher.launch(this, null, null, fallbackJob, 3)
            }

            pending.result()
        }
    }

    suspend fun destroy() {
        val handle = webViewHandle
        logger?.invoke("#destroy")
        stopWebView()
        val result = runCatching {
            // The handle is marked destroyed before disposal, so a later loadUrl returns null.
            // Errors in this block are printed, not rethrown, and the jobs and continuation are
            // cancelled afterwards.
            handle.destroyed = true
            if (handle.registered) {
                synchronized(WebViewRegistry.lock) {
                    WebViewRegistry.instances.remove(handle)
                }
            }
            Scheduler.runOnMain(WebViewDisposeTask(handle, 0))
        }
        result.exceptionOrNull()?.printStackTrace()
        urlJob?.cancel(null)
        retryJob?.cancel(null)
        continuation?.cancel(null)
    }

    suspend fun stopWebView() {
        val handle = webViewHandle
        logger?.invoke(" ====> stopWebView")
        // Both layers report failures to errorHandler, so a failure to unregister the handle or
        // schedule its disposal is reported rather than thrown.
        runCatching {
            runCatching {
                if (handle.registered) {
                    synchronized(WebViewRegistry.lock) {
                        WebViewRegistry.instances.remove(handle)
                    }
                }
                Scheduler.runOnMain(WebViewDisposeTask(handle, 1))
            }.also { result ->
                result.exceptionOrNull()?.let {
                    errorHandler?.invoke(it)
                }
            }
        }.exceptionOrNull()?.let {
            errorHandler?.invoke(it)
        }
    }

    init {
        webViewHandle.listener = ServiceDelegate(this)
    }

    override val coroutineContext: ExecutionContext
        get() {
            // Rebuilt on each read from the result of newJob combined with context, with the main
            // dispatcher added last.
            val combined = ContextUtils.combine(CollectionUtils.newJob(), context)
            return combined.plus(MainDispatcherHolder.dispatcher)
        }
}
