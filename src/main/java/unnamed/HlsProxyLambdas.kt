package unnamed

import java.net.Inet4Address
import java.net.NetworkInterface

/*
 * The functions HlsProxyHelper hands on: a playlist's line rewriter and the state it keeps across
 * lines (LineRewriter, PlaylistLineLambda), the address picks of getLocalIpAddress
 * (LocalAddressLambda, AddressPairFormatter), and the URL mappings of createProxyTransform
 * (TokenOriginLambda, ProxyUrlLambda, DefaultTransformLambda, ProxyTransforms).
 */

/**
 * Kind 8: one URI="..." attribute of a tag line ([kind] from its tag) becomes its proxied address.
 * Kind 7: one line of a playlist: a tag line's URI attributes are rewritten (rewriteUriLine), and
 * an address line becomes its proxied address, a playlist when the tag before it was
 * #EXT-X-STREAM-INF or it names an .m3u8, else a segment. [proxyHost] is the proxy's base address,
 * [baseUrl] the playlist's own address that relative references resolve against.
 */
class LineRewriter private constructor(
    private val baseUrl: String,
    private val token: String,
    private val proxyHost: String,
    private val kind: HlsSegmentKind?,
    private val lineState: PlaylistLineLambda?,
    private val mode: Int,
) : kotlin.jvm.functions.Function1<Any?, CharSequence> {
    constructor(token: String, proxyHost: String, baseUrl: String, kind: HlsSegmentKind?, mode: Int) :
        this(baseUrl, token, proxyHost, kind, null, mode)

    constructor(baseUrl: String, token: String, proxyHost: String, lineState: PlaylistLineLambda, mode: Int) :
        this(baseUrl, token, proxyHost, null, lineState, mode)

    override fun invoke(p1: Any?): CharSequence {
        if (mode == 8) {
            val ref = (p1 as MatchResult).groupValues[1]
            return "URI=\"" + HlsProxyHelper.buildProxyUrl(proxyHost, token, ProxyKind.MEDIA, HlsProxyHelper.resolveUrl(baseUrl, ref), kind) + "\""
        }
        val line = p1 as String
        val trimmed = line.trim()
        if (trimmed.isEmpty()) return line
        val addressKind = lineState!!.invoke(trimmed) as HlsSegmentKind?
        if (trimmed.startsWith("#")) {
            return if (trimmed.contains("URI=\"")) HlsProxyHelper.rewriteUriLine(line, baseUrl, token, proxyHost) else line
        }
        return HlsProxyHelper.buildProxyUrl(proxyHost, token, ProxyKind.MEDIA, HlsProxyHelper.resolveUrl(baseUrl, trimmed), addressKind)
    }
}

/** Kind 0: follows a playlist line by line; for an address line, what it names (a playlist or a segment), null for a tag. */
class PlaylistLineLambda(@Suppress("unused") private val kind: Int) : tb3 {
    private var streamInf = false

    override fun invoke(p1: Any?): Any? {
        val line = p1 as String
        if (line.startsWith("#")) {
            if (line.startsWith("#EXT-X-STREAM-INF", true)) streamInf = true
            return null
        }
        val playlist = streamInf || HlsProxyHelper.isM3u8Url(line)
        streamInf = false
        return if (playlist) HlsSegmentKind.PLAYLIST else HlsSegmentKind.SEGMENT
    }
}

/**
 * getLocalIpAddress's picks. Kind 0: an interface that is up and not the loopback. Kind 1: an
 * interface's addresses, each paired with it. Kind 2: a pair whose address is IPv4 (and not the
 * loopback), else null.
 */
class LocalAddressLambda(private val kind: Int) : tb3 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as NetworkInterface).let { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
        1 -> (p1 as NetworkInterface).let { iface -> iface.inetAddresses.asSequence().map { y26(iface, it) } }
        else -> (p1 as y26).takeIf { it.second is Inet4Address && !(it.second as Inet4Address).isLoopbackAddress }
    }
}

/** Kind 29: an interface and address pair as "name=address" in the log's list. */
class AddressPairFormatter(@Suppress("unused") private val kind: Int) : kotlin.jvm.functions.Function1<Any?, CharSequence> {
    override fun invoke(p1: Any?): CharSequence {
        val pair = p1 as y26
        return (pair.first as NetworkInterface).name + "=" + (pair.second as Inet4Address).hostAddress
    }
}

/** Kind 0: a key's address as its proxied address; kind 1: a segment's. */
class TokenOriginLambda(private val token: String, private val proxyHost: String, private val kind: Int) : tb3 {
    override fun invoke(p1: Any?): Any? = HlsProxyHelper.buildProxyUrl(proxyHost, token, ProxyKind.MEDIA, p1 as String,
        if (kind == 0) HlsSegmentKind.KEY else HlsSegmentKind.SEGMENT)
}

/** Kind 12: a playlist's reference, resolved against [baseUrl], as its proxied address. */
class ProxyUrlLambda(@Suppress("unused") private val kind: Int, private val token: String, private val proxyHost: String, private val baseUrl: String) : tb3 {
    override fun invoke(p1: Any?): Any? = HlsProxyHelper.buildProxyUrl(proxyHost, token, ProxyKind.MEDIA,
        HlsProxyHelper.resolveUrl(baseUrl, p1 as String), HlsSegmentKind.PLAYLIST)
}

/** Kind 23: what it is given, as it is. */
class DefaultTransformLambda(@Suppress("unused") private val flag: Byte, @Suppress("unused") private val kind: Int) : tb3 {
    override fun invoke(p1: Any?): Any? = p1
}

/** What a transform of a proxied playlist is told of. */
interface TransformListener

/** How a proxied playlist is transformed. */
interface TransformOptions

/** A proxied playlist's transform: its source and base address, and how keys, segments, other lines and playlists map. */
class ProxyTransform(
    @JvmField val source: String,
    @JvmField val baseUrl: String,
    @JvmField val options: TransformOptions?,
    @JvmField val listener: TransformListener?,
    @JvmField val keyUrl: tb3,
    @JvmField val segmentUrl: tb3,
    @JvmField val other: tb3,
    @JvmField val playlistUrl: tb3,
)

object ProxyTransforms {
    @JvmStatic
    fun create(source: String, baseUrl: String, options: TransformOptions?, listener: TransformListener?, keyUrl: tb3,
               segmentUrl: tb3, other: tb3, playlistUrl: tb3): ProxyTransform =
        ProxyTransform(source, baseUrl, options, listener, keyUrl, segmentUrl, other, playlistUrl)
}
