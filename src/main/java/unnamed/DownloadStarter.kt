/*
 * Prepares and launches a video download from the player view model's current state. start checks
 * download access and stops if the UI is busy or failed, optionally saves the chosen quality and
 * turns off the per-episode quality prompt, then builds the candidate links with the preferred
 * link first. It packs video, audio track, quality and links into a DownloadRequest2 and launches
 * viewModel.startDownload in the view model's scope; without a video it resets transient state and
 * reports the message through refreshTrigger.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.link.LinkWithDetail
import kotlinx.coroutines.launch

internal class DownloadStarter(
    private val viewModel: VideoPlayerViewModel,
    private val saveQuality: Boolean,
    private val quality: Int,
    private val askDownloadQualityPerEpisode: Boolean,
    private val isDownloadDub: Boolean
) {
    suspend fun start() {
        val session = viewModel.userSession
        val isPending = viewModel.isDownloadPending
        // checkDownloadAccess receives the opposite of the pending flag; a false result ends start
        // before any preference is written.
        if (!viewModel.checkDownloadAccess(!isPending)) return
        val state = viewModel.uiState.value
        if (state.isBusy || state.isFailed) return
        // Preferences are written before the video check, so they persist even when the request
        // later fails.
        if (saveQuality) session.store.prefs.putInt("download_video_quality", quality)
        if (askDownloadQualityPerEpisode) session.store.prefs.putBoolean("ask_download_quality_per_episode", false)

        val relatedLinks = viewModel.relatedLinks.value
        val video = state.video
        val isDub = isDownloadDub
        // The currently selected link is merged into the related links before ordering.
        val links = LinkUtils.mergeLinks(relatedLinks.links, viewModel.uiState.value.selectedLink)
        val savedLink = relatedLinks.preferredLink
        // The preferred link only counts when it is one of the merged links.
        val preferredLink = if (savedLink != null && links.isNotEmpty() && links.any { LinkUtils.isSameLink(it, savedLink) }) savedLink else null
        // The preferred link goes first, then every other merged link in its original order,
        // skipping any that LinkUtils treats as the same link.
        val orderedLinks = buildList<LinkWithDetail> {
            if (preferredLink != null) add(preferredLink)
            for (detail in links) {
                if (!LinkUtils.isSameLink(detail, preferredLink)) add(detail)
            }
        }
        // Each detail contributes its own link and then its parsed links; duplicates by title and
        // URL pair are dropped keeping the first, so the preferred link's entries lead.
        val downloadLinks = orderedLinks
            .flatMap { detail ->
                buildList<LinkModel> {
                    add(detail.linkModel)
                    addAll(detail.parseLinks)
                }
            }
            .distinctBy { it.title to it.link }
        // A filtered related-link list marks the request as not the full list.
        val isFullList = !relatedLinks.isFiltered

        val result = if (video == null) {
            Result.failure(IllegalStateException("This episode is not ready for download yet."))
        } else {
            Result.success(DownloadRequest2(video, if (isDub) "dub" else "sub", quality, downloadLinks, isFullList))
        }
        // The download runs in a new coroutine, so start returns without waiting for it.
        result.fold(
            onSuccess = { downloadRequest ->
                viewModel.viewModelScope.launch { viewModel.startDownload(isPending, downloadRequest) }
            },
            onFailure = { exception ->
                viewModel.resetTransientState(resetDownloadPending = true)
                viewModel.refreshTrigger.value = exception.message ?: "Unable to start download right now."
            }
        )
    }

}
