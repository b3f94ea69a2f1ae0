package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/*
 * The anime page's view model under the names its collectors and jobs read it by (StateUpdater's
 * DetailViewModel, SortOrderCollector's settings source, EpisodeAdder's uiState).
 */

typealias DetailViewModel = EpisodeDownloadViewModel

/** The page's state, which the collectors and the admin and download jobs write. */
val EpisodeDownloadViewModel.uiState: MutableStateFlow<AnimeDetailUiState> get() = _state

/** The settings' store, as the sort collectors read it. */
val AppSettings.source: UserStore get() = host

/** The store's preferences, as the sort collectors observe them. */
val UserStore.store: PreferenceStore get() = prefs

/** Whether the signed-in user can manage videos, now and after each change of the user (SwitchingFlowMapper 0). */
fun UserStore.current(): Flow<Boolean?> = flow {
    val out = this
    observeUser().collect(SwitchingFlowMapper(x13.of(out), 0))
}

/** The episode's number, as DownloadVideosCoroutine orders a season's episodes by it. */
val com.calbetor.animapp.model.VideoModel.number: Int get() = episodeNumber
