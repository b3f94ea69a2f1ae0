package unnamed

import android.content.Intent
import android.webkit.WebView
import com.calbetor.animapp.activities.LeaderBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account's routes that hand on to others: the in-app browser loads its page in a WebView,
 * offers "Open in Browser" and leaves on back; the leaderboard starts LeaderBoardActivity and
 * leaves its key off the stack.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRoutesTest : BackendJobTest() {
    @Test
    fun theBrowserLoadsItsPageAndBackLeaves() {
        val activity = launch()
        awaitMainLooper("home") { activity.viewModel.backStack.lastOrNull() == PlayerRouterEvent.Home }
        activity.viewModel.backStack.add(BrowserScreen("https://pages.example/help", "Help", false))
        val root = CompositionView.of(activity)!!.root
        awaitMainLooper({ "the browser:\n" + root.dump() }) { root.dump().contains("Help") && root.dump().contains("More actions") }
        val webView = root.all().mapNotNull { it.view as? WebView }.single()
        awaitMainLooper("the page load") { shadowOf(webView).lastLoadedUrl == "https://pages.example/help" }

        assertTrue(root.click("More actions"))
        awaitMainLooper({ "the menu:\n" + root.dump() }) { root.click("Open in Browser") }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://pages.example/help", opened.dataString)

        activity.onBackPressed()
        awaitMainLooper("the browser left") { activity.viewModel.backStack.lastOrNull() == PlayerRouterEvent.Home }
    }

    @Test
    fun theLeaderboardStartsItsActivity() {
        val activity = launch()
        activity.viewModel.backStack.add(LeaderboardScreen)
        awaitMainLooper("the leaderboard started") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LeaderBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(activity.viewModel.backStack.contains(LeaderboardScreen))
    }
}
