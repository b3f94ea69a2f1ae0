/*
 * The backend stand-in's HLS streams: for each link of the data file whose address is
 * {media}/hls/<videoId>/index.m3u8, an AES-128 HLS stream it makes itself: a playlist of
 * [SEGMENTS] segments of two seconds under one key, each segment a few MPEG-TS packets (a program
 * association table, then null packets) encrypted with AES-128-CBC (PKCS#7 padding) under the key
 * and, as HLS says when the key gives no IV, the segment's media sequence number as the IV. A link
 * with "linkHeaders" is served only to requests that send those headers (a 403 otherwise), as a
 * host that checks its Referer does. [requests] records each path asked for and whether its
 * headers were there.
 */
package backend

import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class HlsMedia(data: JsonObject) {
    /** The headers each HLS stream asks for, by video id. */
    private val streams: Map<Int, Map<String, String>> = (data["links"] as? JsonArray).orEmpty().map { it.jsonObject }
        .mapNotNull { link ->
            val address = link["link"]?.jsonPrimitive?.content ?: return@mapNotNull null
            val videoId = Regex("/hls/(\\d+)/index\\.m3u8$").find(address)?.groupValues?.get(1)?.toInt() ?: return@mapNotNull null
            videoId to (link["linkHeaders"] as? JsonObject).orEmpty().mapValues { it.value.jsonPrimitive.content }
        }.toMap()

    /** Each path asked for, and whether the stream's headers came with it. */
    val requests = CopyOnWriteArrayList<Pair<String, Boolean>>()

    /** The reply to a /media/hls/<videoId>/... request; null for any other path. */
    fun media(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        val match = Regex("^/media/hls/(\\d+)/(.+)$").find(path) ?: return null
        val videoId = match.groupValues[1].toInt()
        val headers = streams[videoId] ?: return null
        val allowed = headers.all { (name, value) -> request.getHeader(name) == value }
        requests += path to allowed
        if (!allowed) return MockResponse().setResponseCode(403)
        val name = match.groupValues[2]
        return when {
            name == "index.m3u8" -> MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(playlist())
            name == "key" -> MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(key(videoId)))
            else -> Regex("^seg(\\d+)\\.ts$").find(name)?.groupValues?.get(1)?.toInt()?.takeIf { it < SEGMENTS }?.let {
                MockResponse().setHeader("Content-Type", "video/mp2t").setBody(Buffer().write(encrypted(videoId, it)))
            } ?: MockResponse().setResponseCode(404)
        }
    }

    private fun playlist(): String = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n")
        append("#EXT-X-KEY:METHOD=AES-128,URI=\"key\"\n")
        for (n in 0 until SEGMENTS) append("#EXTINF:2.0,\nseg$n.ts\n")
        append("#EXT-X-ENDLIST\n")
    }

    /** Segment [n] of [videoId] encrypted: AES-128-CBC under the stream's key with the sequence number as the IV. */
    fun encrypted(videoId: Int, n: Int): ByteArray {
        val iv = ByteArray(16).also { for (i in 0 until 8) it[15 - i] = (n.toLong() shr (8 * i)).toByte() }
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key(videoId), "AES"), IvParameterSpec(iv))
        }.doFinal(segment(videoId, n))
    }

    companion object {
        const val SEGMENTS = 3

        /** The stream's AES-128 key: the first 16 bytes of the SHA-256 of its name. */
        fun key(videoId: Int): ByteArray = MessageDigest.getInstance("SHA-256").digest("hls-$videoId".toByteArray()).copyOf(16)

        /**
         * Segment [n] in the clear: a TS packet with a program association table (one program,
         * its transport stream id the segment's number, with its CRC-32), then two null packets.
         */
        fun segment(videoId: Int, n: Int): ByteArray {
            val packets = ByteArray(188 * 3) { 0xFF.toByte() }
            val section = byteArrayOf(0x00, 0xB0.toByte(), 0x0D, (videoId shr 8).toByte(), videoId.toByte(), 0xC1.toByte(), 0x00, 0x00,
                0x00, 0x01, 0xF0.toByte(), n.toByte())
            val crc = crc32(section)
            val pat = byteArrayOf(0x47, 0x40, 0x00, 0x10, 0x00) + section +
                byteArrayOf((crc ushr 24).toByte(), (crc ushr 16).toByte(), (crc ushr 8).toByte(), crc.toByte())
            pat.copyInto(packets)
            for (p in 1..2) byteArrayOf(0x47, 0x1F, 0xFF.toByte(), 0x10).copyInto(packets, 188 * p)
            return packets
        }

        /** MPEG-2's CRC-32 (polynomial 0x04C11DB7, all ones at the start, no final xor). */
        private fun crc32(bytes: ByteArray): Int {
            var crc = -1
            for (b in bytes) {
                crc = crc xor ((b.toInt() and 0xFF) shl 24)
                repeat(8) { crc = if (crc and 0x80000000.toInt() != 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }
            return crc
        }
    }
}
