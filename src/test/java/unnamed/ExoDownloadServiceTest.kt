/*
 * Runs real downloads under Robolectric against a MockWebServer that is started before each test
 * and shut down after it. Each test creates a download service, adds a request for a URL on that
 * server, and polls every 100 ms until the download reaches state 3 or AWAIT_MILLIS passes. The
 * downloaded file must then hold exactly the served bytes. Cleanup runs in finally blocks: the
 * listener is removed, the service destroyed and the saved DownloadTask.current restored, even
 * when an assertion fails.
 */
package unnamed

import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import com.calbetor.animapp.exodownload.DemoDownloadService
import com.calbetor.animapp.feature.download.exodownload.ExoDownloadService
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The download service: while it runs, the download manager's listeners hear how far a running
 * download has got (the manager itself tells them only of state changes), and the file it ends in
 * holds the media; the older service (DemoDownloadService) downloads through its own manager.
 */
@RunWith(RobolectricTestRunner::class)
class ExoDownloadServiceTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun whileTheServiceRunsTheListenersHearARunningDownloadsProgress() {
        val media = ByteArray(48 * 1024) { it.toByte() }
        // At 12 KiB per second, the 48 KiB body takes about four seconds to arrive. That leaves
        // time for updates where only part of the file has been downloaded.
        server.enqueue(MockResponse().setBody(Buffer().write(media)).throttleBody(12 * 1024L, 1, TimeUnit.SECONDS))
        val service = Robolectric.buildService(ExoDownloadService::class.java).create()
        val manager = ExoDownloadHelper.getManager()
        val heard = CopyOnWriteArrayList<DownloadEntry>()
        val listener = object : DownloadTask.Listener {
            override fun onDownloadChanged(manager: DownloadTask, download: DownloadEntry, finalException: Exception?) {
                // Filtering on the request id keeps entries from any other download out of the
                // list.
                if (download.request.id == "service-test") heard.add(download)
            }
        }
        manager.addListener(listener)
        try {
            manager.addDownload(DownloadRequest.Builder("service-test", Uri.parse(server.url("/media/clip.wav").toString())).build())

            val deadline = System.currentTimeMillis() + AWAIT_MILLIS
            // A timeout does not fail here; the assertions below do. If nothing was heard at all,
            // heard.last() throws instead.
            while (heard.none { it.state == 3 } && System.currentTimeMillis() < deadline) Thread.sleep(100)

            val done = heard.last()
            assertEquals(3, done.state)
            // A state-2 entry with between 1 and 49151 bytes proves progress was reported
            // mid-download. The list is printed when this fails.
            assertTrue(heard.toString(), heard.any { it.state == 2 && it.bytesDownloaded in 1 until media.size })
            assertTrue(media.contentEquals(done.file!!.readBytes()))
        } finally {
            manager.removeListener(listener)
            service.destroy()
        }
    }

    /** The older service the manifest declares (DemoDownloadService) makes its own manager once, which downloads too. */
    @Test
    fun theOlderDownloadServiceDownloadsThroughItsManager() {
        val media = ByteArray(8 * 1024) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(media)))
        // Kept so the finally block can put back whatever value this test found.
        val before = DownloadTask.current
        val service = Robolectric.buildService(DemoDownloadService::class.java).create()
        try {
            val manager = service.get().manager()
            // A second call must return the very same instance, not a new manager.
            assertTrue(manager === service.get().manager())
            manager.addDownload(DownloadRequest.Builder("demo-test", Uri.parse(server.url("/media/demo.wav").toString())).build())
            val deadline = System.currentTimeMillis() + AWAIT_MILLIS
            // getDownload gives null until the manager knows the id, which keeps the loop waiting.
            while (manager.getDownload("demo-test")?.state != 3 && System.currentTimeMillis() < deadline) Thread.sleep(100)
            assertTrue(media.contentEquals(manager.getDownload("demo-test")!!.file!!.readBytes()))
            // The notification is built from the current downloads. Its title is read from the
            // "android.title" extra.
            assertEquals("Downloads", service.get().getForegroundNotification(manager.currentDownloads.toMutableList(), 0).extras.getString("android.title"))
        } finally {
            service.destroy()
            DownloadTask.current = before
        }
    }
}
