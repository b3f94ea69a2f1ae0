/*
 * Stand-in for androidx.media3.common.MediaItem (media3 is an AAR, not served here): what to
 * play, as the code builds it: address, MIME type, stream keys, cache key, subtitles, id and
 * tag. The player stand-in (androidx.media3.exoplayer.ExoPlayer) keeps it and reports it back.
 */
package androidx.media3.common

import android.net.Uri

class MediaItem private constructor(
    @JvmField val mediaId: String,
    @JvmField val localConfiguration: LocalConfiguration?,
    @JvmField val mediaMetadata: MediaMetadata,
) {
    /** Where the media is and how to read it. */
    class LocalConfiguration(
        @JvmField val uri: Uri,
        @JvmField val mimeType: String?,
        @JvmField val streamKeys: List<Any?>,
        @JvmField val customCacheKey: String?,
        @JvmField val subtitleConfigurations: List<SubtitleConfiguration>,
        @JvmField val tag: Any?,
    )

    /** A side-loaded subtitle track. */
    class SubtitleConfiguration private constructor(
        @JvmField val uri: Uri,
        @JvmField val mimeType: String?,
        @JvmField val language: String?,
        @JvmField val selectionFlags: Int,
    ) {
        class Builder(private val uri: Uri) {
            private var mimeType: String? = null
            private var language: String? = null
            private var selectionFlags = 0

            fun setMimeType(mimeType: String?) = apply { this.mimeType = mimeType }
            fun setLanguage(language: String?) = apply { this.language = language }
            fun setSelectionFlags(flags: Int) = apply { this.selectionFlags = flags }
            fun build() = SubtitleConfiguration(uri, mimeType, language, selectionFlags)
        }
    }

    class Builder {
        private var mediaId: String? = null
        private var uri: Uri? = null
        private var mimeType: String? = null
        private var streamKeys: List<Any?> = emptyList()
        private var customCacheKey: String? = null
        private var subtitles: List<SubtitleConfiguration> = emptyList()
        private var tag: Any? = null
        private var metadata = MediaMetadata.EMPTY

        fun setMediaId(mediaId: String?) = apply { this.mediaId = mediaId }
        fun setUri(uri: Uri?) = apply { this.uri = uri }
        fun setUri(uri: String?) = apply { this.uri = uri?.let { Uri.parse(it) } }
        fun setMimeType(mimeType: String?) = apply { this.mimeType = mimeType }
        fun setStreamKeys(streamKeys: List<*>?) = apply { this.streamKeys = streamKeys?.toList() ?: emptyList() }
        fun setCustomCacheKey(key: String?) = apply { this.customCacheKey = key }
        fun setSubtitleConfigurations(subtitles: List<SubtitleConfiguration>) = apply { this.subtitles = subtitles.toList() }
        fun setTag(tag: Any?) = apply { this.tag = tag }
        fun setMediaMetadata(metadata: MediaMetadata) = apply { this.metadata = metadata }

        fun build(): MediaItem {
            val address = uri
            val local = address?.let { LocalConfiguration(it, mimeType, streamKeys, customCacheKey, subtitles, tag) }
            // When no id is set, the id becomes the address's text here, unlike Media3, which uses
            // its fixed default media id whatever the address; an item with neither an id nor an
            // address gets the empty id.
            return MediaItem(mediaId ?: address?.toString() ?: "", local, metadata)
        }
    }

    override fun toString() = "MediaItem(${localConfiguration?.uri ?: mediaId})"

    companion object {
        @JvmField val EMPTY: MediaItem = Builder().build()

        @JvmStatic fun fromUri(uri: String): MediaItem = Builder().setUri(uri).build()

        @JvmStatic fun fromUri(uri: Uri): MediaItem = Builder().setUri(uri).build()
    }
}

/** What a media item says about itself: title and, for this stand-in, its length. */
class MediaMetadata private constructor(@JvmField val title: CharSequence?, @JvmField val durationMs: Long?) {
    class Builder {
        private var title: CharSequence? = null
        private var durationMs: Long? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setDurationMs(durationMs: Long?) = apply { this.durationMs = durationMs }
        fun build() = MediaMetadata(title, durationMs)
    }

    companion object {
        @JvmField val EMPTY = Builder().build()
    }
}

/** Media3's MIME type names that the code uses. */
object MimeTypes {
    const val APPLICATION_M3U8 = "application/x-mpegURL"
    const val APPLICATION_MPD = "application/dash+xml"
    const val VIDEO_MP4 = "video/mp4"
    const val TEXT_VTT = "text/vtt"
    const val APPLICATION_SUBRIP = "application/x-subrip"
    const val TEXT_SSA = "text/x-ssa"
    const val APPLICATION_TTML = "application/ttml+xml"
}
