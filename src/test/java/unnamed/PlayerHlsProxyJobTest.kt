package unnamed

import backend.HlsMedia
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The HLS source through the local media proxy (LocalMediaProxy over the first commit's
 * HlsProxyHelper and TaggedHolder's IV search): the backend's AES-128 stream wants its Referer
 * and the IV fix, so the player, given the proxy by the route, plays it through the proxy; the
 * playlist comes back with its segments proxied and no key, and they come decrypted.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerHlsProxyJobTest : BackendJobTest() {
    private val http = OkHttpClient()

    private fun get(url: String, range: String? = null): Response =
        http.newCall(Request.Builder().url(url).apply { if (range != null) header("Range", range) }.build()).execute()

    @Test
    fun theHlsSourcePlaysThroughTheProxy() {
        signInMika()
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        awaitMainLooper({ "no player:\n" + root.dump() }) { root.dump().contains("Change Source") }
        root.click("Change Source")
        awaitMainLooper({ "no Backup source:\n" + root.dump() }) { root.click("Backup") }
        val proxy = GlobalContext.get().get<LocalMediaProxy>()
        val session = { proxy.sessions.values.singleOrNull() }
        awaitMainLooper({ "the player made no proxy session:\n" + root.dump() }) { session()?.media?.uri?.endsWith("/hls/101/index.m3u8") == true }
        val hls = session()!!.media.uri
        assertEquals(403, get(hls).code)

        // What the player loads: the link's address through the proxy (MediaLoadEffect's two steps).
        val link = com.calbetor.animapp.model.link.LinkModel("Backup", hls, linkType = "hls", hlsIvFix = true,
            linkHeaders = mapOf("Referer" to "https://animapp.example/"))
        val media = PlayerUiComponents.buildPlaybackSource(link, false, proxy.prepareMedia(link, false))
        val host = proxy.getProxyEndpoint()!!.host
        assertTrue(media.mediaUri, media.mediaUri.startsWith("$host/index.m3u8?"))
        val playlist = get(media.mediaUri).use { reply ->
            assertEquals("*", reply.header("Access-Control-Allow-Origin"))
            reply.body!!.string()
        }
        assertTrue(playlist, playlist.contains("#EXT-X-KEY:METHOD=NONE\n") && !playlist.contains("URI="))
        val segments = playlist.lines().filter { it.isNotBlank() && !it.startsWith("#") }
        assertEquals(HlsMedia.SEGMENTS, segments.size)
        assertTrue(playlist, segments.all { it.startsWith("$host/segment.ts?") })
        segments.forEachIndexed { n, uri -> assertArrayEquals(HlsMedia.segment(101, n), get(uri).use { it.body!!.bytes() }) }
        // Part of a decrypted segment, as a Range asks.
        get(segments[1], "bytes=0-187").use { reply ->
            assertEquals(206, reply.code)
            assertArrayEquals(HlsMedia.segment(101, 1).copyOf(188), reply.body!!.bytes())
        }
        // A Range the player asks for is served from the playlist.
        get(media.mediaUri, "bytes=0-6").use { reply ->
            assertEquals(206, reply.code)
            assertEquals("#EXTM3U", reply.body!!.string())
        }
        assertTrue(backend.hls.requests.filter { it.first.endsWith(".ts") || it.first.endsWith("/key") }.all { it.second })
    }

    /** The Range rules the proxy's replies rest on (HlsProxyHelper.parseRangeHeader), over 1000 bytes. */
    @Test
    fun rangesAreClampedToTheContentAndTheUnservableRefused() {
        fun range(header: String?) = (HlsProxyHelper.parseRangeHeader(header, 1000L) as? ByteRangeSpec)
            ?.let { listOf(it.start, it.end, it.length, it.partial) }
        assertEquals(listOf(0L, 999L, 1000L, false), range(null))
        assertEquals(listOf(900L, 999L, 100L, true), range("bytes=900-2000"))
        assertEquals(listOf(900L, 999L, 100L, true), range("bytes=900-"))
        assertEquals(listOf(500L, 999L, 500L, true), range("bytes=-500"))
        assertEquals(listOf(0L, 999L, 1000L, true), range("bytes=-5000"))
        for (refused in listOf("bytes=1000-", "bytes=10-5", "bytes=0-1,5-6", "bytes=-0", "items=0-1")) {
            assertEquals(refused, UnsatisfiableRange, HlsProxyHelper.parseRangeHeader(refused, 1000L))
        }
    }

    /** A master playlist's renditions, variants and init sections are proxied as what they are, relative ones resolved. */
    @Test
    fun aMasterPlaylistsAddressesAreProxiedAsWhatTheyName() {
        val master = "#EXTM3U\r\n#EXT-X-MEDIA:TYPE=AUDIO,URI=\"audio/a.m3u8\"\r\n#EXT-X-STREAM-INF:BANDWIDTH=1\r\nlow\r\n" +
            "#EXT-X-MAP:URI=\"init.mp4\"\r\nhttps://cdn.example/s1.ts\r\n"
        val lines = HlsProxyHelper.rewritePlaylistUris(master, "https://h.example/v/master.m3u8", "t", "http://p").lines()
        fun proxied(kind: HlsSegmentKind, url: String) = HlsProxyHelper.buildProxyUrl("http://p", "t", ProxyKind.MEDIA, url, kind)
        assertEquals("#EXT-X-MEDIA:TYPE=AUDIO,URI=\"" + proxied(HlsSegmentKind.PLAYLIST, "https://h.example/v/audio/a.m3u8") + "\"", lines[1])
        assertEquals(proxied(HlsSegmentKind.PLAYLIST, "https://h.example/v/low"), lines[3])
        assertEquals("#EXT-X-MAP:URI=\"" + proxied(HlsSegmentKind.SEGMENT, "https://h.example/v/init.mp4") + "\"", lines[4])
        assertEquals(proxied(HlsSegmentKind.SEGMENT, "https://cdn.example/s1.ts"), lines[5])
    }
}
