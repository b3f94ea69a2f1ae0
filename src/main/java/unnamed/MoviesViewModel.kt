package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn

/**
 * The Movies tab's view model: the seasons list, paged, from the paging source TaskRunner2 5
 * makes over [repository] (ContentPagingSource 0, with no search query).
 */
class MoviesViewModel(private val repository: NotificationRepository) : BaseViewModel() {
    @Suppress("UNCHECKED_CAST")
    val pages = Pager(PagingConfig(pageSize = 20)) { TaskRunner2(5, repository, null).invoke() as PagingSource<Int, Any> }
        .flow.cachedIn(viewModelScope)
}
