package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the watch history screen's content asks of its view model: load the history (again, after a failure). */
interface WatchHistoryCallbacks {
    fun loadHistory()
}

/**
 * The view model of the watch history screen (UiHelpers' WatchHistoryScreen): the episodes the
 * signed-in user watched, from the backend's history (WatchHistoryRepository), newest first as the
 * backend gives them. [history] is [LoadingResult] while they load, then [LimitReachedResult]
 * with the list of VideoModels, or [FailureResult3] with the reason (no one signed in, no
 * connection, the server's message). The screen loads it when it shows, and again on retry.
 */
class WatchHistoryViewModel(private val repository: WatchHistoryRepository) : ViewModel(), WatchHistoryCallbacks {
    private val state = MutableStateFlow<DetailState>(LoadingResult)
    val history: StateFlow<DetailState> = state

    private var loading: Job? = null

    override fun loadHistory() {
        loading?.cancel()
        state.value = LoadingResult
        loading = viewModelScope.launch {
            state.value = try {
                LimitReachedResult(repository.fetchContinueWatching(HISTORY_LIMIT))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FailureResult3(e)
            }
        }
    }

    companion object {
        /** How many episodes the history shows. */
        const val HISTORY_LIMIT = 50
    }
}
