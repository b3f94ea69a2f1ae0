/*
 * Exercises the Room DAOs for anime and seasons on RoomTestData's database. It covers writes,
 * replacement on a repeated id, lookups by id, syncing one user's subscriptions and a catalogue
 * refresh. It also checks a season stored together with its episode list.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimeAndSeasonDaoTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own RoomTestData.database()
     * call.
     */
    private val database = RoomTestData.database()

    @Test
    fun animeAreWrittenAndReadBack() = runBlocking {
        val dao = database.animeDao()
        dao.upsert(RoomTestData.anime(1))
        dao.insertAll(listOf(RoomTestData.anime(2), RoomTestData.anime(3)))
        assertEquals(RoomTestData.anime(1), dao.getAnime(1))
        // A second write of an id replaces the row.
        dao.upsert(RoomTestData.anime(1, popularity = 99))
        assertEquals(99L, dao.getAnime(1)!!.animePopularity)
        // Unknown id 8 is skipped, and asked as 3, 1, 8, the rows come back as 1, 3.
        assertEquals(listOf(1, 3), dao.getByIds(listOf(3, 1, 8)).map { it.animeId })
        assertNull(dao.getAnime(8))
    }

    @Test
    fun onlyAPositiveSubscriberMakesAFavorite() = runBlocking {
        val dao = database.getAnimeDao()
        // Anime 3 is written with subscriber 0, which is why getFavorite(0, 3) below finds
        // nothing.
        dao.insertAll(listOf(RoomTestData.anime(1), RoomTestData.anime(2), RoomTestData.anime(3, subscriber = 0)))
        dao.syncUserAnime(5, listOf(1, 2))
        // With this data, anime 2 comes before anime 1.
        assertEquals(listOf(2, 1), dao.getSubscribed(5).map { it.animeId })
        assertEquals(1, dao.getFavorite(5, 1)!!.animeId)
        assertNull(dao.getFavorite(0, 3))
        // A new list clears the user's other subscriptions.
        dao.syncUserAnime(5, listOf(2))
        assertNull(dao.getFavorite(5, 1))
        // The catalogue refresh keeps subscribed rows and drops the rest.
        dao.clearThenInsert(listOf(RoomTestData.anime(4)))
        // Anime 2 stays because it is still subscribed. Anime 1 was unsubscribed above and anime 3
        // never was, so both go; new anime 4 is added.
        assertEquals(listOf(2, 4), dao.getByIds(listOf(1, 2, 3, 4)).map { it.animeId })
    }

    @Test
    fun seasonsAreWrittenAndReadBackWithTheirEpisodes() = runBlocking {
        val dao = database.seasonDao()
        val episodes = listOf(RoomTestData.episode(11, 7, 1), RoomTestData.episode(12, 7, 2))
        // The episode list is stored with the season row and reads back equal.
        dao.insert(SeasonEntity(7, 1, 0, "Season 1", 1, 1, null, "s.jpg", null, "2024-02-01", episodes))
        val read = dao.getSeason(7)!!
        assertEquals("Season 1", read.title)
        assertEquals(episodes, read.episodes)
        assertNull(dao.getSeason(8))
    }
}
