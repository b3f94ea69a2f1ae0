package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The anime search: the results of the last query ([state]: [LoadingResult] while a search runs,
 * then the results or a failure). Each search gets a new [requestId], so a late answer to an
 * older query is dropped. [repository] searches a page of results for a query.
 */
class SearchViewModel(@JvmField val repository: SearchSource) : BaseViewModel() {
    @JvmField val state: ct7 = StateFlowCell(SearchResults("", emptyList()))
    @JvmField var requestId: Long = 0L

    /** What the top bar's search field holds, and whether the search is active (its back button shows). */
    @JvmField val query = androidx.compose.runtime.mutableStateOf<Any?>("")
    @JvmField val searchActive = androidx.compose.runtime.mutableStateOf<Any?>(false)

    fun showResults(query: String, results: List<Any?>) {
        state.value = SearchResults(query, results)
    }

    fun clearResults() {
        requestId++
        state.value = SearchResults("", emptyList())
    }
}

/** The results shown for [query]. */
data class SearchResults(val query: String, val items: List<Any?>)

/** Searches a page of results. */
fun interface SearchSource {
    suspend fun search(page: Int, query: String): List<Any?>
}

/** Runs the search for [query] (kind 1): its first page is shown unless a newer search started. */
class SearchCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = ++viewModel.requestId
        viewModel.state.value = LoadingResult
        val result = runCatching { viewModel.repository.search(1, query) }
        if (id != viewModel.requestId) return
        viewModel.state.value = result.fold({ SearchResults(query, it) }, { FailureResult3(Exception("Something went wrong!. Please try again later.")) })
    }
}
