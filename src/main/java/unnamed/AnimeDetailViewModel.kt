package unnamed

import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.download.DownloadPickerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The anime page's view model. The code names it AnimeDetailViewModel where the page uses it and
 * EpisodeDownloadViewModel where the episode lists and download dialogs use it; one object serves
 * both (Koin makes this class for both names). On top of the seasons and downloads of
 * [EpisodeDownloadViewModel] it loads the anime (through AnimeDetailSuspendLambda), gives the page
 * its flows (the UI state, the download picker, whether the banner shows) and takes the page's
 * actions.
 */
class AnimeDetailViewModel(
    animeId: Int,
    @JvmField val repository: AnimeRepository,
    downloadManager: DownloadEngine,
    downloadQueueRepository: DownloadRepository2,
    settings: DownloadSettings,
    downloadAccessManager: DownloadQuotaChecker,
    /** The ad provider: the page's banner comes from it. */
    @JvmField val bannerAds: ErrorHandler,
) : EpisodeDownloadViewModel(
    animeId, repository, downloadManager, downloadQueueRepository, settings, downloadAccessManager, bannerAds,
) {
    /** The page's state as the page collects it (the same view as [state]). */
    @JvmField val uiState: ct7 = state

    /** Whether the banner shows: while the user is not Pro. */
    @JvmField val bannerAvailable: iq6<Boolean> = iq6(_seasonsState)

    /** The season download picker the page draws its dialogs from. */
    @JvmField val contentState: iq6<DownloadPickerState> = iq6(_pickerState)

    /** Whether the user is Pro, collected so that the page follows an upgrade. */
    @JvmField val refreshState: iq6<Boolean> = iq6(_episodesState)

    init {
        loadAnimeDetails()
    }

    /**
     * Loads the anime, whether the user follows it and the page's details (description, seasons,
     * latest episodes, last watched) with the first commit's AnimeDetailSuspendLambda (kind 0) in the
     * view model's scope; a failure shows as the page's error.
     */
    fun loadAnimeDetails() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = AnimeDetailSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The error's retry (the first commit's CallbackDispatcher case 2): loads again unless a load is running. */
    fun retryLoadAnimeDetails() {
        if (!_state.value.isLoading) loadAnimeDetails()
    }

    /** The order of the seasons sheet: kept in preferences and applied to the list at once. */
    fun setSeasonSortOrder(order: SeasonSortOrder) {
        settings.userStore.preferences.value.edit().putString("anime_season_sort_order", order.value).apply()
        _state.value = _state.value.copy(
            seasonSortOrder = order,
            seasons = EpisodeListHelper.sortSeasons(_state.value.seasons, order),
        )
    }

    /** Closes the season download picker. */
    fun dismissSeasonDownloadPicker() {
        _pickerState.value = DownloadPickerState.Idle
    }

    /** The picker's sub or dub answer for the season or episode it was opened for: the quality comes next. */
    fun confirmSeasonSubDub(isDub: Boolean) {
        val picker = _pickerState.value as? DownloadPickerState.SelectSubOrDub ?: return
        val video = picker.episode ?: _state.value.seasons.firstOrNull { it.seasonId == picker.seasonId }?.episodes?.firstOrNull()
        if (video == null) {
            _pickerState.value = DownloadPickerState.Idle
            showMessage("No episodes were available to queue.")
            return
        }
        requestDownload(picker.seasonId, video, isDub, false)
    }

    /** The mixed fallback's answer: download the dubbed episodes, and the sub of the rest when [fallbackToSub]. */
    fun confirmSeasonMixedFallback(fallbackToSub: Boolean) {
        val picker = _pickerState.value as? DownloadPickerState.SelectMixedFallback ?: return
        val video = _state.value.seasons.firstOrNull { it.seasonId == picker.seasonId }?.episodes?.firstOrNull() ?: return
        requestDownload(picker.seasonId, video, true, !fallbackToSub)
    }

    /** The quality picker's answer: starts the downloads, keeping [quality] as the default when [neverAskAgain]. */
    fun confirmSeasonDownloadQuality(quality: Int, neverAskAgain: Boolean) {
        val picker = _pickerState.value as? DownloadPickerState.SelectQuality ?: return
        val video = picker.episode ?: return
        _pickerState.value = DownloadPickerState.Idle
        startDownload(picker.seasonId, video, quality, picker.isDub, !picker.fallbackToSub, neverAskAgain, true)
    }

    /** The order of the episodes: kept in preferences and applied to every season at once. */
    fun setEpisodeSortOrder(order: EpisodeSortOrder) {
        val sortOrder = order
        settings.userStore.preferences.value.edit().putString("season_episode_sort_order", sortOrder.value).apply()
        _state.value = _state.value.copy(
            episodeSortOrder = sortOrder,
            seasons = _state.value.seasons.map { it.copy(episodes = EpisodeListHelper.sortEpisodes(it.episodes, sortOrder)) },
        )
    }

    /** Downloads a whole season in sub or dub; its episodes are loaded first when they are not yet. */
    fun startSeasonDownload(season: com.calbetor.animapp.model.SeasonModel, isDub: Boolean) {
        val video = _state.value.seasons.firstOrNull { it.seasonId == season.seasonId }?.episodes?.firstOrNull()
            ?: season.episodes.firstOrNull()
        if (video == null) {
            ensureSeasonLoaded(season.seasonId)
            showMessage("Episodes are loading, try again in a moment.")
            return
        }
        requestDownload(season.seasonId, video, isDub, false)
    }

    /** Closes the Pro upgrade prompt. */
    fun dismissProUpgradePrompt() = clearPendingAction()
}

/** The order of a season's episodes as the page's sort buttons give it: the first commit's [SortOrder] under the name its callers use. */
typealias EpisodeSortOrder = SortOrder
