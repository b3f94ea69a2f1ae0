package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The email sign-in through ComposeActivity's login route and the first commit's
 * OtpVerificationScreen against the backend stand-in: the data file's Mika types her email and
 * taps Send code, types the code the stand-in made for her, and is signed in; the route goes back
 * to the screen she came from. Send code with no address shows the view model's check, and with an
 * address the backend refuses, the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        // ComposeActivity's download picker needs a download engine; where the app has none in
        // Koin yet, one that only records what it is handed (no download is asked for here).
        if (koin.getOrNull<DownloadEngine>() == null) koin.loadModules(listOf(module { single<DownloadEngine> { RecordingDownloadEngine() } }))
    }

    @Test
    fun emailAndCodeSignTheUserIn() {
        val email = "mika@example.com"
        val session = koin.get<DownloadSettings>()
        assertFalse(session.isLoggedIn())

        val activity = launch()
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

    @Test
    fun theEmailStepShowsTheCheckAndTheServersRefusal() {
        val (_, root) = open(LoginScreen)
        awaitMainLooper({ "the social step:\n" + root.dump() }) { root.click("Continue with Email") }
        awaitMainLooper({ "the email step:\n" + root.dump() }) { root.dump().contains("Send code") }
        // No address: the view model's check.
        assertTrue(root.click("Send code"))
        awaitMainLooper({ "the check:\n" + root.dump() }) { root.dump().contains("Enter your email first") }
        // An address the backend refuses: its message.
        assertTrue(root.type("Email", "mika"))
        awaitMainLooper({ "the typed email:\n" + root.dump() }) { root.dump().contains("mika") }
        assertTrue(root.click("Send code"))
        awaitMainLooper({ "the refusal on the email step:\n" + root.dump() }) { root.dump().contains("Please enter a valid email.") && root.dump().contains("Send code") }
        assertEquals(null, backend.auth.codeFor("mika"))
    }
}
