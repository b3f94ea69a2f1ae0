/*
 * Each step of choosing or managing an episode download is one case of this sealed interface, so
 * an exhaustive `when` over it must handle every case. Picker values default their season and
 * episode to null, while mixed-fallback and active or delete cases require them.
 */
package com.calbetor.animapp.model.download

import com.calbetor.animapp.model.VideoModel

sealed interface DownloadPickerState {
    data object Idle : DownloadPickerState

    data class SelectSubOrDub(
        val seasonId: Int? = null,
        val episode: VideoModel? = null
    ) : DownloadPickerState

    /**
     * `selectedQuality` has no default, so the caller must choose one. `options` falls back to the
     * shared quality list, and sub fallback and the never-ask option are on unless turned off.
     */
    data class SelectQuality(
        val seasonId: Int? = null,
        val episode: VideoModel? = null,
        val selectedQuality: Int,
        val isDub: Boolean = false,
        val fallbackToSub: Boolean = true,
        val options: List<Int> = DOWNLOAD_QUALITY_OPTIONS,
        val showNeverAskAgainOption: Boolean = true
    ) : DownloadPickerState

    data class SelectMixedFallback(
        val seasonId: Int,
        val subOnlyCount: Int
    ) : DownloadPickerState

    data class ActiveDownloadOptions(
        val episode: VideoModel,
        val state: Int
    ) : DownloadPickerState

    data class DeleteConfirmation(
        val episode: VideoModel
    ) : DownloadPickerState
}
