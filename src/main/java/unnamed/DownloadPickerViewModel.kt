package unnamed

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.DOWNLOAD_QUALITY_OPTIONS
import com.calbetor.animapp.model.download.DownloadPickerState

class DownloadPickerViewModel(
    val repository: DownloadEngine,
    val database: DownloadRepository2,
    val session: DownloadSettings,
    val userManager: DownloadQuotaChecker,
) : BaseViewModel() {

    val pickerState = TypeArgs.stateOf<DownloadPickerState>(
        DownloadPickerState.Idle
    )
    /**
     * Refers to the same state object as pickerState, not to a separate copy.
     */
    val publicPickerState = pickerState

    val events = HashUtil.sharedFlow()
    val eventsFlow = ExceptionUtils.asShared(events)

    val dialogState = TypeArgs.stateOf<UpgradeDialog?>(null)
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

    // ── Picker ─────────────────────────────────────────────────────────────────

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
            } else if (model.seasonType == 1) {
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
