package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.calbetor.animapp.model.VideoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The anime page as AnimeDetailRoute shows it (AnimeDetailComposables.AnimeDetailContent, its view
 * model from Koin) against the backend stand-in: the anime's title and its first season's episodes
 * come in, a tap on an episode opens it, and a season picked in the seasons sheet is shown.
 */
@RunWith(RobolectricTestRunner::class)
class AnimeDetailScreenTest : BackendJobTest() {
    @After
    fun stop() {
        // The user the subscribe test signed in leaves with it: the app's store outlives a test in this JVM.
        GlobalContext.get().get<PreferencesStore>().saveUser(null)
    }

    /** The first commit's page of anime 1 in an activity of its own, with [onBack], [onOpen] and [onExit]; the root of its node tree. */
    private fun page(onBack: Thunk = Thunk { }, onOpen: tb3 = tb3 { }, onExit: rb3 = rb3 { }): UiNode {
        val activity = launch(ComponentActivity::class.java)
        activity.setContent {
            AnimeDetailComposables.AnimeDetailContent(1, onBack, onOpen, onExit, null, currentComposer as kd3, 0)
        }
        return CompositionView.of(activity)!!.root
    }

    @Test
    fun thePageShowsTheAnimeAndItsEpisodesAndAnEpisodeOpens() {
        val opened = ArrayList<VideoModel>()
        val backs = ArrayList<String>()
        val root = page(Thunk { backs += "back" }, tb3 { opened += it as VideoModel }, rb3 { backs += "exit" })
        awaitMainLooper({ "the episodes, showing:\n" + root.dump() }) { root.dump().contains("The Borrowed Sword") }
        val shown = root.dump()
        assertTrue(shown, shown.contains("Skyward Blade"))
        assertTrue(shown, shown.contains("Sora no Tsurugi"))
        assertTrue(shown, shown.contains("Wind Over Tessa"))

        assertTrue(root.click("The Borrowed Sword"))
        assertEquals(listOf(101), opened.map { it.videoId })
        assertTrue(backs.isEmpty())

        // The seasons section's "See all" opens the sheet; picking the second season there shows it.
        assertTrue(root.click("See all"))
        awaitMainLooper({ "the seasons sheet, showing:\n" + root.dump() }) { root.dump().contains("All seasons") }
        assertTrue(root.click("Skyward Blade Season 2"))
        awaitMainLooper({ "the second season, showing:\n" + root.dump() }) {
            root.dump().let { !it.contains("All seasons") && it.contains("Season 2 | 2024-01-05") }
        }
    }

    /**
     * The header's Subscribe button (SelectableCard, CallbackDispatcher case 6) subscribes the
     * signed-in user; the season's "Download Season" opens the download picker.
     */
    @Test
    fun subscribeAndDownloadSeasonOnThePage() {
        signInMika()
        val root = page()
        awaitMainLooper({ "the subscribe button, showing:\n" + root.dump() }) { root.dump().contains("Subscribe") }
        assertTrue(root.click("Subscribe"))
        // The button turns at once; the request reaches the backend after.
        awaitMainLooper({ "subscribed, showing:\n" + root.dump() + backend.catalog.subscriptions }) {
            root.dump().contains("Subscribed") && backend.catalog.subscriptions[7] == setOf(1)
        }

        // The season's row: "Download Season" loads its episodes, then asks sub or dub (the season has a dub).
        assertTrue(root.click("Download Season"))
        awaitMainLooper({ "the sub or dub question, showing:\n" + root.dump() }) { root.dump().contains("Download in") }
    }

    /** Past the free download limit, an episode's Download shows the first commit's prompt, whose Upgrade opens the Pro plans. */
    @Test
    fun pastTheFreeLimitTheDownloadPromptOpensTheProPlans() {
        backend.setConfig("freeDownloadLimit", 1)
        signInMika().prefs.putBoolean("ask_download_quality_per_episode", false)
        keepDownload(101)
        val (_, root) = open(AnimeDetailScreen(1))
        awaitMainLooper({ "the episodes, showing:\n" + root.dump() }) { root.dump().contains("[Downloaded]") }
        assertTrue(root.click("Download"))
        awaitMainLooper({ "the episode's dialog, showing:\n" + root.dump() }) { root.click("Download sub") }
        awaitMainLooper({ "the prompt, showing:\n" + root.dump() }) { root.dump().contains("Free download limit reached") }
        assertTrue(root.click("Upgrade"))
        awaitMainLooper({ "the plans, showing:\n" + root.dump() }) { root.dump().contains("Yearly") && !root.dump().contains("Free download limit reached") }
    }

    /** An admin adds a season's next episode through "Add Single Episode" (EpisodeAdder); the backend takes it. */
    @Test
    fun anAdminAddsAnEpisode() {
        GlobalContext.get().get<PreferencesStore>().apply {
            prefs.putString("auth_token", "token-9-admin")
            saveUser(com.calbetor.animapp.model.UserModel(userId = 9, name = "Aki", email = "aki@example.com", canAddVideos = true))
        }
        val root = page()
        awaitMainLooper({ "the admin's action, showing:\n" + root.dump() }) { root.dump().contains("[Add Single Episode]") && root.dump().contains("Ep03") }
        assertTrue(root.click("Add Single Episode"))
        awaitMainLooper({ "the dialog, showing:\n" + root.dump() }) { root.dump().contains("Default is the next episode") }
        assertTrue(root.type("Episode number", "x"))
        awaitMainLooper({ "the hint, showing:\n" + root.dump() }) { root.dump().contains("Enter a valid episode number.") }
        assertTrue(root.type("Episode number", ""))
        awaitMainLooper({ "no hint, showing:\n" + root.dump() }) { !root.dump().contains("Enter a valid episode number.") }
        assertTrue(root.click("Add"))
        awaitMainLooper({ "the episode added, showing:\n" + root.dump() }) { backend.catalog.adminActions.isNotEmpty() && !root.dump().contains("Episode number") }
        assertEquals("/mobile/video/add_episode", backend.catalog.adminActions.single().first)
        assertEquals("4", backend.catalog.adminActions.single().second.values.elementAt(1))
    }

    /** While the page loads, its skeleton shows ShimmerContent's blocks: the title's row of three chips and the row of two buttons among them. */
    @Test
    fun theSkeletonShowsTheFirstCommitsBlocks() {
        val activity = launch(ComponentActivity::class.java)
        activity.setContent { AnimeDetailComposables.DetailSkeleton(InnerPadding(0f, 0f, 0f, 0f), currentComposer as kd3, 0) }
        val root = CompositionView.of(activity)!!.root
        assertEquals(listOf(3, 2), root.all().filter { it.kind == "row" }.map { it.children.size }.toList())
    }
}
