package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Request an anime from ComposeActivity against the backend stand-in: a search lists the titles
 * that may be asked for; one tapped asks to confirm, and "Confirm Request" posts it
 * (SubmitAnimeRequest's fields) and the list shows it asked for.
 */
@RunWith(RobolectricTestRunner::class)
class AnimeRequestJobTest : BackendJobTest() {
    @Test
    fun aRequestConfirmedShowsInTheList() {
        signInMika()
        val (_, root) = open(AnimeRequestScreen)
        awaitMainLooper({ "the screen:\n" + root.dump() }) { root.dump().contains("Anime Requests") }
        assertTrue(root.type("Search...", "harbor"))
        awaitMainLooper({ "the query:\n" + root.dump() }) { root.dump().contains("harbor") }
        assertTrue(root.click("Search"))
        awaitMainLooper({ "the titles:\n" + root.dump() }) { root.dump().contains("Harbor Lights: The Movie") }

        assertTrue(root.click("Harbor Lights"))
        awaitMainLooper({ "the sheet:\n" + root.dump() }) { root.dump().contains("Do you want to request \"Harbor Lights\"?") }
        assertTrue(root.click("Confirm Request"))
        val today = java.time.LocalDate.now().toString()
        awaitMainLooper({ "the request listed:\n" + root.dump() }) { root.dump().contains(today) && !root.dump().contains("Confirm Request") }
        assertEquals(2001, backend.catalog.animeRequests.single().int("tmdbId"))
    }

    private fun kotlinx.serialization.json.JsonObject.int(key: String) = (get(key) as kotlinx.serialization.json.JsonPrimitive).content.toInt()
}
