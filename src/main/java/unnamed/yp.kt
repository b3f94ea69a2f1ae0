/*
 * Collects one settings flow into a StateUpdater tagged with caseIndex. Index 0 collects the
 * source's non-null current value. Index 1 collects the episode sort order, which defaults to
 * DESC.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class SortOrderCollector(
	val viewModel: EpisodeDownloadViewModel,
	caseIndex: Int,
) {

	private val caseIndex: Int = caseIndex

	suspend fun run() {
		// Any index other than 0 or 1 collects the season sort order, which defaults to ASC.
		when (caseIndex) {
			0 -> viewModel.settings.source.current().filterNotNull().distinctUntilChanged().collect(StateUpdater(viewModel, caseIndex))
			// Values are deduplicated before and after mapping, so different strings that map to
			// the same order emit only once.
			1 -> AnimeMapper.observeSetting(viewModel.settings.source.store, "season_episode_sort_order", "DESC").distinctUntilChanged().map { sortStorage -> SortOrder.from(sortStorage) }.distinctUntilChanged().collect(StateUpdater(viewModel, caseIndex))
			else -> AnimeMapper.observeSetting(viewModel.settings.source.store, "anime_season_sort_order", "ASC").distinctUntilChanged().map { sortStorage -> SeasonSortOrder.from(sortStorage) }.distinctUntilChanged().collect(StateUpdater(viewModel, caseIndex))	}
	}
}
