/*
 * Checks the Room DAOs on a RoomTestData database. replaceLatest stores a video list under a key
 * such as "SUB", "DUB" or "HOT", and getLatest reads it back in date order. Calling
 * updateSubscriptions through getGenreDao a second time replaces the "SUBSCRIBED" list whole.
 * Genre and leaderboard rows read back in a fixed order, and the leaderboard can be emptied.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoDaoTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own database and the tests
     * share no rows.
     */
    private val database = RoomTestData.database()

    @Test
    fun videoListsAreWrittenAndReadNewestFirst() = runBlocking {
        val dao = database.latestVideoDao()
        val older = RoomTestData.video(1, "2024-03-01", dubbed = "2024-03-20")
        val newer = RoomTestData.video(2, "2024-03-05", dubbed = "2024-03-10")
        dao.replaceLatest("SUB", listOf(older, newer))
        dao.replaceLatest("DUB", listOf(older, newer))
        // Newest first: video 2 (2024-03-05) comes before video 1 (2024-03-01), although it was
        // inserted second.
        assertEquals(listOf(newer, older), dao.getLatest("SUB"))
        // The dub list orders by the dub date.
        assertEquals(listOf(1, 2), dao.getLatest("DUB").map { it.videoId })
        val model = RoomTestData.episode(3, 2, 3)
        dao.replaceLatest("HOT", listOf(model.toEntity()))
        // An episode model comes back equal after toEntity and toModel.
        assertEquals(listOf(model), dao.getLatest("HOT").map { it.toModel() })
    }

    @Test
    fun theSubscriptionsListIsReplacedWhole() = runBlocking {
        val feed = database.getGenreDao()
        feed.updateSubscriptions("SUBSCRIBED", listOf(RoomTestData.video(1, "2024-03-01"), RoomTestData.video(2, "2024-03-02")))
        feed.updateSubscriptions("SUBSCRIBED", listOf(RoomTestData.video(3, "2024-03-03")))
        // Only video 3 is left, so the second call dropped videos 1 and 2.
        assertEquals(listOf(3), database.getLatestVideoDao().getLatest("SUBSCRIBED").map { it.videoId })
    }

    @Test
    fun genresAndTheLeaderboardAreCached() = runBlocking {
        database.upcomingDao.insertAll(listOf(GenreEntity(2, "Drama"), GenreEntity(1, "Action")))
        // Drama was inserted first, yet Action is read first.
        assertEquals(listOf("Action", "Drama"), database.upcomingDao.getAll().map { it.genreTitle })
        val board = database.getLeaderboardDao()
        board.insertAll(listOf(LeaderboardEntity(1, "a", null, null, 0, 10.0, 2, null), LeaderboardEntity(2, "b", null, null, 1, 50.5, null, null)))
        // User 2 was inserted second, yet it comes first.
        assertEquals(listOf(2L, 1L), board.getLeaderboard().map { it.userId })
        board.deleteAll()
        assertEquals(0, board.getLeaderboard().size)
    }
}
