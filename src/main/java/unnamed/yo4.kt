/*
 * Creates a WebViewFetcher from a value read from the store, the registry's scripts for storeKey
 * and the constructor options. It then calls loadUrl once and returns its value. The fetcher is
 * destroyed on both paths: after loadUrl succeeds, or in the catch before the error is rethrown.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout

internal class LastValueRestoreContinuation(
	private val store: ViewModelRepository,
	private val params: ParamsHolder,
	private val cacheName: String,
	private val timeoutMillis: Long?,
	private val filter: BrowserView?,
	private val policy: ActionType,
	private val initialItems: List<ActionType>,
	private val storeKey: String,
	private val retainEmpty: Boolean,
	private val sink: UrlFilterMatcher,
	private val flag: Boolean,
	private val listeners: List<PendingRequest>,
	private val extras: Map<String, String>,
	private val delayMillis: Long?,
) {

    suspend fun run(): Any? {
        var fetcher: WebViewFetcher? = null
        val result = try {
            val context = store.coroutineContext
            // A fixed key is used when params has no content entry. If the result is not a String,
            // the cast throws before any fetcher exists.
            val lastValue = store.evaluate(params.getStringOrNull("content") ?: "animefanz.lastvalue", emptyMap()) as String
            val timeout = timeoutMillis?.toDuration(DurationUnit.MILLISECONDS)
            val scripts = WebViewRegistry.load(storeKey, retainEmpty)
            val created = WebViewFetcher(
                context,
                lastValue,
                cacheName,
                timeout,
                filter,
                sink,
                initialItems,
                scripts,
                policy,
                flag,
                EngineDefaults.primary,
                EngineDefaults.secondary,
                listeners,
                extras,
            )
            // The fetcher is assigned only after construction, so a failure before this point has
            // nothing to destroy.
            fetcher = created
            // A positive delayMillis limits loadUrl with withTimeout. When the limit is exceeded,
            // the thrown cancellation reaches the catch, which destroys the fetcher. A null, zero
            // or negative value runs loadUrl with no limit.
            if (delayMillis != null && delayMillis > 0L) {
                withTimeout(delayMillis.toDuration(DurationUnit.MILLISECONDS)) { created.loadUrl() }
            } else {
                created.loadUrl()
            }
        } catch (e: Throwable) {
            // Release the fetcher before propagating the failure
            fetcher?.destroy()
            throw e
        }
        // Reached only on success, because the catch always rethrows.
        fetcher?.destroy()
        return result
    }
}
