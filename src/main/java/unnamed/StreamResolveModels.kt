package unnamed

import android.content.Context

/** A source of playable streams for links (StreamLinkResolver). */
interface StreamSource : DownloadCache

/** What a stream resolver is set up with: the downloads repository (ModuleFactory gives it DownloadItemRepository). */
typealias ResolverConfig = DownloadRepository2

/** HlsIvFixConfig as StreamLinkResolver names it: the IV fix of a link's HLS stream. */
class HlsIvOptions(segmentRegex: String?, playlistUrl: String?, skippedSequences: List<Int>?, enabled: Boolean) :
    HlsIvFixConfig(segmentRegex, playlistUrl, skippedSequences, enabled)

/** HlsIvFixConfig as ExoDownloadHelper.prepareDownload names it: active is enabled, overrideUrl the playlist URL. */
class StreamOptions(segmentRegex: String?, playlistUrl: String?, skippedSequences: List<Int>?, enabled: Boolean) :
    HlsPlaylistInfo(segmentRegex, playlistUrl, skippedSequences, enabled) {
    @JvmField val active: Boolean = enabled
    @JvmField val overrideUrl: String? = playlistUrl
}

/**
 * A link resolved to its HLS stream: the playlist, its variants (none for a media playlist) and,
 * for a media playlist, its video height as the media's metadata gives it.
 */
class ResolvedStream(
    @JvmField val context: Context,
    @JvmField val config: ResolverConfig,
    @JvmField val playlist: HlsPlaylist?,
    @JvmField val variants: List<Any?>,
    @JvmField val videoHeight: Int?,
)

/**
 * The IO block of StreamLinkResolver.resolve for a link with no variants: MediaCoroutine 4, which
 * reads the stream's video height with the link's headers (null when it can't be read).
 */
typealias FetchLambda = MediaCoroutine

/** What a download id stands for. */
enum class MediaKind { VIDEO, SUBTITLE }

/** A download id read as the media it downloads. */
class MediaRef(@JvmField val id: String, @JvmField val kind: MediaKind)

/** The decryption key a download request keeps for its address: the link's key, as HlsKeys resolves it. */
object RequestKeyBuilder {
    @JvmStatic
    fun buildKey(key: String?, url: String): String? = HlsKeys.resolveKey(key, url)
}

/**
 * HlsIvFixConfig as HlsPlaylistUtil names it: requiresHeader is enabled, skipSequences the skipped
 * sequences, ivPattern the segment pattern.
 */
open class HlsPlaylistInfo(segmentRegex: String?, playlistUrl: String?, skippedSequences: List<Int>?, enabled: Boolean) :
    HlsIvFixConfig(segmentRegex, playlistUrl, skippedSequences, enabled) {
    @JvmField val requiresHeader: Boolean = enabled
    @JvmField val skipSequences: List<Int>? = skippedSequences
    @JvmField val ivPattern: String? = segmentRegex
}

/** The media sequence numbers HlsPlaylistUtil gives IVs from: [next] steps on past the [skipped] ones. */
class SequenceCounter(@JvmField var next: Long, skipSequences: List<*>) {
    @JvmField val skipped: Set<Long> = skipSequences.mapNotNull { (it as? Number)?.toLong() }.toSet()
}
