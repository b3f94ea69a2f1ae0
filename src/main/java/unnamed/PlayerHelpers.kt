package unnamed

import androidx.media3.common.MimeTypes
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.link.LinkWithDetail
import java.util.Locale

/** The player's view of a link: the source it plays, its alternatives, and whether two are the same. */
object LinkDetails {
    /** The source the player loads for [link]. */
    @JvmStatic fun toSource(link: LinkWithDetail): ResolvedSource = ResolvedSource(link.linkModel, link.videoId, link.type)

    /** The links other than [previous]'s source, to offer when it failed; all of them when nothing failed. */
    @JvmStatic fun alternativesFor(links: List<LinkWithDetail>, previous: LinkWithDetail?): List<LinkWithDetail> =
        if (previous == null) links else links.filterNot { isSameSource(it, previous) }

    @JvmStatic fun sameLink(first: LinkWithDetail?, second: LinkWithDetail?): Boolean = isSameLink(first, second)
}

/** The quality options of a source. */
object QualityHelpers {
    /**
     * The heights the player can play: those of the video tracks it found, else those the link
     * lists. A stream of several renditions (HLS, DASH) played by the screen's own player is
     * adaptive: "Auto" leaves the choice to the player.
     */
    @JvmStatic
    fun buildOptions(tracks: TrackGroups?, qualities: List<*>, linkType: String?, link: String, external: Boolean): QualityOptions {
        val fromTracks = videoHeights(tracks)
        val heights = fromTracks.ifEmpty { qualities.filterIsInstance<Int>().filter { it > 0 }.distinct().sortedDescending() }
        val mime = MediaTypes.mimeTypeFor(linkType, link)
        val adaptive = !external && (mime == MimeTypes.APPLICATION_M3U8 || mime == MimeTypes.APPLICATION_MPD)
        return QualityOptions(heights, adaptive)
    }

    /** The heights of the video tracks, highest first. */
    @JvmStatic fun availableHeights(tracks: TrackGroups?): List<Int> = videoHeights(tracks)

    @JvmStatic fun sortedDescending(heights: List<*>): List<Int> = heights.filterIsInstance<Int>().sortedDescending()
}

/** Up next: what plays after the episode. */
object UpNextHelper {
    /** The related episodes, each once, unless the side panel could not load them. */
    @JvmStatic
    fun buildQueue(related: List<VideoModel>?, status: SidePanelStatus): List<VideoModel> {
        if (status.errorMessage != null && status.errorMessage.isNotBlank()) return emptyList()
        return (related ?: emptyList()).distinctBy { it.videoId }
    }

    @JvmStatic fun firstNext(queue: List<VideoModel>): VideoModel? = queue.firstOrNull()
}

object LinkUtils {
    @JvmStatic fun isSameLink(a: LinkWithDetail?, b: LinkWithDetail?): Boolean = unnamed.isSameLink(a, b)

    @JvmStatic fun keyOf(link: LinkWithDetail): LinkKey = linkKey(link)

    /** [links] with [extra] added at the end when it is none of them. */
    @JvmStatic fun mergeLinks(links: List<LinkWithDetail>, extra: LinkWithDetail?): List<LinkWithDetail> =
        if (extra == null || links.any { unnamed.isSameLink(it, extra) }) links else links + extra

    /** Whether [link] is the one that plays ([playing]). */
    @JvmStatic fun flagFor(link: LinkWithDetail, playing: LinkWithDetail?): Boolean = unnamed.isSameLink(link, playing)

    /** A stream that comes with a decryption key must be decrypted by the local proxy before it plays. */
    @JvmStatic
    fun requiresDecryption(model: LinkModel): Boolean = !model.hlsStreamDecryptionKey.isNullOrBlank()
}

object HlsKeys {
    /** The key that decrypts [link]'s stream: the link's own key, trimmed; none when blank. */
    @JvmStatic
    fun resolveKey(key: String?, link: String?): String? = key?.trim()?.takeIf { it.isNotEmpty() }
}

/** MIME types of streams and subtitles. */
object MediaTypes {
    /** What the download id [id] downloads: a subtitle's id ends with "_subtitle" or "/subtitle", any other is a video's. */
    @JvmStatic
    fun resolve(id: String): MediaRef =
        MediaRef(id, if (id.endsWith("_subtitle") || id.endsWith("/subtitle")) MediaKind.SUBTITLE else MediaKind.VIDEO)

    /** The stream's MIME type from the link's type, else from its address; null for a plain file. */
    @JvmStatic
    fun mimeTypeFor(linkType: String?, link: String?): String? {
        val type = linkType?.trim()?.lowercase(Locale.ROOT)
        when (type) {
            "hls", "m3u8", "application/x-mpegurl" -> return MimeTypes.APPLICATION_M3U8
            "dash", "mpd", "application/dash+xml" -> return MimeTypes.APPLICATION_MPD
            "mp4", "video/mp4" -> return MimeTypes.VIDEO_MP4
        }
        val path = link?.substringBefore('?')?.substringBefore('#')?.lowercase(Locale.ROOT) ?: return null
        return when {
            path.endsWith(".m3u8") -> MimeTypes.APPLICATION_M3U8
            path.endsWith(".mpd") -> MimeTypes.APPLICATION_MPD
            path.endsWith(".mp4") -> MimeTypes.VIDEO_MP4
            else -> null
        }
    }

    /** The subtitle's MIME type from its type; WebVTT where none is given. */
    @JvmStatic
    fun subtitleMimeType(subtitleType: String?): String = when (subtitleType?.trim()?.lowercase(Locale.ROOT)) {
        "srt", "subrip", "application/x-subrip" -> MimeTypes.APPLICATION_SUBRIP
        "ass", "ssa", "text/x-ssa" -> MimeTypes.TEXT_SSA
        "ttml", "xml", "application/ttml+xml" -> MimeTypes.APPLICATION_TTML
        else -> MimeTypes.TEXT_VTT
    }

    /** The addresses the decrypting proxy must pass through untouched: the subtitle's. */
    @JvmStatic
    fun subtitleEntries(subtitle: String): Set<String> = setOf(subtitle)
}
