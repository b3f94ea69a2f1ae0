package unnamed

/**
 * The anime-request screen's list: the typed query ([queryState]) and the list loaded for it
 * ([state]: [LoadingState] while a load runs, then [LimitReachedResult] with the list, or
 * [FailureResult3]). [repository] loads the list (ListLoadJob kind 0). Each load gets a new [currentRequestId], so the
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

    /** The list the last load gave (ListLoadJob sets it). */
    @JvmField var items: List<*>? = null

    /**
     * Read by ListLoadJob when a load fails: set, the state shows [limitInfo] in place of the
     * error. Nothing in the first commit sets them.
     */
    @JvmField var limitReached: Boolean = false
    @JvmField var limitInfo: Any? = null

    /** Loads the list again (ListLoadJob kind 0). */
    fun loadResults() {
        val requestId = ++currentRequestId
        state.value = LoadingState
        Brushes.launch(HashUtil.scopeOf(this), null, null, ListLoadJob(this, requestId, null, 0), 3)
    }

    /** Shows the [items] whose title holds [query] (all of them for a blank query). */
    fun applyFilter(query: String, items: List<*>) {
        state.value = LimitReachedResult(items.filter {
            query.isBlank() || (it as? com.calbetor.animapp.model.AnimeRequestedModel)?.title.orEmpty().contains(query, true)
        })
    }

    /** Closes the screen's dialog: the list is dropped. */
    fun close() = resetResults()
}

/** The search text of a [PageSource]. */
class QueryState {
    @JvmField val query: ct7 = StateFlowCell("")
}

/** Loads a list. */
fun interface PageRepository {
    suspend fun loadList(): List<Any?>
}
