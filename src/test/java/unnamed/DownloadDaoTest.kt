/*
 * Exercises the download DAO on an in-memory test database, rebuilt for each test because JUnit 4
 * makes a new instance per test method. The tests cover inserting, reading back, updating and
 * deleting one row. They also cover counting rows by state into a DownloadCounter, moving a
 * deferred row on, and the observe flow emitting again after a write. Rows come from
 * RoomTestData.download, which puts them in anime 1 and season 7, as the lookups show.
 */
package unnamed

import com.calbetor.animapp.model.download.DownloadCounter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadDaoTest {
    private val database = RoomTestData.database()
    /**
     * The cast reaches methods that the declared return type of downloadDao() does not expose.
     */
    private val dao = database.downloadDao() as VideoDownloadDao

    @Test
    fun aDownloadRowIsWrittenReadBackAndUpdated() = runBlocking {
        dao.insert(RoomTestData.download(21))
        val row = dao.getBySeason(7).single()
        assertEquals(1, row.id)
        // Apart from the generated id 1, the row read back equals the one inserted, field for
        // field.
        assertEquals(RoomTestData.download(21).copy(id = 1), row)
        // A second row for the same video and type is dropped (INSERT OR IGNORE on the unique index).
        dao.insert(RoomTestData.download(21, state = 3))
        // The state is still 0 from the first insert, so the second insert changed nothing.
        assertEquals(listOf(0), dao.getByAnime(1).map { it.state })
        dao.updateDetails(21, "sub", "New title", "i.jpg", 100, LocalDate.parse("2024-05-01"), 1080, null, false, false, null, 2, 9L)
        val updated = dao.search("").single()
        assertEquals(listOf("New title", "1080", "2024-05-01"), listOf(updated.title, "${updated.quality}", "${updated.videoReleaseDate}"))
        // Converting entity to model and back gives an equal entity.
        assertEquals(updated, updated.toModel().toEntity())
        dao.deleteBySeason(7)
        assertEquals(0, dao.countForAnime(1))
    }

    @Test
    fun theCounterSortsRowsIntoBuckets() = runBlocking {
        // Each triple is (video, state, source).
        for ((video, state, source) in listOf(Triple(1, 3, true), Triple(2, 3, true), Triple(3, 0, true), Triple(4, 0, false), Triple(5, 1, true), Triple(6, 5, true))) {
            dao.insert(RoomTestData.download(video, state = state, source = source))
        }
        // Videos 1 and 2 (state 3) count as downloaded, 5 (state 1) as downloading and 6 (state 5)
        // as stopped. The buckets add up to 5 of the 6 rows, so one of the two state-0 rows counts
        // only in total.
        assertEquals(DownloadCounter(total = 6, downloaded = 2, downloading = 1, stopped = 1, queued = 1), dao.getAnimeCounter(1))
        // A season with no rows yields a counter of all zeros, not null.
        assertEquals(DownloadCounter(0, 0, 0, 0, 0), dao.getSeasonCounter(99))
        // Only a queued row that waits for its source moves to state 6, once.
        val waiting = dao.getByAnime(1).first { it.videoId == 4 }.id
        // The call returns the number of rows changed: 1 the first time, 0 once the row has moved.
        assertEquals(1, dao.markDeferredStarted(waiting))
        assertEquals(0, dao.markDeferredStarted(waiting))
    }

    @Test
    fun theDownloadsFlowEmitsAgainAfterAnInsert() = runBlocking {
        // The channel is unlimited so send never suspends the collector.
        val seen = Channel<List<VideoDownloadEntity>>(Channel.UNLIMITED)
        // Collecting on Default keeps the flow running while this thread waits in receive.
        val watcher = launch(Dispatchers.Default) { dao.observeDownloads("").collect { seen.send(it) } }
        // The first emission is the current, empty list.
        assertEquals(0, withTimeout(AWAIT_MILLIS) { seen.receive() }.size)
        dao.insert(RoomTestData.download(21))
        assertEquals(listOf(21), withTimeout(AWAIT_MILLIS) { seen.receive() }.map { it.videoId })
        // Without the cancel the collect never ends, and runBlocking would wait on it forever.
        watcher.cancel()
    }
}
