package unnamed

import backend.HlsMedia
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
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
 * HlsProxyHelper): the backend's AES-128 stream wants its Referer, so the player, given the
 * proxy by the route, plays it through the proxy; the playlist comes back with its key and
 * segments proxied, and they decrypt to the backend's segments.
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
        val link = com.calbetor.animapp.model.link.LinkModel("Backup", hls, linkType = "hls",
            linkHeaders = mapOf("Referer" to "https://animapp.example/"))
        val media = PlayerUiComponents.buildPlaybackSource(link, false, proxy.prepareMedia(link, false))
        val host = proxy.getProxyEndpoint()!!.host
        assertTrue(media.mediaUri, media.mediaUri.startsWith("$host/index.m3u8?"))
        val playlist = get(media.mediaUri).use { reply ->
            assertEquals("*", reply.header("Access-Control-Allow-Origin"))
            reply.body!!.string()
        }
        val keyUri = Regex("URI=\"([^\"]+)\"").find(playlist)!!.groupValues[1]
        val segments = playlist.lines().filter { it.isNotBlank() && !it.startsWith("#") }
        assertEquals(HlsMedia.SEGMENTS, segments.size)
        assertTrue(playlist, (segments + keyUri).all { it.startsWith("$host/") })

        val key = get(keyUri).use { it.body!!.bytes() }
        segments.forEachIndexed { n, uri ->
            val iv = ByteArray(16).also { it[15] = n.toByte() }
            val clear = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            }.doFinal(get(uri).use { it.body!!.bytes() })
            assertArrayEquals(HlsMedia.segment(101, n), clear)
        }
        // A Range the player asks for is served from the playlist.
        get(media.mediaUri, "bytes=0-6").use { reply ->
            assertEquals(206, reply.code)
            assertEquals("#EXTM3U", reply.body!!.string())
        }
        assertTrue(backend.hls.requests.filter { it.first.endsWith(".ts") || it.first.endsWith("/key") }.all { it.second })
    }
}
