/*
 * Marks the UI state as loading, fetches episode data for the item, and sets isSubscribed from
 * whether the result holds the item id. A null result or any exception ends loading with an error
 * message.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SubscriptionLoader(
    private val itemId: Int,
    private val limit: Int,
    private val viewModel: VideoPlayerViewModel,
) {
    suspend fun run() {
        viewModel.uiState.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val result = viewModel.episodeRepository.fetchEpisodeData(itemId, limit)
            if (result != null) {
                // For example, itemId 7 with a result containing 7 sets isSubscribed to true.
                val isSubscribed = result.contains(itemId)
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                        isSubscribed = isSubscribed,
                        errorMessage = null
                    )
                }
            } else {
                viewModel.uiState.update {
                    it.copy(
                        errorMessage = "Subscription failed. Try again.",
                        isLoading = false
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.uiState.update {
                it.copy(
                    errorMessage = "Subscription failed. Please try again.",
                    isLoading = false
                )
            }
        }
    }
}
