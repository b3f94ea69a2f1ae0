/*
 * Stand-in for paging-compose's LazyPagingItems (an Android library, not served) under the renamed
 * name PlayerViewModel, over paging-common's PagingDataPresenter (served): it presents the pages of
 * a Flow<PagingData> to the composition, whose content composes again when pages or load states
 * change. LoadState and CombinedLoadStates are here under their renamed names: ErrorStateHolder
 * (a load state), ErrorState (LoadState.Error, with its exception), LoadingState (LoadState.Loading, the app's
 * state of a request that is running) and PagingLoadStates.
 *
 * Note: the first commit also names the video player's view model PlayerViewModel in a few files
 * (PlayerActionHandler: uiState, savedPosition, ...); that is another class under the same name.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** A load state (LoadState): not loading, loading, or failed. */
open class ErrorStateHolder(@JvmField val endOfPaginationReached: Boolean) {
    companion object {
        /** The renamed state of one of paging's load states. */
        @JvmStatic
        fun of(state: LoadState): ErrorStateHolder = when (state) {
            is LoadState.Error -> ErrorState(state.error)
            is LoadState.Loading -> LoadingState
            is LoadState.NotLoading -> if (state.endOfPaginationReached) PagingComplete else PagingIdle
        }
    }
}

/** LoadState.Error: a load that failed with [exception]. */
class ErrorState(@JvmField val exception: Throwable) : ErrorStateHolder(false) {
    override fun toString() = "Error(${exception.message})"
}

/** LoadState.NotLoading(endOfPaginationReached = false). */
object PagingIdle : ErrorStateHolder(false) {
    override fun toString() = "NotLoading(more)"
}

/** LoadState.NotLoading(endOfPaginationReached = true). */
object PagingComplete : ErrorStateHolder(true) {
    override fun toString() = "NotLoading(end)"
}

/** CombinedLoadStates: the state of the first load (refresh) and of loading before and after. */
class PagingLoadStates(
    @JvmField val refresh: ErrorStateHolder,
    @JvmField val prepend: ErrorStateHolder,
    @JvmField val append: ErrorStateHolder,
) {
    constructor(states: CombinedLoadStates) :
        this(ErrorStateHolder.of(states.refresh), ErrorStateHolder.of(states.prepend), ErrorStateHolder.of(states.append))

    override fun toString() = "LoadStates(refresh=$refresh, prepend=$prepend, append=$append)"

    companion object {
        /** Before the first page: the first load is under way. */
        @JvmField val INITIAL = PagingLoadStates(LoadingState, PagingIdle, PagingIdle)
    }
}

/** LazyPagingItems: the items of [flow] as they are loaded, for composables to read by index. */
open class PlayerViewModel<T : Any>(private val flow: Flow<PagingData<T>>) {
    private val version = mutableStateOf(0)
    private val states = mutableStateOf(PagingLoadStates.INITIAL)

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            version.value = version.value + 1
        }
    }

    /** Collects the pages of the flow, the latest PagingData replacing the one before (collectPagingData). */
    suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    /** Follows the load states (collectLoadState). */
    suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { if (it != null) states.value = PagingLoadStates(it) }
    }

    /** The number of items loaded so far, placeholders included. */
    fun itemCount(): Int {
        version.value
        return presenter.size
    }

    /** The item at [index], asking for more pages near the end. */
    operator fun get(index: Int): T? {
        version.value
        return presenter[index]
    }

    /** The item at [index], without asking for more pages. */
    fun peek(index: Int): T? = presenter.peek(index)

    /** itemSnapshotList: the items loaded so far (null for placeholders), without asking for more pages. */
    fun getSeasons(): List<T?> {
        version.value
        return presenter.snapshot()
    }

    /** The current load states. */
    fun loadStates(): PagingLoadStates = states.value

    /** retry(): loads again what failed. */
    fun flush() = presenter.retry()

    /**
     * The player view model's members that DispatchLambda2 names under this class's name (26 posts
     * the cast button's failure, the default case adds a related link): paging items have neither,
     * a player's view of this name (PlayerMessages) gives both.
     */
    open fun postComment(message: String): Unit = throw UnsupportedOperationException("not a player")
    @JvmField var relatedLinksState: unnamed.MutableState<Any?>? = null

    /** refresh(): loads everything again from the start. */
    fun refresh() = presenter.refresh()

    /** The screen left: the paging items drop what they hold (their collection stops with its scope). */
    fun release() {
        version.value = version.value + 1
    }
}
