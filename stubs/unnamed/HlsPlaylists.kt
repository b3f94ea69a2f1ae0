/*
 * Stand-in for media3's HLS playlist types and parser (androidx.media3.exoplayer.hls.playlist, an
 * AAR, not served) under the renamed names StreamLinkResolver uses: HlsPlaylist is a parsed master
 * or media playlist, PlaylistParser.parse reads playlist text (HlsPlaylistParser) and
 * PlaylistParser.variantsOf gives a master playlist's variants.
 */
package unnamed

import java.net.URI

/** One variant stream of a master playlist (#EXT-X-STREAM-INF and the address after it). */
class HlsVariant(
    @JvmField val url: String,
    @JvmField val bandwidth: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val codecs: String?,
)

/** One media segment of a media playlist (#EXTINF and the address after it). */
class HlsSegment(@JvmField val url: String, @JvmField val durationUs: Long)

/** A parsed playlist: a master playlist has variants, a media playlist has segments. */
class HlsPlaylist(
    @JvmField val baseUri: String,
    @JvmField val tags: List<String>,
    @JvmField val variants: List<HlsVariant>,
    @JvmField val segments: List<HlsSegment>,
    @JvmField val mediaSequence: Long,
    @JvmField val hasEndTag: Boolean,
) {
    val isMaster: Boolean get() = variants.isNotEmpty()
    val durationUs: Long get() = segments.sumOf { it.durationUs }
}

object PlaylistParser {
    /** HlsPlaylistParser.parse: [text] read as a playlist found at [baseUri]; addresses are made absolute. */
    @JvmStatic
    fun parse(baseUri: String, text: String): HlsPlaylist {
        val lines = text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        require(lines.firstOrNull() == "#EXTM3U") { "Input does not start with the #EXTM3U header." }
        val tags = ArrayList<String>()
        val variants = ArrayList<HlsVariant>()
        val segments = ArrayList<HlsSegment>()
        var pendingVariant: String? = null
        var pendingDurationUs: Long? = null
        var mediaSequence = 0L
        var hasEnd = false
        for (line in lines.drop(1)) {
            when {
                line.startsWith("#EXT-X-STREAM-INF:") -> pendingVariant = line.substringAfter(':')
                line.startsWith("#EXTINF:") ->
                    pendingDurationUs = ((line.substringAfter(':').substringBefore(',').toDoubleOrNull() ?: 0.0) * 1_000_000).toLong()
                line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> mediaSequence = line.substringAfter(':').toLongOrNull() ?: 0L
                line == "#EXT-X-ENDLIST" -> hasEnd = true
                line.startsWith("#") -> tags.add(line)
                pendingVariant != null -> {
                    val attrs = pendingVariant
                    val resolution = attribute(attrs, "RESOLUTION")?.split('x')
                    variants.add(
                        HlsVariant(
                            resolve(baseUri, line),
                            attribute(attrs, "BANDWIDTH")?.toIntOrNull() ?: -1,
                            resolution?.getOrNull(0)?.toIntOrNull() ?: -1,
                            resolution?.getOrNull(1)?.toIntOrNull() ?: -1,
                            attribute(attrs, "CODECS"),
                        )
                    )
                    pendingVariant = null
                }
                pendingDurationUs != null -> {
                    segments.add(HlsSegment(resolve(baseUri, line), pendingDurationUs))
                    pendingDurationUs = null
                }
            }
        }
        return HlsPlaylist(baseUri, tags, variants, segments, mediaSequence, hasEnd)
    }

    /** The variants of a master playlist; a media playlist has none. */
    @JvmStatic
    fun variantsOf(playlist: HlsPlaylist): List<HlsVariant> = playlist.variants

    private fun attribute(attributes: String, name: String): String? =
        Regex("(?:^|,)$name=(\"[^\"]*\"|[^,]*)").find(attributes)?.groupValues?.get(1)?.trim('"')

    private fun resolve(base: String, url: String): String =
        runCatching { URI(base).resolve(url).toString() }.getOrDefault(url)
}
