package unnamed

import com.calbetor.animapp.app.activities.ComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home's tabs through ComposeActivity against the backend stand-in: Home shows the signed-in
 * user's continue-watching row (loaded again back on Home, with each episode's download state), the latest sub or dub episodes (one opens the player, a dub its dub;
 * the tab chosen stays) and the upcoming schedule by day, whose episode opens its anime; Subscriptions shows the subscribed anime (the catalog's page load keeps them) and the wall of
 * the subscribed anime's episodes, one of which opens the player, and takes a subscription back; Movies lists the seasons
 * and a season opens its anime; Search finds a title by the query typed in the top bar and says
 * when nothing is found, and its genre chip narrows the catalog; Profile's Downloads row opens the downloads library, and its Help & Support sheet Messenger or an email.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsJobTest : BackendJobTest() {
    private lateinit var activity: ComposeActivity

    @Before
    fun start() {
        activity = launch()
        activity.awaitReady()
    }

    @After
    fun stop() {
        org.koin.core.context.GlobalContext.get().get<PreferencesStore>().saveUser(null)
    }

    private val root get() = CompositionView.of(activity)!!.root

    private fun awaitScreen(text: String) = awaitMainLooper({ "no \"$text\" on the screen:\n${root.dump()}" }) { root.dump().contains(text) }

    @Test
    fun homeShowsContinueWatchingAndTheScheduleWhoseEpisodeOpensItsAnime() {
        awaitScreen("Closing Time")
        assertTrue(root.dump(), !root.dump().contains("Continue Watching"))
        backend.catalog.progress = { listOf(Triple(7, 102, 300)) }
        signInMika()
        awaitScreen("Continue Watching")
        // The schedule's days: 10 and 12 January 2030.
        assertTrue(root.dump(), root.dump().contains("Thu, 10 Jan 2030"))

        assertTrue(root.click("Closing Time"))
        assertEquals(AnimeDetailScreen(2), activity.viewModel.backStack.last())
    }

    @Test
    fun homeListsTheLatestSubOrDubEpisodesWhichOpenThePlayer() {
        awaitScreen("Paper Foxes \u00b7 S01 Ep01")
        assertTrue(root.click("Dub"))
        // Only the dubbed episodes (Paper Foxes has no dub).
        awaitMainLooper({ root.dump() }) { root.dump().let { "Skyward Blade \u00b7 S01 Ep01" in it && "Paper Foxes \u00b7" !in it } }
        assertTrue(root.click("Skyward Blade \u00b7 S01 Ep01"))
        // A Dub episode opens its dub, and the Dub tab is still chosen back on Home.
        assertEquals(PlayerRouterEvent.OpenPlayer(101, true), activity.viewModel.backStack.last())
        awaitScreen("Change Source")
        assertTrue(root.click("Change Source"))
        // The dub's one source (the sub has a Backup too).
        awaitScreen("Select Source")
        assertTrue(root.dump(), !root.dump().contains("[Backup]"))
        activity.onBackPressed()
        awaitMainLooper("the sheet closed") { !root.dump().contains("Select Source") }
        activity.onBackPressed()
        awaitScreen("[* Dub]")
    }

    @Test
    fun continueWatchingLoadsAgainBackOnHomeAndShowsTheDownloadsState() {
        backend.catalog.progress = { listOf(Triple(7, 102, 300)) }
        signInMika()
        awaitScreen("Wind Over Tessa")
        assertTrue(root.dump(), root.dump().contains("Download Wind Over Tessa"))
        activity.viewModel.backStack.add(WatchHistoryScreen)
        awaitMainLooper("the watch history") { !root.dump().contains("Continue Watching") }
        backend.catalog.progress = { listOf(Triple(7, 102, 300), Triple(7, 103, 60)) }
        activity.onBackPressed()
        awaitScreen("Lanterns Below")

        kotlinx.coroutines.runBlocking { DownloadRepository2(org.koin.core.context.GlobalContext.get().get()).insertDownload(RoomTestData.download(102, state = 3).toModel()) }
        awaitScreen("Downloaded Wind Over Tessa")
    }

    @Test
    fun subscriptionsShowTheWallWhoseEpisodeOpensThePlayerAndAnUnsubscribe() {
        signInMika()
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<AnimeRepository>().updateSubscription(2, 1) }
        // The catalog's first page (Moonlit Cafe on it) is written over the local rows: the subscription stays.
        assertTrue(root.click("Search"))
        awaitScreen("[Moonlit Cafe]")
        assertTrue(root.click("Subscriptions"))
        awaitScreen("S01 Ep01 \u00b7 Full Moon Opening")
        assertTrue(root.dump(), root.dump().contains("All subscriptions"))

        assertTrue(root.click("Latte for a Ghost"))
        awaitMainLooper("the player") { activity.viewModel.backStack.last() is PlayerRouterEvent.OpenPlayer }
        assertEquals(PlayerRouterEvent.OpenPlayer(202, null), activity.viewModel.backStack.last())

        activity.onBackPressed()
        awaitScreen("Moonlit Cafe")
        assertTrue(root.click("Subscribed"))
        awaitScreen("Unsubscribe?")
        assertTrue(root.click("Unsubscribe"))
        awaitScreen("Explore Anime")
        assertTrue(root.dump(), !root.dump().contains("Full Moon Opening"))
    }

    @Test
    fun moviesListsTheSeasonsAndASeasonOpensItsAnime() {
        assertTrue(root.click("Movies"))
        awaitScreen("Movie 1 Iron Harbor")
        assertTrue(root.dump(), root.dump().contains("Season 2 Skyward Blade Season 2"))

        assertTrue(root.click("Iron Harbor"))
        assertEquals(AnimeDetailScreen(3), activity.viewModel.backStack.last())
    }

    @Test
    fun searchFindsATitleAndSaysWhenNothingIsFound() {
        assertTrue(root.click("Search"))
        awaitScreen("Search...")
        assertTrue(root.type("", "Moon"))
        awaitScreen("[Moonlit Cafe]")
        assertTrue(root.dump(), !root.dump().contains("[Skyward Blade]"))

        assertTrue(root.type("", "zzqq"))
        awaitScreen("No Search Result Found!")
    }

    @Test
    fun theGenreChipNarrowsTheCatalogToAGenre() {
        assertTrue(root.click("Search"))
        awaitScreen("[Iron Harbor]")
        assertTrue(root.click("Genres"))
        awaitScreen("( ) Sci-Fi")
        assertTrue(root.click("( ) Sci-Fi"))
        awaitMainLooper({ root.dump() }) { root.dump().let { "[Sci-Fi]" in it && "[Iron Harbor]" in it } }
        assertTrue(root.dump(), !root.dump().contains("[Skyward Blade]"))
    }

    @Test
    fun profileDownloadsRowOpensTheDownloadsLibrary() {
        assertTrue(root.click("Profile"))
        awaitScreen("Your activity")
        assertTrue(root.click("Downloads"))
        awaitMainLooper("the downloads library") { activity.viewModel.backStack.last() is DownloadsItem }
    }

    @Test
    fun profileHelpAndSupportOffersMessengerAndEmail() {
        assertTrue(root.click("Profile"))
        awaitScreen("Your activity")
        assertTrue(root.click("Help & Support"))
        awaitScreen("Contact via Email")
        assertTrue(root.click("Facebook Messenger"))
        assertEquals("https://m.me/supportchannel", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.dataString)
        awaitMainLooper({ root.dump() }) { "Contact via Email" !in root.dump() }
        assertTrue(root.click("Help & Support"))
        awaitMainLooper({ root.dump() }) { root.click("Contact via Email") }
        assertEquals("mailto:support@example.com", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.dataString)
    }
}
