package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The anime-request screen's list: the typed query ([queryState]) and the list loaded for it
 * ([state]: [LoadingState] while a load runs, then [LimitReachedResult] with the list, or
 * [FailureResult3]). [repository] loads the list. Each load gets a new [currentRequestId], so the
 * answer to an older load is dropped. A blank query resets the list instead of loading
 * (CallbackDispatcher case 8).
 */
class PageSource(@JvmField val repository: PageRepository) : BaseViewModel() {
    @JvmField val queryState = QueryState()
    @JvmField val state: ct7 = StateFlowCell(LimitReachedResult(emptyList<Any?>()))
    @JvmField var currentRequestId: Long = 0L

    /** Clears the list. */
    fun resetResults() {
        currentRequestId++
        state.value = LimitReachedResult(emptyList<Any?>())
    }

    /** Loads the list again. */
    fun loadResults() {
        val requestId = ++currentRequestId
        state.value = LoadingState
        Brushes.launch(HashUtil.scopeOf(this), null, null, LoadPage(this, requestId), 3)
    }

    /** Closes the screen's dialog: the list is dropped. */
    fun close() = resetResults()

    private class LoadPage(private val source: PageSource, private val requestId: Long) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val loaded = runCatching { source.repository.loadList() }
            if (requestId != source.currentRequestId) return
            source.state.value = loaded.fold({ LimitReachedResult(it) }, { FailureResult3(it) })
        }
    }
}

/** The search text of a [PageSource]. */
class QueryState {
    @JvmField val query: ct7 = StateFlowCell("")
}

/** Loads a list. */
fun interface PageRepository {
    suspend fun loadList(): List<Any?>
}
