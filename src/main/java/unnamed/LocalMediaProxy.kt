package unnamed

import android.content.Context
import com.calbetor.animapp.model.link.LinkModel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The local proxy that serves the player the streams that need it (HlsProxyHelper.requiresHlsProxy:
 * headers, the HLS IV fix, stream decryption). It listens on this device's loopback; each
 * connection it accepts runs as SwitchRunnable 6, which calls [handleConnection] and closes the
 * socket. A session ([sessions], under its token) holds what one playback needs; a proxied
 * address names the session, what it asks for (HlsSegmentKind) and the upstream address
 * (HlsProxyHelper.buildProxyUrl). Playlists come back with every address in them proxied;
 * other resources are streamed with the session's headers, keeping the player's Range. With the
 * HLS IV fix on, the proxy decrypts the AES-128 segments itself (HlsProxyHelper.decryptAesCbc),
 * with the IV the key tag gives, else the one TaggedHolder 6 finds for the segments the fix
 * applies to, else the media sequence number; their playlist then names no key.
 */
open class LocalMediaProxy(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    /** The sessions by token; a new playback's session replaces the others. */
    @JvmField val sessions = ConcurrentHashMap<String, ProxySession>()

    private var server: ServerSocket? = null
    private var endpoint: ProxyEndpoint? = null
    private val client = OkHttpClient()
    /** The IV search of the HLS IV fix, with what it found (TaggedHolder 6). */
    private val ivSearch = TaggedHolder(6)
    private val connections: ExecutorService = Executors.newCachedThreadPool { Thread(it, "LocalMediaProxy").apply { isDaemon = true } }

    /** Where the proxy listens, starting it on first use; null when it can't listen. */
    @Synchronized
    fun getProxyEndpoint(): ProxyEndpoint? {
        endpoint?.let { if (server?.isClosed == false) return it }
        return try {
            val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
            server = socket
            connections.execute {
                while (!socket.isClosed) {
                    val connection = try { socket.accept() } catch (e: IOException) { break }
                    connections.execute(SwitchRunnable(6, connection, this))
                }
            }
            ProxyEndpoint("http://127.0.0.1:" + socket.localPort, socket.localPort).also { endpoint = it }
        } catch (e: IOException) {
            AppLogger.error(e)
            null
        }
    }

    /**
     * The address (and subtitle) to play [link] through the proxy, or null to play it as it is:
     * MediaCoroutine 8 opens the session for the link's playback source and gives its proxied
     * URLs. It opens the session with no headers, IV fix or decryption; the link's own are then
     * handed to it, as the proxy serves the link with them.
     */
    open fun prepareMedia(link: LinkModel, offline: Boolean): LinkOverride? {
        if (offline || !HlsProxyHelper.requiresHlsProxy(link)) return null
        val source = PlayerUiComponents.buildPlaybackSource(link, false, null)
        val urls = MediaCoroutine(this, appContext, source, null, 8).invokeSuspend(Unit) as LinkOverride? ?: return null
        @Suppress("UNCHECKED_CAST")
        sessions.values.forEach {
            it.mediaHeaders = source.mediaHeaders as Map<String, String>
            it.subtitleHeaders = source.subtitleHeaders as Map<String, String>
            it.ivFix = source.hlsIvFixConfig
            it.decryption = source.streamDecryptionConfig
        }
        return urls
    }

    /** Serves one connection the proxy's server socket accepted (SwitchRunnable 6 runs it, then closes the socket). */
    open fun handleConnection(socket: Socket) {
        socket.soTimeout = 30_000
        val input = BufferedInputStream(socket.getInputStream())
        val output = BufferedOutputStream(socket.getOutputStream())
        val request = readRequest(input) ?: return
        if (request.method == "OPTIONS") {
            HlsProxyHelper.writeResponse(output, 204, "No Content", "text/plain; charset=utf-8", ByteArray(0), false)
            return
        }
        val withBody = request.method != "HEAD"
        if (withBody && request.method != "GET") {
            HlsProxyHelper.writeTextResponse(output, 405, "Method Not Allowed", "Method Not Allowed")
            return
        }
        val address = ("http://localhost" + request.target).toHttpUrlOrNull()
        val session = address?.queryParameter("token")?.let { sessions[it] }
        val upstream = address?.queryParameter("url")?.trim()
        val proxy = endpoint
        if (session == null || upstream.isNullOrEmpty() || proxy == null) {
            HlsProxyHelper.writeTextResponse(output, 404, "Not Found", "Not Found")
            return
        }
        val kind = ProxyKind.forValue(address.queryParameter("kind")) ?: ProxyKind.MEDIA
        val resource = HlsSegmentKind.forResource(address.queryParameter("resource"))
        val headers = if (kind == ProxyKind.SUBTITLE) session.subtitleHeaders else session.mediaHeaders
        val encrypted = session.encryptedSegments[upstream]
        try {
            if (resource == HlsSegmentKind.PLAYLIST) {
                servePlaylist(output, request, session, proxy, upstream, headers, withBody)
            } else if (encrypted != null) {
                serveDecrypted(output, request, session, upstream, encrypted, headers, withBody)
            } else {
                serveStream(output, request, upstream, headers, resource, withBody)
            }
        } catch (e: IOException) {
            // The upstream could not be reached: the player gets a 502.
            AppLogger.error(e)
            HlsProxyHelper.writeTextResponse(output, 502, "Bad Gateway", "Bad Gateway")
        }
    }

    /** A playlist, read whole, with each address in it proxied under the session's token. */
    private fun servePlaylist(output: BufferedOutputStream, request: ProxyRequest, session: ProxySession, proxy: ProxyEndpoint,
                              upstream: String, headers: Map<String, String>, withBody: Boolean) {
        val (finalUrl, text) = client.newCall(upstreamRequest(upstream, headers, null)).execute().use { response ->
            if (!response.isSuccessful) {
                HlsProxyHelper.writeTextResponse(output, response.code, response.message.ifEmpty { "Error" }, response.message)
                return
            }
            response.request.url.toString() to response.body!!.string()
        }
        val playlist = if (session.ivFix.enabled) decryptingPlaylist(text, finalUrl, session) else text
        val body = HlsProxyHelper.rewritePlaylistUris(playlist, finalUrl, session.id, proxy.host).toByteArray(Charsets.UTF_8)
        writeBytes(output, request, body, HlsProxyHelper.contentTypeFor(HlsSegmentKind.PLAYLIST, null)!!, withBody)
    }

    /**
     * The IV fix: notes each AES-128 segment of [text] in the session (which the proxy then
     * decrypts) and gives the playlist with its AES-128 key tags saying METHOD=NONE.
     */
    private fun decryptingPlaylist(text: String, playlistUrl: String, session: ProxySession): String {
        val segmentPattern = session.ivFix.segmentRegex?.takeIf { it.isNotBlank() }?.let { Regex(it) }
        val skipped = session.ivFix.skippedSequences.orEmpty()
        var sequence = 0L
        var key: Pair<String, ByteArray?>? = null
        return text.lines().joinToString("\n") { line ->
            val trimmed = line.trim()
            when {
                trimmed.startsWith("#EXT-X-MEDIA-SEQUENCE:", true) -> {
                    sequence = trimmed.substringAfter(':').trim().toLongOrNull() ?: 0L
                    line
                }
                trimmed.startsWith("#EXT-X-KEY:", true) -> {
                    val uri = HlsPlaylistUtil.parseAttribute(trimmed, "URI")
                    key = if (HlsPlaylistUtil.parseAttribute(trimmed, "METHOD").equals("AES-128", true) && uri != null) {
                        HlsProxyHelper.resolveUrl(playlistUrl, uri) to HlsPlaylistUtil.parseAttribute(trimmed, "IV")?.let { hexBytes(it) }
                    } else null
                    if (key != null) "#EXT-X-KEY:METHOD=NONE" else line
                }
                trimmed.isEmpty() || trimmed.startsWith("#") -> line
                else -> {
                    val segment = HlsProxyHelper.resolveUrl(playlistUrl, trimmed)
                    key?.let { (keyUrl, iv) ->
                        val search = (segmentPattern == null || segmentPattern.containsMatchIn(segment)) && sequence.toInt() !in skipped
                        session.encryptedSegments[segment] = EncryptedSegment(playlistUrl, sequence, keyUrl, iv, search)
                    }
                    sequence++
                    line
                }
            }
        }
    }

    /** An AES-128 segment the IV fix decrypts, whole, then the part the player's Range asks for. */
    private fun serveDecrypted(output: BufferedOutputStream, request: ProxyRequest, session: ProxySession, upstream: String,
                               segment: EncryptedSegment, headers: Map<String, String>, withBody: Boolean) {
        val data = fetchBytes(upstream, headers)
        val key = session.keys[segment.keyUrl] ?: fetchBytes(segment.keyUrl, headers)?.also { session.keys[segment.keyUrl] = it }
        if (data == null || key == null) {
            HlsProxyHelper.writeTextResponse(output, 502, "Bad Gateway", "Bad Gateway")
            return
        }
        val found = if (segment.searchIv) ivSearch.searchSegment(SegmentRequest(segment.playlistUrl, upstream, segment.sequenceNumber, key, segment.iv), data) else null
        val iv = found ?: segment.iv ?: HlsPlaylistUtil.toBytes(segment.sequenceNumber)
        val clear = HlsProxyHelper.decryptAesCbc(data, key, iv)
        if (clear == null) {
            HlsProxyHelper.writeTextResponse(output, 502, "Bad Gateway", "Bad Gateway")
            return
        }
        writeBytes(output, request, clear, HlsProxyHelper.contentTypeFor(HlsSegmentKind.SEGMENT, null)!!, withBody)
    }

    private fun fetchBytes(url: String, headers: Map<String, String>): ByteArray? =
        client.newCall(upstreamRequest(url, headers, null)).execute().use { if (it.isSuccessful) it.body!!.bytes() else null }

    private fun hexBytes(text: String): ByteArray? = decodeKey(text, "hex")?.takeIf { it.size == 16 }

    /** Any other resource, streamed as it comes with the session's headers and the player's Range. */
    private fun serveStream(output: BufferedOutputStream, request: ProxyRequest, upstream: String, headers: Map<String, String>,
                            resource: HlsSegmentKind?, withBody: Boolean) {
        client.newCall(upstreamRequest(upstream, headers, request.headers["range"])).execute().use { response ->
        val replyHeaders = HlsProxyHelper.normalizeHeaders(response.headers.toMultimap())
        val body: InputStream = response.body!!.byteStream()
        HlsProxyHelper.writeStreamResponse(output, response.code, response.message.ifEmpty { "OK" }, replyHeaders, body, null,
            HlsProxyHelper.contentTypeFor(resource, response.header("Content-Type")), withBody)
        }
    }

    /** Bytes held in memory, or the part of them the player's Range asks for. */
    private fun writeBytes(output: BufferedOutputStream, request: ProxyRequest, bytes: ByteArray, mediaType: String, withBody: Boolean) {
        val reply = HlsProxyHelper.buildByteRangeResponse(request.headers["range"], bytes)
        if (reply == null) {
            HlsProxyHelper.writeNotSatisfiable(output, bytes.size.toLong())
            return
        }
        HlsProxyHelper.writeRangeResponseHeaders(output, reply.status, reply.statusText, mediaType, reply.body.size.toLong(), reply.contentRange)
        if (withBody) output.write(reply.body)
        output.flush()
    }

    private fun upstreamRequest(url: String, headers: Map<String, String>, range: String?): Request =
        Request.Builder().url(url).apply {
            headers.forEach { (name, value) -> header(name, value) }
            if (!range.isNullOrBlank()) header("Range", range)
        }.build()

    /** The request line and headers (names in lower case); null when the connection closed first. */
    private fun readRequest(input: InputStream): ProxyRequest? {
        val start = readLine(input)?.takeIf { it.isNotBlank() } ?: return null
        val parts = start.trim().split(' ')
        if (parts.size < 2) return null
        val headers = LinkedHashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
        }
        return ProxyRequest(parts[0].uppercase(), parts[1], headers)
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().removeSuffix("\r")
            line.append(c.toChar())
        }
    }

    companion object {
        /**
         * The bytes of an HLS key given as text in [encoding] ("hex" or "base64"; any other
         * encoding takes the text's bytes as they are); null when the text doesn't decode.
         */
        @JvmStatic
        fun decodeKey(key: String, encoding: String?): ByteArray? = runCatching {
            val text = key.trim()
            when (encoding?.lowercase()) {
                "hex" -> {
                    val hex = text.removePrefix("0x").removePrefix("0X")
                    require(hex.length % 2 == 0)
                    ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
                }
                "base64" -> android.util.Base64.decode(text, android.util.Base64.DEFAULT)
                else -> text.toByteArray(Charsets.ISO_8859_1)
            }
        }.getOrNull()
    }
}
