package unnamed

/**
 * The player screen's actions under their obfuscated name, as VideoPlayerScreen reads them:
 * B switches fullscreen (a Boolean), l posts a comment (its text), m loads the replies of a
 * comment (its id), n replies to a comment (its id, the text), p loads more comments.
 */
open class tc6(
    @JvmField val B: tb3,
    @JvmField val l: tb3,
    @JvmField val m: tb3,
    @JvmField val n: hc3,
    @JvmField val p: rb3,
    firstAction: Thunk,
    secondAction: Thunk,
    /** Turns autoplay on or off (a Boolean): the Up next row's switch. */
    @JvmField val r: tb3 = tb3 { kotlin.Unit },
) : DefaultState(firstAction, secondAction)

/** The actions of the episode's details as VideoDetailContent reads them: the first (like) and the second (share). */
open class DefaultState(@JvmField val firstAction: Thunk, @JvmField val secondAction: Thunk) : PlayerScreenActions()

/** What PlayerOverlayRenderer takes the actions as. */
interface PlayerLayout

/**
 * What the player screen asks of its owner (VideoPlayerViewModel through PlayerScreenHost): the
 * dialog answers, retrying and refreshing sources, picking a source, quality, speed and
 * autoplay, reporting a link, downloads, the watch-progress tick, errors, fullscreen and
 * picture-in-picture, and the comments. Each does nothing unless given.
 */
class PlayerActions(
    /** Closes the dialog the state shows. */
    @JvmField val onDialogDismiss: Thunk = noAction0,
    /** Confirms the message dialog the state shows. */
    val onDialogConfirm: Thunk = noAction0,
    /** Cancels what the loading dialog waits for. */
    val onLoadingCancel: Thunk = noAction0,
    /** Looks for sources again after they failed. */
    val onRetrySources: Thunk = noAction0,
    /** Plays another source (a LinkWithDetail). */
    @JvmField val onSelectLink: Callback2 = noAction1,
    /** The quality the player settled on (an Int height). */
    @JvmField val onQualityChanged: Callback2 = noAction1,
    /** The playback speed the user picked (a Float). */
    @JvmField val onSpeedChanged: Callback2 = noAction1,
    /** Whether the next episode plays by itself (a Boolean). */
    @JvmField val onAutoplayChanged: Callback2 = noAction1,
    /** Reports the playing link (a LinkIssue code). */
    @JvmField val onReportLink: Callback2 = noAction1,
    /** Downloads the episode. */
    @JvmField val onDownload: Thunk = noAction0,
    /** Deletes the episode's download. */
    @JvmField val onDeleteDownload: Thunk = noAction0,
    /** Fetches the episode's links again. */
    @JvmField val onRefreshLinks: Thunk = noAction0,
    /** The playing position and length, in ms, every second while the episode plays (a LongArray of two). */
    @JvmField val onProgress: Callback2 = noAction1,
    /** The player failed on the selected source (the PlaybackException). */
    @JvmField val onPlaybackError: Callback2 = noAction1,
    /** The episode played to its end. */
    @JvmField val onPlaybackEnded: Thunk = noAction0,
    /** The player is ready to play the selected source. */
    @JvmField val onPlaybackReady: Thunk = noAction0,
    /** Asks the activity for picture-in-picture. */
    @JvmField val onEnterPip: Thunk = noAction0,
    /** Likes the episode. */
    @JvmField val onLike: Thunk = noAction0,
    /** Adds the anime to or removes it from the favorites. */
    @JvmField val onFavorite: Thunk = noAction0,
    /** Shares the episode's link. */
    @JvmField val onShare: Thunk = noAction0,
    /** Opens all comments. */
    @JvmField val onOpenComments: Thunk = noAction0,
    onFullscreenChanged: tb3 = noAction1,
    onPostComment: tb3 = noAction1,
    onLoadReplies: tb3 = noAction1,
    onReply: hc3 = noAction2,
    onLoadMoreComments: rb3 = noAction0,
) : tc6(onFullscreenChanged, onPostComment, onLoadReplies, onReply, onLoadMoreComments, onLike, onShare, onAutoplayChanged), PlayerLayout {
    val onFullscreenChanged: tb3 get() = B
    val onPostComment: tb3 get() = l
    val onLoadReplies: tb3 get() = m
    val onReply: hc3 get() = n
    val onLoadMoreComments: rb3 get() = p

    companion object {
        /** An action that does nothing. */
        @JvmField val noAction0: Thunk = Thunk { kotlin.Unit }
        @JvmField val noAction1: Callback2 = Callback2 { kotlin.Unit }
        @JvmField val noAction2: hc3 = hc3 { _, _ -> kotlin.Unit }
    }
}
