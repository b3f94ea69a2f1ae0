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
 * offers "Open in Browser" (an app chooser), closes its menu on back and then leaves; the leaderboard starts LeaderBoardActivity and
 * leaves its key off the stack; a Pro user's (the data file's Ren, Pro as the sign-in answers) "Manage
 * Subscription" opens the server's page, in the in-app browser when no app can show it.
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
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val opened = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://pages.example/help", opened.dataString)

        // Back closes an open menu first, then leaves.
        assertTrue(root.click("More actions"))
        awaitMainLooper({ "the menu:\n" + root.dump() }) { root.dump().contains("Open in Browser") }
        activity.onBackPressed()
        awaitMainLooper({ "the menu closed:\n" + root.dump() }) { !root.dump().contains("Open in Browser") }
        assertTrue(activity.viewModel.backStack.lastOrNull() is BrowserScreen)
        activity.onBackPressed()
        awaitMainLooper("the browser left") { activity.viewModel.backStack.lastOrNull() == PlayerRouterEvent.Home }
    }

    @Test
    fun manageSubscriptionOpensTheServersPage() {
        // Ren, a Pro account of the data file: the sign-in's answer carries the purchase.
        assertTrue(backend.signInByEmail("ren@example.com") is OtpOutcome.SignedIn)
        val store = org.koin.core.context.GlobalContext.get().get<PreferencesStore>()
        val session = org.koin.core.context.GlobalContext.get().get<DownloadSettings>()
        assertTrue(session.isPro())
        try {
            val activity = launch()
            awaitMainLooper("home") { activity.viewModel.backStack.lastOrNull() == PlayerRouterEvent.Home }
            val root = CompositionView.of(activity)!!.root
            awaitMainLooper({ "the tabs:\n" + root.dump() }) { root.click("Profile") }
            // No app can show a web page here, so the page opens in the in-app browser.
            shadowOf(activity.application).checkActivities(true)
            awaitMainLooper({ "the profile:\n" + root.dump() }) { root.click("Manage Subscription") }
            awaitMainLooper({ "the page:\n" + root.dump() }) { activity.viewModel.backStack.lastOrNull() is BrowserScreen }
            val page = activity.viewModel.backStack.last() as BrowserScreen
            assertEquals("Manage Subscription", page.title)
            assertTrue(page.url.endsWith("/billing/subscription"))
            assertFalse(activity.viewModel.backStack.any { it is ManageSubscriptionScreen })
        } finally {
            store.saveUser(null)
            store.saveSubscription(null)
        }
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
