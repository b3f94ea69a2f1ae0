package unnamed

import com.calbetor.animapp.app.activities.ComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The watch history through ComposeActivity's route and the first commit's WatchHistoryScreen (its
 * view model from Koin over the app's API) against the backend stand-in: a signed-in user with
 * recorded progress sees the episodes of her history, not another user's, and a tap on one opens
 * the player for it on top of the activity's back stack.
 */
@RunWith(RobolectricTestRunner::class)
class WatchHistoryScreenTest : BackendJobTest() {
    @Test
    fun theHistoryShowsTheUsersEpisodesAndATapOpensThePlayer() {
        signInMika()
        backend.catalog.progress = { listOf(Triple(7, 102, 300), Triple(7, 201, 40), Triple(9, 101, 10)) }

        val activity = launch()
        val backStack = activity.viewModel.backStack
        activity.awaitReady()
        backStack.add(WatchHistoryScreen)

        val root = CompositionView.of(activity)!!.root
        awaitMainLooper({ "the history:\n" + root.dump() }) {
            root.dump().let { it.contains("Watch History") && it.contains("Wind Over Tessa") && it.contains("Full Moon Opening") }
        }
        val screen = root.dump()
        assertTrue(screen, screen.contains("Watch History"))
        assertTrue(screen, screen.contains("S1 E2 \u2022 Skyward Blade"))
        assertFalse(screen, screen.contains("The Borrowed Sword"))

        assertTrue(root.click("Wind Over Tessa"))
        awaitMainLooper({ "the player, stack $backStack" }) { backStack.lastOrNull() is PlayerRouterEvent.OpenPlayer }
        assertEquals(PlayerRouterEvent.OpenPlayer(102, null), backStack.last())
    }
}
