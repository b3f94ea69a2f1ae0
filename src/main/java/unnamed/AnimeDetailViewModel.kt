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
        // Whether the user can manage videos, and both sort orders, follow their stored values (StateUpdater kinds 0-2).
        for (kind in 0..2) viewModelScope.launch { SortOrderCollector(this@AnimeDetailViewModel, kind).run() }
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

    /**
     * The quality picker's answer: queues the season or the episode it was opened for at [quality]
     * (DownloadVideosCoroutine); [neverAskAgain] keeps the quality and stops asking.
     */
    fun confirmSeasonDownloadQuality(quality: Int, neverAskAgain: Boolean) {
        val picker = _pickerState.value as? DownloadPickerState.SelectQuality ?: return
        _pickerState.value = DownloadPickerState.Idle
        _state.value = _state.value.copy(isSeasonDownloadInProgress = true)
        val job = DownloadVideosCoroutine(
            neverAskAgain, this, quality, neverAskAgain, picker.seasonId, picker.episode, picker.isDub, picker.fallbackToSub,
        )
        viewModelScope.launch { job.run() }
    }

    /**
     * "Download Season": the season's episodes load first ("Queueing..."), then the picker asks sub
     * or dub when the season has a dub and [isDub] is not given; else the answer goes through the
     * picker's sub or dub rule (ReceiverCallback op 1), with the mixed fallback and the quality next.
     */
    fun downloadSeason(season: com.calbetor.animapp.model.SeasonModel, isDub: Boolean?) {
        if (_state.value.isSeasonDownloadInProgress) return
        _state.value = _state.value.copy(isSeasonDownloadInProgress = true)
        viewModelScope.launch {
            try {
                loadEpisodes(season.seasonId)
            } catch (e: Exception) {
                showMessage(e.message ?: "Failed to load episodes.")
                return@launch
            } finally {
                _state.value = _state.value.copy(isSeasonDownloadInProgress = false)
            }
            _pickerState.value = DownloadPickerState.SelectSubOrDub(season.seasonId, null)
            if (isDub == null && season.seasonDub == 1) return@launch
            ReceiverCallback(
                1, this@AnimeDetailViewModel, AnimeDetailViewModel::class.java, "confirmSeasonSubDub", "confirmSeasonSubDub(Z)V", 0, 1,
            ).invoke(isDub ?: false)
        }
    }
}

/** The order of a season's episodes as the page's sort buttons give it: the first commit's [SortOrder] under the name its callers use. */
typealias EpisodeSortOrder = SortOrder
