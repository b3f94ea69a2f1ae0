/*
 * Checks the sync DAO's pending-history rows: insert, replace, find, removal, batching per user,
 * trimming and clearing.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingHistoryDaoTest {
    /**
     * Each test instance builds its own database through RoomTestData.
     */
    private val dao = RoomTestData.database().syncDao()

    /**
     * Only the user, the update time, the playback id and the position vary. The token is derived
     * from the id.
     */
    private fun session(id: String, user: Int, updated: Long, seconds: Int = 30) =
        PendingHistoryEntity(user, 1, 2, 100L, updated, id, "token-$id", seconds)

    @Test
    fun aSessionIsWrittenFoundAndRemoved() = runBlocking {
        dao.insert(session("playback-a", 5, 200))
        // The row read back equals the one written, field by field.
        assertEquals(session("playback-a", 5, 200), dao.find("playback-a"))
        // The same playback id replaces the stored session.
        dao.insert(session("playback-a", 5, 300, seconds = 90))
        assertEquals(90, dao.find("playback-a")!!.position)
        dao.update("playback-a")
        // After update, the row can no longer be found by its id.
        assertNull(dao.find("playback-a"))
    }

    @Test
    fun aUsersSessionsComeOldestFirstAtMostFiftyAndTrimDropsOtherUsers() = runBlocking {
        // Session i is updated at 1000 - i, so p-55, at 945, is the oldest.
        for (i in 1..55) dao.insert(session("p-$i", 5, 1000L - i))
        dao.insert(session("other", 6, 1))
        val batch = dao.getAll(5)
        assertEquals(50, batch.size)
        // The batch is capped at 50 rows and starts with the oldest session.
        assertEquals("p-55", batch.first().playbackId)
        dao.trim(5)
        // Trimming for user 5 removed the row that belongs to user 6.
        assertNull(dao.find("other"))
        dao.clearAll()
        assertEquals(0, dao.getAll(5).size)
    }
}
