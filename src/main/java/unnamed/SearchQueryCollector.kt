package unnamed

class SearchQueryCollector(
    private val repository: SearchRepository,
    private val viewModel: VideoPlayerViewModel,
    private val queryFlow: MutableStateHolder<String?>,
    private val switchIndex: Int
) {

    suspend fun collect() {
        // A null or blank query skips both the search and the field reset.
        var current = queryFlow.value?.trim().orEmpty()
        if (current.isBlank()) {
            return
        }

        repository.search(current)
        // The variant decides which view model field is cleared after the search
        when (switchIndex) {
            // Any index other than 0 clears refreshTrigger.
            0 -> viewModel.errorMessage.set(null)
            else -> viewModel.refreshTrigger.set(null)
        }
    }
}
