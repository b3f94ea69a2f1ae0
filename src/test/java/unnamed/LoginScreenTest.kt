package unnamed

import backend.Backend
import com.calbetor.animapp.app.activities.ComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The email sign-in through ComposeActivity's login route and the first commit's
 * OtpVerificationScreen against the backend stand-in: the data file's Mika types her email and
 * taps Send code, types the code the stand-in made for her, and is signed in; the route goes back
 * to the screen she came from.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val backend = Backend()
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        backend.startForApp()
        // ComposeActivity's download picker needs a download engine; where the app has none in
        // Koin yet, one that only records what it is handed (no download is asked for here).
        if (koin.getOrNull<DownloadEngine>() == null) koin.loadModules(listOf(module { single<DownloadEngine> { RecordingDownloadEngine() } }))
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun emailAndCodeSignTheUserIn() {
        val email = "mika@example.com"
        val session = koin.get<DownloadSettings>()
        assertFalse(session.isLoggedIn())

        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        val backStack = activity.viewModel.backStack
        activity.awaitReady()
        backStack.add(LoginScreen)
        val root = CompositionView.of(activity)!!.root
        awaitMainLooper({ "the social step:\n" + root.dump() }) { root.dump().contains("Continue with Email") }
        assertTrue(root.click("Continue with Email"))
        awaitMainLooper({ "the email step:\n" + root.dump() }) { root.dump().contains("Send code") }

        assertTrue(root.dump(), root.type("Email", email))
        awaitMainLooper({ "the typed email:\n" + root.dump() }) { root.dump().contains(email) }
        assertTrue(root.click("Send code"))
        // The code went out once the screen counts down to the next resend.
        awaitMainLooper({ "the code sent:\n" + root.dump() }) { root.dump().let { it.contains("Verify your email") && it.contains("Resend available in") } }
        val code = backend.auth.codeFor(email)
        assertNotNull(code)

        assertTrue(root.dump(), root.type("Code", code!!))
        awaitMainLooper({ "Verify enabled with the code:\n" + root.dump() }) { root.click("Verify") }
        awaitMainLooper({ "the sign-in, screen:\n" + root.dump() }) { session.isLoggedIn() }
        assertEquals(email, koin.get<PreferencesStore>().getUser()?.email)
        awaitMainLooper({ "back to home, stack $backStack" }) { backStack.lastOrNull() == PlayerRouterEvent.Home }
    }
}
