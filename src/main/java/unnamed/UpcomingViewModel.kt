package unnamed

import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.UpcomingModel
import com.calbetor.animapp.network.response.DataResponse
import com.calbetor.animapp.network.response.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer

/** The coming episodes, a page at a time (the first commit's upcoming request, RequestBuilder 1). */
class UpcomingRepository(private val apiProvider: ApiProvider) {
    suspend fun fetchPage(page: Int): List<UpcomingModel>? {
        val response = apiProvider.api().request { RequestBuilder(it, page, 1) }
            .decodeWith(DataResponse.serializer(ListSerializer(UpcomingModel.serializer())))
        if (!response.isSuccess()) throw IllegalStateException(response.msg ?: "Something went wrong. Please try again later!")
        return response.data
    }
}

/**
 * The schedule's list as the loads of UpcomingLoads.kt keep it: its episodes, whether the first
 * page or any page loads, whether a page came back empty (the end), and the error;
 * UpcomingSchedule reads it as an rv2.
 */
data class UpcomingState(
    val items: List<UpcomingModel> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isEmpty: Boolean = false,
    val error: String? = null,
) : rv2(items, isRefreshing, isEmpty)

/**
 * The upcoming schedule's view model, which the loads of UpcomingLoads.kt work on: loadNextPage
 * loads the next page (the schedule's load-more), loadPreviousPage the page before the first (its
 * refresh).
 */
class UpcomingViewModel(@JvmField val upcomingRepo: UpcomingRepository) : BaseViewModel() {
    val mutex = Mutex()
    val listing = MutableStateFlow(UpcomingState())
    val loadingPrevious = MutableStateFlow(false)
    var nextPage = 1
    var previousPage = 0

    init {
        viewModelScope.launch { loadNextPage() }
    }

    fun loadMore() {
        viewModelScope.launch { loadNextPage() }
    }

    fun refresh() {
        viewModelScope.launch { loadPreviousPage() }
    }
}
