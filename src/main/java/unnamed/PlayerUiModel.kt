package unnamed

import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.link.LinkWithDetail

/**
 * The state the player screen (PlayerUiComponents.PlayerScreen, VideoPlayerScreen) draws: the
 * episode, its sources, the comments and replies (extras), the episode list and Up next, the
 * side panel's status, the dialog that shows, and the playback settings (quality, speed,
 * autoplay). VideoPlayerScreen reads the same state as PlayerScreenState (t: the source status, w:
 * the selected quality), PlayerOverlayRenderer as PlayerParams.
 */
open class PlayerScreenState(
    /** The status of the sources: loading (a) and the error to show (d). */
    @JvmField val t: SourceLoadStatus,
    /** The selected quality, a height such as 720. */
    @JvmField val w: Int,
    /** Whether the next episode plays on its own (the Up next row's switch). */
    @JvmField val o: Boolean = false,
) : SourceUiState(t.a)

/** What PlayerOverlayRenderer and the link player read of the screen state. */
interface PlayerParams {
    /** Whether the selected link plays through its detail (resolved by the server) rather than as it is. */
    val usesLinkDetail: Boolean

    /** The position of the selected link among the sources. */
    val index: Int
}

class PlayerUiState(
    val video: VideoModel,
    @JvmField val sourceStateValue: SourceState = SourceState(),
    val extras: PlayerExtrasState = PlayerExtrasState(),
    val episodeList: EpisodeListState = EpisodeListState(),
    val sidePanelStatus: SidePanelStatus = SidePanelStatus(),
    val dialogState: DialogState = NoDialog,
    val relatedVideos: List<VideoModel> = emptyList(),
    @JvmField val previousLink: LinkWithDetail? = null,
    @JvmField val selectedQuality: Int = 720,
    @JvmField val playbackSpeed: Float = 1f,
    @JvmField val autoplayEnabled: Boolean? = null,
    @JvmField val offlineMode: Boolean = false,
    @JvmField val sourceLocked: Boolean = false,
    val isInWatchlist: Boolean = false,
    val isFavorite: Boolean = false,
    val isReporting: Boolean = false,
    /** The display mode of the screen: 0 follows the device, 1 keeps portrait, 2 keeps landscape. */
    val displayMode: Int = 0,
    /** Whether the user liked the episode (the first action of the details). */
    @JvmField val firstActionActive: Boolean = false,
    /** The state of each episode's download by video id (0, 2 and 6 downloading, 3 downloaded). */
    @JvmField val downloadStates: Map<Int, Int> = emptyMap(),
    /** A download or its deletion is running: the details' actions wait. */
    @JvmField val isBusy: Boolean = false,
    /** The other downloaded episodes of the anime, playing a download offline. */
    @JvmField val downloadedEpisodes: List<VideoModel> = emptyList(),
    /** What the player itself reports to: its readiness and its failures (see MediaLoadEffect). */
    @JvmField val playbackActions: PlayerActions? = null,
) : PlayerScreenState(sourceStateValue, selectedQuality, autoplayEnabled == true), PlayerParams {
    /** The details show the source chooser: there is a source to choose. */
    @JvmField val showLinks: Boolean = sourceStateValue.links.isNotEmpty() || sourceStateValue.loading

    /** The sources are still being found. */
    @JvmField val linksLoading: Boolean = sourceStateValue.loading

    /** The details offer the autoplay action. */
    @JvmField val showExtraAction: Boolean = true

    /** Whether autoplay is on (the autoplay action's state); null when unknown. */
    @JvmField val extraActionActive: Boolean? = autoplayEnabled

    val sourceState: SourceState get() = sourceStateValue

    val isLoadingSources: Boolean get() = sourceStateValue.loading

    val sourceError: String? get() = sourceStateValue.d

    override val usesLinkDetail: Boolean get() = sourceStateValue.selectedLink?.parseLinks?.isNotEmpty() == true

    override val index: Int
        get() = sourceStateValue.links.indexOfFirst { isSameLink(it, sourceStateValue.selectedLink) }
}

/** The status of the sources, as VideoPlayerScreen reads it: loading (a) and the error to show (d). */
open class SourceLoadStatus(@JvmField val a: Boolean, @JvmField val d: String?)

/**
 * The episode's stream links (the view model's link state): whether they are being found, the
 * links, the current one and the error of the last load. The source list reads them as sources,
 * selected and loading. A fresh state has no links and is not loading. The view model keeps it as
 * a SourceState (made there, and by the copies here), which DispatchLambda2's default case reads.
 */
open class FilterState(
    @JvmField val loading: Boolean = false,
    @JvmField val links: List<LinkWithDetail> = emptyList(),
    @JvmField val currentLink: LinkWithDetail? = null,
    error: String? = null,
) : SourceLoadStatus(loading, error) {
    /** The fresh state, as the code makes it with the defaults' mask. */
    constructor(mask: Int) : this()

    @JvmField val sources: List<LinkWithDetail> = links
    @JvmField val selected: LinkWithDetail? = currentLink
    val isLoading: Boolean get() = loading
    val errorMessage: String? get() = d
    /** The link chosen to play, which a download tries first. */
    val preferredLink: LinkWithDetail? get() = currentLink
    /** Whether the links are not all there yet (still being found). */
    val isFiltered: Boolean get() = loading

    fun copy(isLoading: Boolean = loading, links: List<LinkWithDetail> = this.links, selected: LinkWithDetail? = currentLink,
             errorMessage: String? = d): FilterState =
        SourceState(links, selected, isLoading, (this as? SourceState)?.loaded == true, errorMessage)

    override fun equals(other: Any?) = other is FilterState && other.javaClass == javaClass && other.loading == loading &&
        other.links == links && other.currentLink == currentLink && other.d == d &&
        (other as? SourceState)?.loaded == (this as? SourceState)?.loaded

    override fun hashCode() = ((loading.hashCode() * 31 + links.hashCode()) * 31 + currentLink.hashCode()) * 31 + d.hashCode()

    companion object {
        /** copy with the fields whose bit of [mask] is set kept from [state]. */
        @JvmStatic
        fun copy(state: FilterState, loading: Boolean, links: List<LinkWithDetail>?, currentLink: LinkWithDetail?, error: String?, mask: Int): FilterState =
            SourceState(
                if (mask and 2 != 0) state.links else links ?: emptyList(),
                if (mask and 4 != 0) state.currentLink else currentLink,
                if (mask and 1 != 0) state.loading else loading,
                (state as? SourceState)?.loaded == true,
                if (mask and 8 != 0) state.d else error,
            )
    }
}

/**
 * The stream links of the episode: all found (links), the selected one, whether the search is
 * running (loading) or has finished once (loaded), and its error.
 */
class SourceState(
    links: List<LinkWithDetail> = emptyList(),
    @JvmField val selectedLink: LinkWithDetail? = null,
    isLoading: Boolean = false,
    @JvmField val loaded: Boolean = false,
    error: String? = null,
) : FilterState(isLoading, links, selectedLink, error) {
    /** FilterState's argument order, as DispatchLambda2's default case makes one. */
    constructor(isLoading: Boolean, links: List<LinkWithDetail>, selectedLink: LinkWithDetail?, error: String?) :
        this(links, selectedLink, isLoading, false, error)
}

/** The side panel (comments and Up next) status, as VideoPlayerScreen reads it: loading (a) and the error (b). */
open class SidePanelLoadStatus(@JvmField val a: Boolean, @JvmField val b: String?)

/** Whether the side panel (comments and Up next) is loading, and its error. */
class SidePanelStatus(val isLoading: Boolean = false, val errorMessage: String? = null) : SidePanelLoadStatus(isLoading, errorMessage)

/** The dialog over the player: none, a loading one that can be cancelled, or a message. */
sealed class DialogState

object NoDialog : DialogState()

object LoadingDialog : DialogState()

class MessageDialog(val title: String, val message: String) : DialogState()


/**
 * The comments of the episode, as the comments panel (zx.b) takes them: a the comments, b the
 * total count, e the replies by comment, g the reply counts, h the comments whose replies load, i
 * the comments whose replies show, j the comment being replied to, k whether comments load, l
 * whether more load, m whether a comment is being posted.
 */
open class CommentsPanelState(
    @JvmField val a: List<CommentModel>,
    @JvmField val b: Int,
    @JvmField val e: Map<Int, List<CommentModel>>,
    @JvmField val g: Map<Int, Int>,
    @JvmField val h: Set<Int>,
    @JvmField val i: Set<Int>,
    @JvmField val j: CommentModel?,
    @JvmField val k: Boolean,
    @JvmField val l: Boolean,
    @JvmField val m: Boolean,
)

/** The comments and replies of the episode, and the latest comment for the preview. */
class PlayerExtrasState(
    val comments: List<CommentModel> = emptyList(),
    val totalComments: Int = 0,
    val replies: Map<Int, List<CommentModel>> = emptyMap(),
    val replyCounts: Map<Int, Int> = emptyMap(),
    val loadingReplyIds: Set<Int> = emptySet(),
    val expandedReplyIds: Set<Int> = emptySet(),
    val replyTarget: CommentModel? = null,
    val isLoadingComments: Boolean = false,
    val isLoadingMoreComments: Boolean = false,
    val isPostingComment: Boolean = false,
    val lastComment: CommentModel? = null,
    val hideLastComment: Boolean = false,
) : CommentsPanelState(comments, totalComments, replies, replyCounts, loadingReplyIds, expandedReplyIds, replyTarget,
    isLoadingComments, isLoadingMoreComments, isPostingComment)

/** The episode list, as VideoPlayerScreen reads it: a the episodes, b whether they load. */
open class EpisodeListStatus(@JvmField val a: List<VideoModel>, @JvmField val b: Boolean)

/** The other episodes of the season, for the episode picker. */
class EpisodeListState(val episodes: List<VideoModel> = emptyList(), val isLoading: Boolean = false) : EpisodeListStatus(episodes, isLoading)

/** The quality options, as VideoPlayerScreen reads them: a the heights, b whether the player may choose. */
open class QualityOptionsBase(@JvmField val a: List<Int>, @JvmField val b: Boolean)

/** The quality options of the playing source: the heights offered, and whether the player may choose (adaptive). */
class QualityOptions(
    @JvmField val heights: List<Int>,
    @JvmField val adaptive: Boolean,
) : QualityOptionsBase(heights, adaptive) {
    /** The options the quality dialog lists: "Auto" (0) first when adaptive, then each height. */
    val items: List<QualityItem>
        get() = (if (adaptive) listOf(QualityItem(0, "Auto")) else emptyList()) + heights.map { QualityItem(it, "${it}p") }
}

/** One option of a choice dialog: its value and label. */
data class QualityItem(val value: Int, val label: String)

/**
 * The source the player loads, under its obfuscated name. Other compiled code makes kotlin.Pair
 * under the same name (new y26(first, second)): such a pair keeps [first] and [second] and has no
 * link.
 */
open class y26 private constructor(link: LinkModel?, @JvmField val videoId: Int, type: String?, @JvmField val first: Any?, @JvmField val second: Any?) {
    constructor(link: LinkModel, videoId: Int, type: String) : this(link, videoId, type, null, null)

    constructor(first: Any?, second: Any?) : this(null, 0, null, first, second)

    lateinit var link: LinkModel
    lateinit var type: String

    /** first and second under the Pair's renamed field names a and b (MultiFunction's default case reads them so). */
    @JvmField val a: Any? = first
    @JvmField val b: Any? = second

    init {
        if (link != null) this.link = link
        if (type != null) this.type = type
    }
}

/**
 * A link's identity: the stream it plays (its address) for its episode and language. Two links
 * with the same key are the same source, whatever else the server says about them.
 */
open class LinkKey : y26 {
    /** Whether this is a link's key (not a pair). */
    private val isLink: Boolean

    constructor(link: LinkModel, videoId: Int, type: String) : super(link, videoId, type) {
        isLink = true
    }

    /**
     * kotlin.Pair(first, second) under this name too (DispatchLambda 10 pairs a network interface
     * with one of its addresses so): a pair keeps [first] and [second] and has no link.
     */
    constructor(first: Any?, second: Any?) : super(first, second) {
        isLink = false
    }

    /** A pair's first value, as a versioned state reads it (ComponentState.bumpVersion). */
    @JvmField val version: Any? = first

    val url: String get() = link.link.trim()

    override fun equals(other: Any?) = other is LinkKey && other.isLink == isLink &&
        if (isLink) other.url == url && other.videoId == videoId && other.type == type else other.first == first && other.second == second
    override fun hashCode() = if (isLink) (url.hashCode() * 31 + videoId) * 31 + type.hashCode() else first.hashCode() * 31 + second.hashCode()
    override fun toString() = if (isLink) "LinkKey(${link.title}, $videoId/$type)" else "($first, $second)"
}

/** The source the player loads: the selected link's stream, for its episode and language. */
class ResolvedSource(link: LinkModel, videoId: Int, type: String) : LinkKey(link, videoId, type)

/** What decides that media must be loaded again: a new episode, source, mode, request or version. */
data class MediaLoadKey(
    val videoId: Int,
    val source: ResolvedSource?,
    val offline: Boolean,
    val external: Boolean,
    val loadRequestId: Long,
    val mediaVersion: Long,
)

/** A request to load the source again at [positionMs], playing or paused as before. */
data class ReloadRequest(val positionMs: Long, val playWhenReady: Boolean, val counter: Long, val source: ResolvedSource)

/** The orientation and system bars the screen last set, so they can be put back. */
data class PlayerViewState(val orientation: Int? = null, val fullscreen: Boolean = false)

/** A download's media as the player plays it offline. */
data class OfflineMedia(
    val uri: String,
    val mimeType: String?,
    val streamKeys: List<*>,
    val customCacheKey: String?,
    val enabled: Boolean?,
)

/** What replaces a link's address (and subtitle) when it plays through the local proxy. */
class LinkOverride(@JvmField val url: String, @JvmField val subtitle: String?)

/** The HLS IV fix of a stream: the segments it applies to and the sequences it skips. */
open class HlsIvFixConfig(
    @JvmField val segmentRegex: String?,
    @JvmField val playlistUrl: String?,
    @JvmField val skippedSequences: List<Int>?,
    @JvmField val enabled: Boolean,
) {
    constructor() : this(null, null, null, false)

    override fun equals(other: Any?) = other is HlsIvFixConfig && other.segmentRegex == segmentRegex &&
        other.playlistUrl == playlistUrl && other.skippedSequences == skippedSequences && other.enabled == enabled

    override fun hashCode() = listOf(segmentRegex, playlistUrl, skippedSequences, enabled).hashCode()

    override fun toString() = "HlsIvFixConfig(enabled=$enabled, segmentRegex=$segmentRegex, playlistUrl=$playlistUrl, skippedSequences=$skippedSequences)"
}

class HlsIvConfig : HlsIvFixConfig {
    constructor() : super()
    constructor(segmentRegex: String?, playlistUrl: String?, skippedSequences: List<Int>?, enabled: Boolean) :
        super(segmentRegex, playlistUrl, skippedSequences, enabled)
}

/**
 * media3's MediaMetricsListener (the report steps its executor runs, SwitchRunnable 11 to 15): the
 * events go to the platform's metrics session, which media3 opens only on a device; here none is
 * open.
 */
interface PlaybackListener {
    companion object {
        @JvmStatic fun reportTrackChange(listener: PlaybackListener, event: android.media.metrics.TrackChangeEvent) {}
        @JvmStatic fun reportNetworkEvent(listener: PlaybackListener, event: android.media.metrics.NetworkEvent) {}
        @JvmStatic fun reportPlaybackError(listener: PlaybackListener, event: android.media.metrics.PlaybackErrorEvent) {}
        @JvmStatic fun reportPlaybackMetrics(listener: PlaybackListener, event: android.media.metrics.PlaybackMetrics) {}
        @JvmStatic fun reportPlaybackState(listener: PlaybackListener, event: android.media.metrics.PlaybackStateEvent) {}
    }
}

/** The player's own data stored with a download (DownloadRequest.data): whether its subtitle is enabled. */
class DownloadMetadata(@JvmField val enabled: Boolean?) {
    companion object {
        /** Reads "subtitle=1" / "subtitle=0" from the bytes; anything else leaves it unknown. */
        @JvmStatic
        fun decode(data: ByteArray): DownloadMetadata {
            val text = String(data, Charsets.UTF_8)
            val value = Regex("subtitle=([01])").find(text)?.groupValues?.get(1)
            return DownloadMetadata(value?.let { it == "1" })
        }

        @JvmStatic fun encode(enabled: Boolean): ByteArray = "subtitle=${if (enabled) 1 else 0}".toByteArray(Charsets.UTF_8)
    }
}
