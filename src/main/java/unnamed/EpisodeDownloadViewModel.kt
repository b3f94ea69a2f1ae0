/*
 * Holds the screen state for an anime's seasons and episode downloads. A season flow started at
 * construction fills _state with seasons sorted by the stored preferences. A download request
 * passes through quality resolution, an optional picker, per-episode dub or sub selection, a
 * duplicate check and a quota check before it is submitted as one batch. Season episodes are
 * fetched lazily and tracked through the loading, loaded and error sets in _state. Messages and
 * toasts go out through _eventChannel, while upgrade prompts go out through the proUpgradePrompt
 * fields.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.DOWNLOAD_QUALITY_OPTIONS
import com.calbetor.animapp.model.download.DownloadPickerState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class EpisodeDownloadViewModel(
    val animeId: Int,
    val seasonRepository: AnimeRepository,
    private val downloadManager: DownloadEngine,
    private val downloadQueueRepository: DownloadRepository2,
    @JvmField val settings: DownloadSettings,
    private val downloadAccessManager: DownloadQuotaChecker,
    private val errorReporter: ErrorHandler
) : BaseViewModel() {

    /**
     * Assigned in the first init block, which reads the stored sort preferences before building
     * the initial state.
     */
    val _state: MutableStateFlow<AnimeDetailUiState>

    init {
        // Load sort preferences
        val prefs: SharedPreferences = settings.userStore.preferences.value
        // Missing preferences default to DESC for episodes and ASC for seasons; isLoading starts
        // true until the season flow emits or fails.
        val episodeSortOrder = SortOrder.fromValue(
            prefs.getString("season_episode_sort_order", "DESC") ?: "DESC"
        )
        val seasonSortOrder = SeasonSortOrder.fromValue(
            prefs.getString("anime_season_sort_order", "ASC") ?: "ASC"
        )
        _state = MutableStateFlow(
            AnimeDetailUiState(
                episodeSortOrder = episodeSortOrder,
                seasonSortOrder = seasonSortOrder,
                isLoading = true
            )
        )
    }

    /**
     * True while the user is not pro. Eagerly starts collection at construction, and the initial
     * value comes from isPro() so readers see a value before the flow emits.
     */
    val _seasonsState: StateFlow<Boolean> =
        settings.proStatusFlow()
            .map { isPro -> !isPro }
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                !settings.isPro()
            )

    /**
     * Mirrors _seasonsState: true while the user is pro.
     */
    val _episodesState: StateFlow<Boolean> =
        settings.proStatusFlow()
            .map { isPro -> isPro }
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                settings.isPro()
            )

    /**
     * One-off UI events.
     */
    val _eventChannel = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)

    // ===== Episode Download =====

    /** Download picker state for dialogs. */
    val _pickerState = MutableStateFlow<DownloadPickerState>(DownloadPickerState.Idle)

    /** The state and the picker state as compiled code reads them (state, pickerState). */
    @JvmField val state: ct7 = StateFlowView(_state)
    @JvmField val pickerState: ct7 = StateFlowView(_pickerState)

    /**
     * Must follow the init that assigns _state, because Kotlin runs initializers in declaration
     * order and this flow reads _state.
     */
    init {
        seasonRepository.fetchSeasonsFlow(animeId)
            .onEach { seasons ->
                val episodeSortOrder = _state.value.episodeSortOrder
                val seasonSortOrder = _state.value.seasonSortOrder
                // Each emission sorts the episodes inside every season and then the seasons
                // themselves, using the orders current at that moment, and clears any earlier
                // error.
                val sortedSeasons = EpisodeListHelper.sortSeasons(
                    seasons.map { season ->
                        season.copy(episodes = EpisodeListHelper.sortEpisodes(season.episodes, episodeSortOrder))
                    },
                    seasonSortOrder
                )
                _state.value = _state.value.copy(
                    seasons = sortedSeasons,
                    isLoading = false,
                    error = null
                )
            }
            .catch { error ->
                val message = errorReporter.extractErrorMessage(error, "Failed to load seasons.")
                // Once catch runs, the flow completes, so this collector updates no more seasons
                // after an error.
                _state.value = _state.value.copy(isLoading = false, error = message)
            }
            .launchIn(viewModelScope)

    }

    /**
     * Handles quality selection for an episode download.
     * Shows the quality picker when asking per episode is enabled,
     * otherwise starts the download with the saved quality.
     */
    fun requestDownload(
        videoId: Int?,
        video: VideoModel?,
        preferDub: Boolean,
        fallbackToSub: Boolean
    ) {
        // The stored quality is checked against DOWNLOAD_QUALITY_OPTIONS; a value not in that list
        // falls back to 720.
        val currentSubtitleQuality = settings.getDownloadVideoQuality()
        val resolvedQuality = resolveQuality(currentSubtitleQuality, 720)

        // When asking per episode, nothing is queued here; the SelectQuality state only carries
        // the request arguments and the resolved quality.
        if (settings.isAskQualityPerEpisode()) {
            // Show picker for quality selection
            _pickerState.value = DownloadPickerState.SelectQuality(
                videoId, video, resolvedQuality, preferDub, fallbackToSub,
            )
        } else {
            // Download immediately with the persistent quality preference
            _pickerState.value = DownloadPickerState.Idle
            // saveAsDefault and fromQualityPicker are false on this direct path.
            startDownload(videoId, video, resolvedQuality, preferDub, fallbackToSub, false, false)
        }
    }

    /**
     * Starts queuing downloads with the chosen quality.
     */
    fun startDownload(
        videoId: Int?,
        video: VideoModel?,
        quality: Int,
        preferDub: Boolean,
        fallbackToSub: Boolean,
        saveAsDefault: Boolean,
        fromQualityPicker: Boolean
    ) {
        // Update state to reflect progress
        _state.value = _state.value.copy(isSeasonDownloadInProgress = true)

        // Launch download coroutine
        viewModelScope.launch {
            try {
                // A non-null videoId is used as a season id, and all of that season's episodes are
                // queued. Otherwise the single video is queued, or an empty list when it is null,
                // which yields the "no episodes" message.
                val summary = if (videoId != null) {
                    queueDownloads(
                        list = loadSeasonEpisodes(videoId),
                        quality = quality,
                        preferDub = preferDub,
                        fallbackToSub = fallbackToSub
                    )
                } else {
                    // Episode download
                    queueDownloads(
                        list = listOfNotNull(video),
                        quality = quality,
                        preferDub = preferDub,
                        fallbackToSub = fallbackToSub
                    )
                }
                // A null summary means the quota check refused and already showed its own message
                // or prompt.
                if (summary == null) return@launch
                // The quality becomes the default only if at least one episode was actually
                // queued.
                if (saveAsDefault && summary.queued > 0) {
                    settings.setDownloadVideoQuality(quality)
                }
                showQueueSummary(summary)
            } catch (e: Exception) {
                showMessage(e.message ?: "Failed to download season")
            } finally {
                // Runs on every exit, including the early return above.
                _state.value = _state.value.copy(isSeasonDownloadInProgress = false)
            }
        }

    }

    /**
     * Resolves a valid download quality from a preference, falling back to defaults.
     */
    private fun resolveQuality(subtitleQuality: Int, fallbackQuality: Int): Int {
        // Returns the preference if it is listed, otherwise the fallback if it is listed,
        // otherwise 720.
        DOWNLOAD_QUALITY_OPTIONS.firstOrNull { it == subtitleQuality }?.let { return it }
        return DOWNLOAD_QUALITY_OPTIONS.firstOrNull { it == fallbackQuality }
            ?: 720
    }

    /**
     * Clears any pending action that was waiting for upgrade.
     */
    fun clearPendingAction() {
        // Clearing all three fields dismisses the prompt that checkDownloadAccess fills.
        _state.value = _state.value.copy(
            proUpgradePromptReason = null,
            proUpgradePromptTitle = null,
            proUpgradePromptMessage = null
        )
    }

    /**
     * Shows a message to the user via event channel.
     */
    fun showMessage(message: String) {
        // tryEmit never suspends; with replay 0, an event sent while nothing collects is lost.
        _eventChannel.tryEmit(UiEvent.MessageEvent(message))
    }

    internal fun showQueueSummary(summary: QueueSummary) {
        // All-zero counts give the "nothing available" text. Otherwise only nonzero skipped and
        // failed counts are appended; for example, queued 3, skipped 1, failed 0 gives "Download:
        // queued 3, skipped 1".
        val message = if (summary.queued <= 0 && summary.skipped <= 0 && summary.failed <= 0) {
            "No episodes were available to queue."
        } else {
            buildString {
                append("Download: queued ${summary.queued}")
                if (summary.skipped > 0) append(", skipped ${summary.skipped}")
                if (summary.failed > 0) append(", failed ${summary.failed}")
            }
        }
        // Anything queued goes out as a toast, and everything else goes out as a message event.
        if (summary.queued > 0) {
            _eventChannel.tryEmit(UiEvent.ToastEvent(message))
        } else {
            showMessage(message)
        }
    }

    internal suspend fun queueDownloads(
        list: List<VideoModel>,
        quality: Int,
        preferDub: Boolean,
        fallbackToSub: Boolean
    ): QueueSummary? {
        // An empty list yields an all-zero summary rather than null, so the caller still shows a
        // message.
        if (list.isEmpty()) {
            return QueueSummary(queued = 0, skipped = 0, failed = 0)
        }
        var skipped = 0
        // skipped counts both episodes with no usable variant and episodes already found in the
        // download repository.
        val requests = list.mapNotNull { video ->
            val hasDub = video.videoDub == 1
            // Dub is chosen only when preferred and available. With preferDub set, no dub and
            // fallbackToSub false, the episode is skipped. Every other case uses sub.
            val variant = if (preferDub && hasDub) {
                "dub"
            } else if (preferDub && !hasDub && !fallbackToSub) {
                skipped += 1
                return@mapNotNull null
            } else {
                "sub"
            }
            // Any existing entry for this video and variant causes a skip.
            val existing = downloadQueueRepository.findDownload(video.videoId, variant)
            val shouldSkip = existing != null
            if (shouldSkip) {
                skipped += 1
                null
            } else {
                DownloadRequest2(
                    video = video,
                    variant = variant,
                    quality = quality,
                    preloadedPlaybackInfo = emptyList(),
                    forceReplace = false,
                    fromQualityPicker = true
                )
            }
        }
        // When everything was skipped, the quota is not checked at all.
        if (requests.isEmpty()) {
            return QueueSummary(queued = 0, skipped = skipped, failed = 0)
        }
        // The quota is checked against the requests left after skipping. A refusal returns null so
        // that startDownload stops without a summary.
        if (!checkDownloadAccess(requests.size)) return null
        val submitResult = downloadManager.submitBatch(requests)
        // The batch succeeds or fails as a whole; for example, 4 requests and 1 skip on failure
        // give queued 0, skipped 1, failed 4.
        return if (submitResult.isFailure) {
            QueueSummary(
                queued = 0,
                skipped = skipped,
                failed = requests.size
            )
        } else {
            QueueSummary(
                queued = requests.size,
                skipped = skipped,
                failed = 0
            )
        }
    }


    /**
     * Checks if download is allowed for the current season download size.
     */
    private suspend fun checkDownloadAccess(episodeCount: Int) : Boolean {
        val result = downloadAccessManager.checkDownloadQuota(episodeCount)

        // Not being logged in only shows a message. A pro-only download or an exhausted free quota
        // closes the picker and fills the upgrade prompt fields.
        return when (result) {
            QuotaAllowed -> true
            QuotaNotLoggedIn -> {
                showMessage(result.reason ?: "Login required to download.")
                false
            }
            QuotaProDownload, is QuotaExceeded -> {
                // Only an exhausted quota gets the limit-reached title; a pro-only download gets
                // "Upgrade Required".
                val title = if (result is QuotaExceeded) "Free download limit reached" else "Upgrade Required"
                val message = result.reasonText()
                _pickerState.value = DownloadPickerState.Idle
                _state.value = _state.value.copy(
                    proUpgradePromptReason = UpgradeReason.Download,
                    proUpgradePromptTitle = title,
                    proUpgradePromptMessage = message
                )
                false
            }
        }
    }

    /**
     * Checks if current user can manage videos.
     * Returns true if allowed, false with error message otherwise.
     */
    fun canManageVideos(): Boolean {
        val user: UserModel? = settings.userStore.getUser()
        // A null user fails this check and sees the message.
        if (user?.canAddVideos == true) return true
        showMessage("You are not allowed to manage videos.")
        return false
    }

    /**
     * Returns the episodes of a season, fetching them when the season has not been loaded yet.
     * A failed fetch is recorded in the season errors and rethrown.
     */
    private suspend fun loadSeasonEpisodes(seasonId: Int): List<VideoModel> {
        // An unknown season id gives an empty list without any fetch.
        val season = _state.value.seasons.firstOrNull { it.seasonId == seasonId } ?: return emptyList()
        if (season.episodes.isNotEmpty()) return season.episodes
        // A season that was already fetched but came back empty is not fetched again.
        if (_state.value.loadedSeasonIds.contains(seasonId)) return season.episodes
        // Marks the season as loading and clears its old error before the fetch.
        _state.value = _state.value.copy(
            loadingSeasonIds = _state.value.loadingSeasonIds + seasonId,
            seasonErrors = _state.value.seasonErrors - seasonId
        )
        return try {
            refreshSeason(seasonId)
        } catch (e: Exception) {
            val message = e.message ?: "Failed to load episodes."
            // The failure is recorded and the loading mark is removed, then the exception is
            // rethrown so startDownload shows its own message.
            _state.value = _state.value.copy(
                loadingSeasonIds = _state.value.loadingSeasonIds - seasonId,
                seasonErrors = _state.value.seasonErrors + (seasonId to message)
            )
            throw e
        }
    }

    /**
     * Replaces one season's episodes with freshly fetched, sorted ones, re-sorts the seasons, and
     * marks that season loaded, not loading and error-free in one state write.
     */
    private suspend fun refreshSeason(seasonId: Int): List<VideoModel> {
        val episodes = seasonRepository.fetchEpisodeData(seasonId)
        // State is read after the fetch returns, so changes made during the suspension are kept.
        val currentState = _state.value
        val sortedEpisodes = EpisodeListHelper.sortEpisodes(episodes, currentState.episodeSortOrder)
        val updatedSeasons = currentState.seasons.map { season ->
            if (season.seasonId == seasonId) {
                season.copy(episodes = sortedEpisodes)
            } else {
                season
            }
        }
        val sortedSeasons = EpisodeListHelper.sortSeasons(updatedSeasons, currentState.seasonSortOrder)
        _state.value = currentState.copy(
            seasons = sortedSeasons,
            loadedSeasonIds = currentState.loadedSeasonIds + seasonId,
            loadingSeasonIds = currentState.loadingSeasonIds - seasonId,
            seasonErrors = currentState.seasonErrors - seasonId
        )
        return sortedEpisodes
    }

    fun ensureSeasonLoaded(seasonId: Int) {
        // Skips the call when a fetch for this season is already running.
        if (_state.value.loadingSeasonIds.contains(seasonId)) return
        viewModelScope.launch {
            try {
                loadSeasonEpisodes(seasonId)
            } catch (e: Exception) {
                // The failure is already recorded in the season errors
            }
        }
    }

    /**
     * Runs an admin action on the anime (a notification, enabling dub, adding episodes) for a user
     * who can manage videos: [successMessage] and [onSuccess] when its result succeeds, the season
     * [seasonId] (when given) fetched again; [failureMessage] otherwise.
     */
    fun downloadEpisode(
        successMessage: String,
        failureMessage: String,
        seasonId: Int?,
        onSuccess: (() -> Any?)? = null,
        action: (suspend () -> Any?)? = null
    ) {
        // Refuses to start while another admin action runs; canManageVideos shows its own message
        // when it refuses.
        if (_state.value.isAdminActionInProgress || !canManageVideos()) return
        _state.value = _state.value.copy(isAdminActionInProgress = true)
        viewModelScope.launch {
            try {
                // Only a returned Result that failed counts as failure; any other return value, or
                // no action at all, counts as success.
                val failure = (action?.invoke() as? Result<*>)?.exceptionOrNull()
                if (failure != null) {
                    showMessage(failureMessage)
                    return@launch
                }
                // A failed season refresh is ignored, so success is still reported.
                if (seasonId != null) runCatching { refreshSeason(seasonId) }
                showMessage(successMessage)
                onSuccess?.invoke()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown rather than reported as a failure.
                throw e
            } catch (e: Exception) {
                showMessage(failureMessage)
            } finally {
                // Clears the in-progress flag on every exit so that later admin actions can run.
                _state.value = _state.value.copy(isAdminActionInProgress = false)
            }
        }
    }

    /** A season's episodes, loaded when they are not yet (the name DownloadVideosCoroutine calls it by). */
    internal suspend fun loadEpisodes(seasonId: Int): List<VideoModel> = loadSeasonEpisodes(seasonId)

}
