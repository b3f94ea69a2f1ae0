package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The anime search of the Search tab: [state] is [IdleResult] until a query is searched, then
 * [LoadingResult] while the search runs, [LimitReachedResult] with the anime found, or
 * [FailureResult3]. Each search gets a new [requestId], so a late answer to an older query is
 * dropped (BackgroundTaskCoroutine 1). [repository] searches a page of results for a query;
 * [query] is what the top bar's search field holds, [searchActive] whether its back button shows.
 */
class SearchViewModel(@JvmField val repository: SearchSource) : BaseViewModel() {
    @JvmField val state: ct7 = StateFlowCell(IdleResult)
    @JvmField var requestId: Long = 0L

    @JvmField val query = androidx.compose.runtime.mutableStateOf<Any?>("")
    @JvmField val searchActive = androidx.compose.runtime.mutableStateOf<Any?>(false)

    fun showResults(query: String, results: List<Any?>) {
        state.value = LimitReachedResult(results)
    }

    fun clearResults() {
        requestId++
        state.value = IdleResult
    }
}

/** Searches a page of results. */
fun interface SearchSource {
    suspend fun search(page: Int, query: String): List<Any?>
}

/** Runs the search for [query] (kind 1) as a new request, through BackgroundTaskCoroutine 1. */
class SearchCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BackgroundTaskCoroutine(viewModel, ++viewModel.requestId, query, 1).invoke(scope)
    }
}
