package unnamed

import com.calbetor.animapp.app.activities.ComposeActivity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start through ComposeActivity, against the backend stand-in: the splash, then the home frame
 * (its logo, its five tabs, the search field on the Search tab); with restricted mode on, the
 * update notice instead; with the backend stopped, the server error, whose retry recovers once the
 * backend is back. A deep link waits behind the config check; a video left in the player goes on in
 * the bottom panel's mini player; the back press follows the first commit's rule.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeActivityStartTest : BackendJobTest(pointApp = false) {
    private fun start(): ComposeActivity = launch()

    private fun ComposeActivity.screen(): String = CompositionView.of(this)?.root?.dump().orEmpty()

    /** Runs [block] while the backend holds back the config, so the app is still at its config check. */
    private fun <T> whileTheConfigIsHeld(block: () -> T): T {
        backend.configGate = java.util.concurrent.CountDownLatch(1)
        try {
            return block()
        } finally {
            backend.configGate!!.countDown()
        }
    }

    private fun ComposeActivity.awaitScreen(text: String) =
        awaitMainLooper({ "no \"$text\" on the screen:\n${screen()}" }) { screen().contains(text) }

    @Test
    fun startsOnTheSplashThenTheHomeFrame() {
        val activity = whileTheConfigIsHeld {
            start().also { assertTrue(it.screen(), it.screen().contains("Initializing secure connection")) }
        }

        activity.awaitScreen("App Logo")
        for (tab in listOf("[* Home]", "[Movies]", "[Subscriptions]", "[Search]", "Profile]")) {
            assertTrue(activity.screen(), activity.screen().contains(tab))
        }
        assertTrue(CompositionView.of(activity)!!.root.click("Search"))
        activity.awaitScreen("Search...")
        assertFalse(activity.screen(), activity.screen().contains("App Logo"))
    }

    @Test
    fun anAnimeLinkOpensItsPageOnlyAfterTheConfigCheck() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).putExtra("anime_id", 1)
        val activity = whileTheConfigIsHeld {
            launch(ComposeActivity::class.java, intent).also {
                assertEquals(AnimeDetailScreen(1), it.viewModel.backStack.last())
                assertTrue(it.screen(), it.screen().contains("Initializing secure connection"))
            }
        }

        activity.awaitScreen("Skyward Blade")
        // Handled once: a new activity (after a turn of the screen) doesn't open the page again.
        assertFalse(activity.intent.hasExtra("anime_id"))
    }

    @Test
    fun anAppVideoLinkOpensThePlayerOnceTheConfigIsThere() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java).setData(android.net.Uri.parse("animefanz://video/101"))
        val activity = whileTheConfigIsHeld {
            launch(ComposeActivity::class.java, intent).also { assertEquals(listOf<Any>(HomeScreen), it.viewModel.backStack.toList()) }
        }

        awaitMainLooper({ "the player, stack ${activity.viewModel.backStack}" }) { activity.viewModel.backStack.last() is PlayerRouterEvent.OpenPlayer }
        assertEquals(PlayerRouterEvent.OpenPlayer(101, null), activity.viewModel.backStack.last())
    }

    @Test
    fun aVideoLeftInThePlayerGoesOnInTheBottomPanel() {
        val activity = start()
        activity.awaitReady()
        activity.viewModel.openVideo(101, null)
        activity.awaitScreen("[Picture-in-picture]")
        assertFalse(activity.screen(), activity.screen().contains("<panel>"))

        activity.onBackPressed()
        activity.awaitScreen("[Expand]")
        assertTrue(activity.screen(), activity.screen().contains("<panel>"))
        assertTrue(CompositionView.of(activity)!!.root.click("Expand"))
        assertEquals(PlayerRouterEvent.OpenPlayer(101, null), activity.viewModel.backStack.last())

        activity.onBackPressed()
        activity.awaitScreen("[Close]")
        assertTrue(CompositionView.of(activity)!!.root.click("Close"))
        awaitMainLooper({ activity.screen() }) { !activity.screen().contains("<panel>") }
    }

    @Test
    fun backPopsThenLeavesFromHomeOnlyAfterAPause() {
        val activity = start()
        activity.awaitReady()
        val backStack = activity.viewModel.backStack

        // A lone screen other than home gets home under it.
        backStack.clear()
        backStack.add(AnimeDetailScreen(1))
        activity.onBackPressed()
        assertEquals(listOf(HomeScreen, AnimeDetailScreen(1)), backStack.toList())

        // The pop back to home is too recent for the next back to leave.
        activity.onBackPressed()
        assertEquals(listOf<Any>(HomeScreen), backStack.toList())
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(500)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun restrictedModeShowsTheUpdateNotice() {
        backend.setConfig("restricted", true)
        backend.setConfig("restrictedType", 3)
        val activity = start()

        activity.awaitScreen("A new version is out. Update the app to keep watching.")
        assertFalse(activity.screen().contains("Home"))
        // "Please update app" opens the config's restrictedUrl.
        assertTrue(activity.screen(), CompositionView.of(activity)!!.root.click("Please update app"))
        assertEquals("https://share.example/app", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun stoppedBackendShowsTheServerErrorAndRetryRecovers() {
        backend.stop()
        val activity = start()
        activity.awaitScreen("Secure connection failed")

        backend.start()
        assertTrue(CompositionView.of(activity)!!.root.click("Retry"))
        activity.awaitScreen("Home")
    }
}
