package unnamed

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.DOWNLOAD_QUALITY_OPTIONS
import com.calbetor.animapp.model.download.DownloadPickerState

class DownloadPickerViewModel(
    @JvmField val repository: DownloadEngine,
    val database: DownloadRepository2,
    val session: DownloadSettings,
    val userManager: DownloadQuotaChecker,
) : BaseViewModel() {

    @JvmField val pickerState = TypeArgs.stateOf<DownloadPickerState>(
        DownloadPickerState.Idle
    )
    /**
     * Refers to the same state object as pickerState, not to a separate copy.
     */
    val publicPickerState = pickerState

    val events = HashUtil.sharedFlow()
    val eventsFlow = ExceptionUtils.asShared(events)

    @JvmField val dialogState = TypeArgs.stateOf<UpgradeDialog?>(null)
    val publicDialogState = dialogState

    /**
     * videoId → status map, read from the video_download table.
     */
    val downloadStatuses: DownloadStatusFlow = run {
        // Emits again whenever the video_download table changes.
        val tableFlow = RoomFlows.createFlow(
            database.database.dao().db,
            arrayOf("video_download"),
            VideoDownloadFunction(21),
        )
        // Upstream collection stops 5 s after the last subscriber leaves. Until the first query
        // emits, the map is empty, so every lookup returns null.
        ExceptionUtils.stateIn(
            StatusMapFlow(tableFlow, 2),
            HashUtil.scopeOf(this),
            WhileSubscribedStart(5000L, Long.MAX_VALUE),
            emptyMap<Int, Int>(),
        )
    }

    fun statusFlow(): DownloadStatusFlow = downloadStatuses

    /** The status map as the anime page reads it. */
    @JvmField val downloadStates: iq6<Map<Int, Int>> = downloadStatuses

    // The names the activity's picker dialogs call (the steps are at the end of this file).
    val mutablePickerState get() = pickerState
    val dialogInfo get() = dialogState
    fun dismissPicker() { pickerState.value = DownloadPickerState.Idle }
    fun selectSubOrDub(isDub: Boolean) = chooseSubOrDub(this, isDub)
    fun selectQuality(quality: Int, neverAskAgain: Boolean) = chooseQuality(this, quality, neverAskAgain)
    fun confirmDelete(state: DownloadPickerState.DeleteConfirmation) = deleteConfirmed(this, state)
    fun dismissDialog() { dialogState.value = null }

    // ── Picker ─────────────────────────────────────────────────────────────────

    /** An episode was picked in the list: its download is requested (TaskRunner2's default case). */
    fun select(model: VideoModel) = requestDownload(model)

    fun requestDownload(model: VideoModel) {
        // If already downloaded → delete flow
        val status = downloadStatuses.source.value[model.videoId]
        // A null status (no row for this video) falls through to the picker.
        if (status == 3) {
            pickerState.value = DownloadPickerState.DeleteConfirmation(model)
            return
        }
        // Queued or in progress
        if (status in 0..2) {
            Coroutines.launch(HashUtil.scopeOf(this), null, null, ViewModelTask(this, null, 6), 3)
            return
        }
        Coroutines.launch(HashUtil.scopeOf(this), null, null, OpenPickerTask(this, model, null), 3)
    }

    companion object {

        @JvmStatic
        suspend fun startDownload(
            viewModel: DownloadPickerViewModel,
            model: VideoModel?,
            dub: Boolean,
            extraFlag: Boolean,
            quality: Int,
        ) {
            // A null model returns without emitting any event or changing any state.
            if (model == null) {
                return
            }
            val language = if (dub) "dub" else "sub"
            val request = DownloadRequest(
                model.copy(seasonType = if (model.seasonType == 0) 1 else model.seasonType),
                language,
                quality,
                null,
                false,
                true,
                52
            )
            val result = (viewModel.repository as DefaultDownloadEngine).enqueue(request)
            if (result.isFailure) {
                // Used when the failure carries no message.
                val message = result.exceptionOrNull()?.message ?: "Unable to start download right now."
                // Routing depends on substrings of the failure message, matched
                // case-insensitively. Messages naming "Pro" or "Free downloads" open the upgrade
                // dialog instead of emitting DownloadFailed.
                if (message.contains("Pro", ignoreCase = true) ||
                    message.contains("Free downloads", ignoreCase = true)
                ) {
                    viewModel.dialogState.value = UpgradeDialog("Upgrade Required", message)
                    return
                }
                viewModel.events.emit(DownloadFailed(message))
                return
            }
            // A seasonNumber of 0 is always labelled "Special", whatever the seasonType.
            val seasonLabel = if (model.seasonNumber == 0) {
                "Special"
            } else if (model.seasonType == 1 || model.seasonType == 0) {
                StringConcat.join(model.seasonNumber, "Season ")
            } else {
                StringConcat.join(model.seasonNumber, "Movie ")
            }
            viewModel.events.emit(
                DownloadStarted(model.animeId, model.seasonId, model.animeTitle, seasonLabel)
            )
        }

        /**
         * Returns the requested quality if it is listed. Otherwise it returns 720, whether or not
         * 720 appears in the options.
         */
        @JvmStatic
        fun pickQuality(viewModel: DownloadPickerViewModel, quality: Int): Int =
            DOWNLOAD_QUALITY_OPTIONS.firstOrNull { it == quality }
                ?: DOWNLOAD_QUALITY_OPTIONS.firstOrNull { it == 720 }
                ?: 720
    }
}

// ── The coroutines requestDownload launches and the picker's steps (they name the view model, so they
// stand beside it; the events, rows and status map are in DownloadPickerParts.kt). ──

/** The view model's own coroutines by opcode; 6 tells that the video is already queued or downloading. */
class ViewModelTask(private val viewModel: DownloadPickerViewModel, private val unused: Any?, private val opcode: Int) : PickerCoroutine() {
    override suspend fun run() {
        if (opcode == 6) viewModel.events.emit(DownloadFailed("This episode is already downloading."))
    }
}

/**
 * Opens the picker for [model]: the quota comes first (not signed in, Pro only or over the free
 * limit opens the upgrade dialog), then the sub/dub choice when the episode has a dub, else the
 * quality step in sub.
 */
class OpenPickerTask(private val viewModel: DownloadPickerViewModel, private val model: VideoModel, private val unused: Any?) : PickerCoroutine() {
    override suspend fun run() {
        val quota = viewModel.userManager.checkDownloadQuota(1)
        if (quota !is QuotaAllowed) {
            viewModel.dialogState.value = UpgradeDialog("Upgrade Required", quota.reasonText())
            return
        }
        if (model.videoDub == 1) {
            viewModel.pickerState.value = DownloadPickerState.SelectSubOrDub(null, model)
        } else {
            openQualityStep(viewModel, null, model, false)
        }
    }
}

/**
 * The quality step: the quality picker preselected with the saved quality, or, when the settings
 * say not to ask (ask_download_quality_per_episode off), the download at the saved quality.
 */
fun openQualityStep(viewModel: DownloadPickerViewModel, seasonId: Int?, episode: VideoModel?, isDub: Boolean) {
    val quality = DownloadPickerViewModel.pickQuality(viewModel, viewModel.session.getDownloadVideoQuality())
    if (viewModel.session.askQualityBeforeDownload()) {
        viewModel.pickerState.value = DownloadPickerState.SelectQuality(seasonId, episode, quality, isDub)
        return
    }
    viewModel.pickerState.value = DownloadPickerState.Idle
    Coroutines.launch(HashUtil.scopeOf(viewModel), null, null, StartDownloadTask(viewModel, episode, isDub, quality), 3)
}

/** Sub or dub chosen in the picker: the quality step for that variant. */
fun chooseSubOrDub(viewModel: DownloadPickerViewModel, isDub: Boolean) {
    val state = viewModel.pickerState.value as? DownloadPickerState.SelectSubOrDub ?: return
    openQualityStep(viewModel, state.seasonId, state.episode, isDub)
}

/**
 * A quality chosen in the picker: the download starts at it; "never ask again" saves it as the
 * download quality and turns asking off, as the player's picker does.
 */
fun chooseQuality(viewModel: DownloadPickerViewModel, quality: Int, neverAskAgain: Boolean) {
    val state = viewModel.pickerState.value as? DownloadPickerState.SelectQuality ?: return
    viewModel.pickerState.value = DownloadPickerState.Idle
    if (neverAskAgain) {
        viewModel.session.setDownloadVideoQuality(quality)
        viewModel.session.store.prefs.putBoolean("ask_download_quality_per_episode", false)
    }
    Coroutines.launch(HashUtil.scopeOf(viewModel), null, null, StartDownloadTask(viewModel, state.episode, state.isDub, quality), 3)
}

/** Delete confirmed: the episode's downloads (sub and dub) are cancelled and their rows taken out. */
fun deleteConfirmed(viewModel: DownloadPickerViewModel, state: DownloadPickerState.DeleteConfirmation) {
    viewModel.pickerState.value = DownloadPickerState.Idle
    Coroutines.launch(HashUtil.scopeOf(viewModel), null, null, DeleteDownloadTask(viewModel, state.episode), 3)
}

class StartDownloadTask(private val viewModel: DownloadPickerViewModel, private val episode: VideoModel?, private val isDub: Boolean, private val quality: Int) : PickerCoroutine() {
    override suspend fun run() = DownloadPickerViewModel.startDownload(viewModel, episode, isDub, false, quality)
}

class DeleteDownloadTask(private val viewModel: DownloadPickerViewModel, private val episode: VideoModel) : PickerCoroutine() {
    override suspend fun run() {
        for (type in listOf("sub", "dub")) {
            viewModel.repository.cancel("${episode.videoId}/$type")
            viewModel.database.delete(episode.videoId, type)
        }
    }
}
