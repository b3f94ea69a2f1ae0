package unnamed

import backend.Backend
import com.calbetor.animapp.app.activities.ComposeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start through ComposeActivity, against the backend stand-in: the splash, then the home route;
 * with restricted mode on, the update notice instead; with the backend stopped, the server error,
 * whose retry recovers once the backend is back.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeActivityStartTest {
    private val backend = Backend()

    @Before
    fun startBackend() {
        backend.start()
    }

    @After
    fun stopBackend() = backend.stop()

    private fun start(): ComposeActivity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()

    private fun ComposeActivity.screen(): String = CompositionView.of(this)?.root?.dump().orEmpty()

    private fun ComposeActivity.awaitScreen(text: String) =
        awaitMainLooper({ "no \"$text\" on the screen:\n${screen()}" }) { screen().contains(text) }

    @Test
    fun startsOnTheSplashThenHome() {
        val activity = start()
        assertTrue(activity.screen(), activity.screen().contains("Initializing secure connection"))

        activity.awaitScreen("Home")
    }

    @Test
    fun restrictedModeShowsTheUpdateNotice() {
        backend.setConfig("restricted", true)
        backend.setConfig("restrictedType", 3)
        val activity = start()

        activity.awaitScreen("Update required")
        assertFalse(activity.screen().contains("Home"))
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
