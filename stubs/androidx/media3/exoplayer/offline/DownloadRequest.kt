/*
 * Stand-in for androidx.media3.exoplayer.offline.DownloadRequest (media3 is an AAR, not served
 * here): what a download fetches and how to play it back (address, MIME type, stream keys, cache
 * key and the app's own data bytes), and the media item it plays as.
 */
package androidx.media3.exoplayer.offline

import android.net.Uri
import androidx.media3.common.MediaItem

class DownloadRequest(
    @JvmField val id: String,
    @JvmField val uri: Uri,
    @JvmField val mimeType: String?,
    @JvmField val streamKeys: List<Any?>,
    @JvmField val keySetId: ByteArray?,
    @JvmField val customCacheKey: String?,
    @JvmField val data: ByteArray,
) {
    class Builder(private val id: String, private val uri: Uri) {
        private var mimeType: String? = null
        private var streamKeys: List<Any?> = emptyList()
        private var keySetId: ByteArray? = null
        private var customCacheKey: String? = null
        private var data = ByteArray(0)

        fun setMimeType(mimeType: String?) = apply { this.mimeType = mimeType }
        fun setStreamKeys(streamKeys: List<*>?) = apply { this.streamKeys = streamKeys?.toList() ?: emptyList() }
        fun setKeySetId(keySetId: ByteArray?) = apply { this.keySetId = keySetId }
        fun setCustomCacheKey(key: String?) = apply { this.customCacheKey = key }
        fun setData(data: ByteArray?) = apply { this.data = data ?: ByteArray(0) }
        fun build() = DownloadRequest(id, uri, mimeType, streamKeys, keySetId, customCacheKey, data)
    }

    /** The same values under media3's renamed field names: b the address, c the MIME type, d the stream keys, f the cache key, g the data. */
    @JvmField val b: Uri = uri
    @JvmField val c: String? = mimeType
    @JvmField val d: List<Any?> = streamKeys
    @JvmField val f: String? = customCacheKey
    @JvmField val g: ByteArray = data

    /** The byte range (h) and time range (i) to download: the whole media here. */
    @JvmField val h: ByteRange? = null
    @JvmField val i: TimeRange? = null

    class ByteRange(@JvmField val a: Long, @JvmField val b: Long)

    class TimeRange(@JvmField val a: Long, @JvmField val b: Long)

    /** The item that plays this download. */
    fun toMediaItem(): MediaItem = MediaItem.Builder()
        .setMediaId(id)
        .setUri(uri)
        .setMimeType(mimeType)
        .setStreamKeys(streamKeys)
        .setCustomCacheKey(customCacheKey)
        .build()
}
