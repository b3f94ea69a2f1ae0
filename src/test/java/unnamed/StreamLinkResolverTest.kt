/*
 * Tests StreamLinkResolver against a MockWebServer that serves HLS playlist text, calling resolve
 * from a blocking coroutine and checking the ResolvedStream it returns. Each test enqueues its
 * responses and builds the LinkModel from server.url before resolving. The media playlist test
 * also registers metadata with Robolectric's ShadowMediaMetadataRetriever, keyed by the URL
 * together with its headers, so the height is found only when the resolver reads the media with
 * the link's headers. requestCount and takeRequest then show how many fetches were made and which
 * headers they carried.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.calbetor.animapp.model.link.LinkModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * StreamLinkResolver against a server of HLS playlists: a master playlist resolves to its
 * variants, a media playlist to its video height (MediaCoroutine 4 on the IO dispatcher reads the
 * media's metadata with the link's headers), and a link that is no HLS stream to nothing.
 */
@RunWith(RobolectricTestRunner::class)
class StreamLinkResolverTest {
    /**
     * Started in start() and shut down in stop() around each test, so requestCount counts only
     * that test's requests.
     */
    private val server = MockWebServer()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each resolve builds a new resolver over the DownloadRepository2 that Koin holds
     * at that moment, with null as its second argument.
     */
    private val resolver get() = StreamLinkResolver(GlobalContext.get().get<DownloadRepository2>(), null)

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * suspendCoroutineUninterceptedOrReturn lets resolve either return its result at once or
     * suspend and resume c later, and runBlocking waits for either case.
     */
    private fun resolve(link: LinkModel): Any? = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> resolver.resolve(context, link, Continuation3.of(c)) }
    }

    /**
     * Every response carries the HLS content type, and its body is the playlist text.
     */
    private fun playlistResponse(text: String) = MockResponse().setHeader("Content-Type", "application/x-mpegURL").setBody(text)

    @Test
    fun aMasterPlaylistResolvesToItsVariants() {
        server.enqueue(
            playlistResponse(
                "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow/index.m3u8\n" +
                    "#EXT-X-STREAM-INF:BANDWIDTH=2400000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\nhigh/index.m3u8\n"
            )
        )
        val url = server.url("/ep/master.m3u8").toString()

        val resolved = resolve(LinkModel("Main", url, linkType = "hls")) as ResolvedStream

        val variants = resolved.variants.map { it as HlsVariant }
        // The heights come from RESOLUTION, in playlist order: 640x360 gives 360 and 1280x720
        // gives 720.
        assertEquals(listOf(360, 720), variants.map { it.height })
        // The relative URI high/index.m3u8 is resolved against /ep/master.m3u8, which gives
        // /ep/high/index.m3u8.
        assertEquals(server.url("/ep/high/index.m3u8").toString(), variants[1].url)
        assertNull(resolved.videoHeight)
        // Only the master was fetched, so the variant playlists are not requested.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aMediaPlaylistResolvesToItsVideoHeight() {
        val media = "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXTINF:2.5,\nseg2.ts\n#EXT-X-ENDLIST\n"
        server.enqueue(playlistResponse(media))
        val url = server.url("/ep/index.m3u8").toString()
        val headers = mapOf("Referer" to "https://example.org/")
        // The media's metadata as the platform's retriever reads it (key 19, the video height).
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, headers), 19, "720")

        val resolved = resolve(LinkModel("Main", url, linkHeaders = headers)) as ResolvedStream

        assertTrue(resolved.variants.isEmpty())
        // The playlist has three #EXTINF entries, so it has three segments.
        assertEquals(3, resolved.playlist!!.segments.size)
        assertEquals(720, resolved.videoHeight)
        assertEquals("https://example.org/", server.takeRequest().getHeader("Referer"))
    }

    @Test
    fun aLinkThatIsNoHlsStreamResolvesToNothing() {
        // A .wav path with no linkType resolves to null, and the next line shows that no request
        // reached the server.
        assertNull(resolve(LinkModel("Main", server.url("/media/101-sub.wav").toString())))
        assertEquals(0, server.requestCount)
    }
}
