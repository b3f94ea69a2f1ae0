package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The downloads library's controller (StateHolder2's pager): the library's downloads and the
 * engine, in the view model's scope, with the view model's callback for what goes wrong.
 */
class PagingController(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: DownloadRepository2,
    @JvmField val engine: DownloadEngine,
    @JvmField val onError: ViewModelCallback,
)
