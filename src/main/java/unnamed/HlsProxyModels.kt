package unnamed

import android.content.Context

/*
 * The local media proxy's values, as HlsProxyHelper and MediaCoroutine 8 name them: what a proxied
 * address asks for (HlsSegmentKind, ProxyKind), the proxy's address (ProxyEndpoint), a session
 * (ProxySession with its SourceSpec resources), a request and its byte ranges (ProxyRequest,
 * ResourceRequest, RangeResult) and a reply held in memory (ProxyResponse).
 */

/**
 * What a proxied HLS address serves: its [value] (logged), the path it is served under
 * ([pathSuffix], so that a playlist's address ends in .m3u8) and its "resource" query value.
 */
enum class HlsSegmentKind(@JvmField val value: String, @JvmField val pathSuffix: String, @JvmField val resourceName: String) {
    PLAYLIST("playlist", "index.m3u8", "playlist"),
    SEGMENT("segment", "segment.ts", "segment"),
    KEY("key", "key.bin", "key");

    companion object {
        /** The kind whose resource name is [name], or null. */
        @JvmStatic fun forResource(name: String?): HlsSegmentKind? = entries.firstOrNull { it.resourceName == name }
    }
}

/** Whether a proxied address is the session's media (and what its playlists name) or its subtitle: the "kind" query value. */
enum class ProxyKind(@JvmField val value: String) {
    MEDIA("media"),
    SUBTITLE("subtitle");

    companion object {
        @JvmStatic fun forValue(value: String?): ProxyKind? = entries.firstOrNull { it.value == value }
    }
}

/** Where the proxy listens: [host] is the base address proxied URLs start with. */
class ProxyEndpoint(@JvmField val host: String, @JvmField val port: Int)

/** A resource a session serves: its address, type, cache key and stream keys, and whether it is the media (not the subtitle). */
class SourceSpec(
    @JvmField val uri: String,
    @JvmField val mimeType: String?,
    @JvmField val customCacheKey: String?,
    @JvmField val streamKeys: List<*>,
    @JvmField val isMedia: Boolean,
)

/**
 * One playback the proxy serves, under its [id] (the proxied URLs' token): the headers sent
 * upstream for the media and the subtitle, the HLS IV fix and stream decryption to apply, and
 * the resources.
 */
class ProxySession(
    @JvmField val id: String,
    @JvmField var mediaHeaders: Map<String, String>,
    @JvmField var subtitleHeaders: Map<String, String>,
    @JvmField var ivFix: HlsIvFixConfig,
    @JvmField var decryption: HlsDecryptionConfig,
    @JvmField val mimeType: String?,
    @JvmField val context: Context,
    @JvmField val media: SourceSpec,
    @JvmField val subtitle: SourceSpec?,
) {
    /**
     * The form MediaCoroutine 8 builds it by: with a sixth value ([kind], ReaderAdapter 7, a merged
     * class's kind whose body the first commit lacks) and a defaults mask ([defaults]) for the
     * values that follow the subtitle (the segment and key maps below).
     */
    constructor(id: String, mediaHeaders: Map<String, String>, subtitleHeaders: Map<String, String>, ivFix: HlsIvFixConfig,
                decryption: HlsDecryptionConfig, kind: ReaderAdapter?, mimeType: String?, context: Context, media: SourceSpec,
                subtitle: SourceSpec?, defaults: Int) : this(id, mediaHeaders, subtitleHeaders, ivFix, decryption, mimeType, context, media, subtitle)

    /** With the IV fix on: the AES-128 segments its playlists named, by address, which the proxy decrypts. */
    @JvmField val encryptedSegments = java.util.concurrent.ConcurrentHashMap<String, EncryptedSegment>()

    /** The keys read for those segments, by address. */
    @JvmField val keys = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
}

/**
 * An AES-128 segment of a playlist: the playlist's address, the segment's media sequence number,
 * its key's address and the IV its key tag gives (null when none); [searchIv] when the IV fix
 * looks for its IV (TaggedHolder 6).
 */
class EncryptedSegment(
    @JvmField val playlistUrl: String,
    @JvmField val sequenceNumber: Long,
    @JvmField val keyUrl: String,
    @JvmField val iv: ByteArray?,
    @JvmField val searchIv: Boolean,
)

/** A request the proxy read: its method, target (path and query) and headers, names in lower case. */
class ProxyRequest(@JvmField val method: String, @JvmField val target: String, @JvmField val headers: Map<String, String>)

/** A resource to read through the app's media cache: its address and cache key. */
class ResourceRequest(@JvmField val url: String, @JvmField val cacheKey: String?)

/** A Range header read against a length: a range to serve, or none that can be. */
sealed interface RangeResult

/** The bytes [start] to [end] (inclusive; null when open) of [length] (-1 when unknown); [partial] when a Range asked for them. */
class ByteRangeSpec(@JvmField val start: Long, @JvmField val end: Long?, @JvmField val length: Long, @JvmField val partial: Boolean) : RangeResult

/** A Range that can't be served (a 416 reply). */
object UnsatisfiableRange : RangeResult

/** A reply held in memory: status, body and the Content-Range of a partial one. */
class ProxyResponse(@JvmField val status: Int, @JvmField val statusText: String, @JvmField val body: ByteArray, @JvmField val contentRange: String?)
