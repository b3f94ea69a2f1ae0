/*
 * Stand-ins for Media3's player types under the renamed names the code uses (the real names are
 * in stubs/androidx/media3): Player is pa6, PlayerHandle, Playback and unnamed.Player; ExoPlayerImpl is
 * PlayerImplementation; Player.Listener is na6 (and PlayerEventListener); Player.Events is ma6;
 * Tracks is TrackGroups; TrackSelectionParameters and its Builder are TrackParams and
 * TrackParamsBuilder. One player object (androidx.media3.exoplayer.ExoPlayerImpl) is all of them.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

interface pa6 : Player
/** Player under its own name in this package, as PlayingStateListener names it. */
interface Player : androidx.media3.common.Player
interface PlayerHandle : Player
interface Playback : Player

/** ExoPlayerImpl: the player with its track queries and track parameters. */
interface PlayerImplementation : ExoPlayer {
    fun getTracks(): TrackGroups
    fun getTrackParameters(): TrackParams
    fun setTrackParameters(parameters: TrackParams)
}

/** Player.Events: the kinds of change one onEvents call reports. */
class ma6(flags: Set<Int>) : Player.Events(flags)

/** Player.Listener under its renamed name; onEvents comes with the renamed player and events types. */
interface na6 : Player.Listener {
    fun onEvents(player: pa6, events: ma6) {}

    override fun onEvents(player: Player, events: Player.Events) {
        if (player is pa6 && events is ma6) onEvents(player, events)
    }
}

interface PlayerEventListener : na6

/** Tracks: the track groups of the media that plays. */
class TrackGroups(groups: List<Group>) : Tracks(groups)

/**
 * TrackSelectionParameters: the limits the player keeps for choosing tracks (the video height
 * range) and the track types whose overrides were cleared.
 */
data class TrackParams(
    @JvmField val maxVideoHeight: Int = Int.MAX_VALUE,
    @JvmField val minVideoHeight: Int = 0,
    @JvmField val clearedTypes: Set<Int> = emptySet(),
)

/** TrackSelectionParameters.Builder, started from the parameters it changes. */
class TrackParamsBuilder(params: TrackParams) {
    private var maxHeight = params.maxVideoHeight
    private var minHeight = params.minVideoHeight
    private val cleared = params.clearedTypes.toMutableSet()

    /** clearOverridesOfType: drops the overrides of a track type (C.TRACK_TYPE_VIDEO is 2). */
    fun clearTrackType(type: Int) = apply { cleared.add(type) }

    /** setMaxVideoSize with only the height. */
    fun setMaxHeight(height: Int) = apply { maxHeight = height }

    /** setMinVideoSize with only the height. */
    fun setMinHeight(height: Int) = apply { minHeight = height }

    fun build() = TrackParams(maxHeight, minHeight, cleared.toSet())
}

/** The heights of the video tracks in [tracks], highest first, each once. */
fun videoHeights(tracks: Tracks?): List<Int> =
    tracks?.getGroups()?.filter { it.type == C.TRACK_TYPE_VIDEO }?.flatMap { it.heights }
        ?.filter { it > 0 }?.distinct()?.sortedDescending() ?: emptyList()

/**
 * Download (media3 offline): one stored download, its request and state (0 queued, 1 stopped,
 * 2 downloading, 3 completed, 4 failed, 5 removing, 7 restarting), with its progress and, for the
 * download manager of Media3Downloads.kt, the file it is fetched into.
 */
class DownloadEntry @JvmOverloads constructor(
    @JvmField val request: androidx.media3.exoplayer.offline.DownloadRequest,
    @JvmField val state: Int,
    @JvmField val stopReason: Int = 0,
    @JvmField val contentLength: Long = -1L,
    @JvmField val bytesDownloaded: Long = 0L,
    @JvmField val failureReason: Int = 0,
    @JvmField val file: java.io.File? = null,
) {
    /** Download.getPercentDownloaded: -1 while the length is unknown, 100 once completed. */
    val percentDownloaded: Float
        get() = when {
            state == 3 -> 100f
            contentLength > 0 -> bytesDownloaded * 100f / contentLength
            else -> -1f
        }

    val isTerminalState: Boolean get() = state == 3 || state == 4

    /** Download.progress: the bytes downloaded and the percent done. */
    val progress: DownloadProgress get() = DownloadProgress(bytesDownloaded, percentDownloaded)

    /** DownloadProgress (media3 offline). */
    class DownloadProgress(@JvmField val bytesDownloaded: Long, @JvmField val percentDownloaded: Float)
}

/** The Download under the name the download listener's work (DownloadWorkerTask) gives it. */
typealias DownloadRecord = DownloadEntry

/** DownloadIndex (media3 offline): the stored downloads, found by id. */
interface DownloadStore {
    /** The stored download of [id]; a store that keeps none (EmptyExtractorHolder) finds nothing. */
    fun find(id: String): DownloadEntry? = null
}
