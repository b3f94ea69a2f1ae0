/*
 * Collects one of three flows into the detail screen's UI state, chosen by kind: a flag for
 * managing videos, an episode sort order, or a season sort order. Each emission replaces the state
 * value with a modified copy, so observers see one new snapshot per value.
 */
package unnamed

import com.calbetor.animapp.model.SeasonModel
import kotlinx.coroutines.flow.FlowCollector

class StateUpdater(val viewModel: DetailViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val uiState = viewModel.uiState
        when (kind) {
            0 -> {
                val newValue = value as Boolean
                uiState.value = uiState.value.copy(canManageVideos = newValue)
            }

            1 -> {
                // Re-sort the episodes of every season with the new order.
                val sortOrder = value as SortOrder
                // Seasons keep their current order, and only the episode list inside each one is
                // sorted again.
                val updatedSeasons = uiState.value.seasons.map { s: SeasonModel ->
                    s.copy(episodes = EpisodeListHelper.sortEpisodes(s.episodes, sortOrder))
                }
                uiState.value = uiState.value.copy(seasons = updatedSeasons, episodeSortOrder = sortOrder)
            }

            else -> {
                val seasonSortOrder = value as SeasonSortOrder
                val updatedSeasons = EpisodeListHelper.sortSeasons(uiState.value.seasons, seasonSortOrder)
                uiState.value = uiState.value.copy(seasons = updatedSeasons, seasonSortOrder = seasonSortOrder)
            }
        }
    }
}
