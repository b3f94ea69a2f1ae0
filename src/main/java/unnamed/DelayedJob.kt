package unnamed

/**
 * Kind 24: once every required request of [fetcher] matched, the optional ones are waited for
 * [timeoutMillis] at most; then the fetch ends with what matched.
 */
class DelayedJob(
    private val timeoutMillis: Long,
    private val fetcher: WebViewFetcher,
    completion: Continuation,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        kotlinx.coroutines.delay(timeoutMillis)
        WebViewFetcher.resumeWebCoroutine(fetcher, InterceptResult(fetcher.pendingRequests.toMap(), true))
    }
}
