package unnamed

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.link.LinkWithDetail

/**
 * What the player screen shows for the episode that VideoPlayerViewModel has loaded: the video,
 * the link that plays, the progress of downloads and link refreshes, the like, favorite, report
 * and share flags, the offline notice, the error and the prompts (pending action, Pro upgrade,
 * toast). A fresh state is loading and shows nothing else.
 */
data class PlayerState(
    val isLoading: Boolean = true,
    @JvmField val video: VideoModel? = null,
    val isSelectedLinkPlaying: Boolean = false,
    val isReady: Boolean = false,
    val playingLink: LinkWithDetail? = null,
    val isDownloading: Boolean = false,
    val isDeletingDownload: Boolean = false,
    val isRefreshingLinks: Boolean = false,
    val downloadMessage: String? = null,
    val isLiked: Boolean = false,
    val likeCount: Int = 0,
    val isDisliked: Boolean = false,
    val isFavoriteLoading: Boolean = false,
    val isFavorite: Boolean = false,
    val isReporting: Boolean = false,
    val toastMessage: String? = null,
    val isCreatingShareLink: Boolean = false,
    val offlineState: OfflineState = OfflineState(),
    val errorTitle: String? = null,
    val errorMessage: String? = null,
    val pendingAction: PendingAction? = null,
    val upgradeReason: UpgradeReason? = null,
    val upgradeTitle: String? = null,
    val upgradeMessage: String? = null,
    /** A download of the episode is being started (DownloadStarter). */
    val isDownloadPending: Boolean = false,
) {
    /** A download or its delete runs (a download waits for it), or the episode failed to load. */
    val isBusy: Boolean get() = isDownloading || isDeletingDownload
    val isFailed: Boolean get() = errorTitle != null
    /** The link that plays, under the name the download start reads it by. */
    val selectedLink: LinkWithDetail? get() = playingLink
    /** The state under the names the player's actions read it by: links being found, the link that plays. */
    @JvmField val sourcesLoading: Boolean = isRefreshingLinks
    @JvmField val linkFlags: LinkWithDetail? = playingLink
    val currentVideo: VideoModel? get() = video

    companion object {
        /**
         * copy in the field order the player's actions give (25 fields; the fields whose bit of
         * [mask] is set are kept from [state]): field 6 is whether the selected link plays, 16
         * whether playback is ready and 21 whether links are being found. The actions set no other.
         */
        @JvmStatic
        fun copy(
            state: PlayerState, a0: Boolean, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Boolean, a7: Boolean, a8: Any?,
            a9: Boolean, a10: Boolean, a11: Boolean, a12: Any?, a13: Boolean, a14: Int, a15: Boolean, a16: Boolean, a17: Boolean,
            a18: Boolean, a19: Boolean, a20: Any?, a21: Boolean, a22: Any?, a23: Any?, a24: Any?, mask: Int,
        ): PlayerState = state.copy(
            isSelectedLinkPlaying = if (mask and (1 shl 6) != 0) state.isSelectedLinkPlaying else a6,
            isReady = if (mask and (1 shl 16) != 0) state.isReady else a16,
            isRefreshingLinks = if (mask and (1 shl 21) != 0) state.isRefreshingLinks else a21,
        )
    }
}

/** The player's settings are in (a reload waits for them). */
object LoadedState

/**
 * Shown when the episode plays from a download without the server: the notice, whether a retry
 * is running, and the other downloaded episodes of the same anime to play next.
 */
data class OfflineState(
    val isOffline: Boolean = false,
    val message: String? = null,
    val isRetrying: Boolean = false,
    val downloadedEpisodes: List<VideoModel> = emptyList(),
)

/** A finished download of the requested episode, the episode it plays and its local link. */
data class PendingVideo(
    val download: VideoDownloadModel,
    val video: VideoModel,
    val link: LinkWithDetail,
)


/** An action the user must take (sign in) before the one they asked for can run. */
enum class PendingAction {
    Download,
    Comment,
    Like,
    Report,
}

/** Why the Pro upgrade prompt is shown (the anime page names it ProUpgradeReason). */
enum class UpgradeReason : ProUpgradeReason {
    Download,
    Incognito,
    Quality,
}

/** The download dialog of the player screen: none, or the quality picker for a download. */
sealed interface DownloadDialog

object NoDownloadDialog : DownloadDialog

data class QualityDialog(val quality: Int, val force: Boolean, val target: Any) : DownloadDialog

/** The target of a quality dialog opened from the player: the episode that plays. */
object PlayerDownloadTarget

/** What tells two links apart: the source each plays (see LinkKey). */
fun linkKey(link: LinkWithDetail): LinkKey = LinkDetails.toSource(link)

/** The same stream: same episode, language and address. */
fun isSameLink(a: LinkWithDetail?, b: LinkWithDetail?): Boolean =
    a != null && b != null && linkKey(a) == linkKey(b)

/**
 * The same source as the user sees it: same episode and language, and the same server (its id
 * when both have one, else its title), even when the server handed out a new address.
 */
fun isSameSource(a: LinkWithDetail?, b: LinkWithDetail?): Boolean {
    if (a == null || b == null) return false
    if (isSameLink(a, b)) return true
    if (a.videoId != b.videoId || a.type != b.type) return false
    val idA = a.linkModel.id
    val idB = b.linkModel.id
    return if (idA != 0 && idB != 0) idA == idB else a.linkModel.title == b.linkModel.title
}

/** The links without [link] (by [isSameLink]); a null link removes nothing. */
fun removeLink(links: List<LinkWithDetail>, link: LinkWithDetail?): List<LinkWithDetail> =
    if (link == null) links else links.filterNot { isSameLink(it, link) }

/** "dub" for a dub choice, "sub" for a sub choice, null when the user made none. */
fun languageOf(dub: Boolean?): String? = when (dub) {
    true -> "dub"
    false -> "sub"
    null -> null
}

/** A stored quality, or [default] when none is stored or it is not a height. */
fun qualityOrDefault(quality: Int?, default: Int): Int = if (quality != null && quality > 0) quality else default

/** The link a finished download plays from, under the name the player calls it by: the first commit's offlineLinkOf. */
fun localLinkOf(download: VideoDownloadModel): LinkWithDetail? = offlineLinkOf(download)
