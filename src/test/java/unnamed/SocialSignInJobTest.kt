package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in's other ways from ComposeActivity against the backend stand-in: Google's device code
 * shows its dialog and, once the stand-in approves the code, GoogleLoginPoller's token signs the
 * user in; an unapproved code times out with the first commit's message; Facebook ends cancelled
 * (no Facebook app answers) with its callback's message; an email sign-in to the data file's Noa, a
 * free account already signed in on another device, asks which device to sign out, and "Remove &
 * Continue" signs in in its place.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInJobTest : BackendJobTest() {
    private val store get() = GlobalContext.get().get<PreferencesStore>()

    @Before
    fun start() {
        backend.auth.deviceCodeInterval = 1
    }

    private fun openSignIn(): UiNode {
        val (_, root) = open(LoginScreen)
        awaitMainLooper({ "the social step:\n" + root.dump() }) { root.dump().contains("Continue with Email") }
        return root
    }

    @Test
    fun anApprovedDeviceCodeSignsIn() {
        val root = openSignIn()
        assertTrue(root.click("Google"))
        awaitMainLooper({ "the device code:\n" + root.dump() }) { backend.auth.deviceCodes.isNotEmpty() && root.dump().contains("Copy Code") }
        val code = backend.auth.deviceCodes.values.single().userCode
        assertTrue(root.dump(), root.dump().contains(code))
        // "Copy Code" (MultiCaseTask 23) puts the code on the clipboard.
        assertTrue(root.click("Copy Code"))
        val clipboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        backend.auth.approveDeviceCode(code, "mika@example.com")
        awaitMainLooper({ "the sign-in:\n" + root.dump() }) { store.getUser()?.email == "mika@example.com" }
        awaitMainLooper({ "the sign-in left:\n" + root.dump() }) { !root.dump().contains("Continue with Email") }
    }

    @Test
    fun anUnapprovedDeviceCodeTimesOut() {
        backend.auth.deviceCodeExpiry = 2
        val root = openSignIn()
        assertTrue(root.click("Google"))
        awaitMainLooper({ "the timeout:\n" + root.dump() }) { root.dump().contains("Google Login timeout. Please try again.") }
        assertTrue(root.dump(), !root.dump().contains("Copy Code"))
    }

    @Test
    fun facebookEndsCancelled() {
        val root = openSignIn()
        assertTrue(root.click("Facebook"))
        // The SDK stand-in answers at once as a cancelled sign-in: the spinner ends with the callback's message.
        awaitMainLooper({ "the cancel:\n" + root.dump() }) { root.dump().contains("Login cancelled") }
        assertFalse(root.dump(), root.dump().contains("<progress>"))
        assertEquals(null, store.getUser())
    }

    @Test
    fun theDeviceLimitReplacesADevice() {
        // Noa, a free account of the data file, is signed in on a Pixel 7.
        val root = openSignIn()
        assertTrue(root.click("Continue with Email"))
        awaitMainLooper({ "the email step:\n" + root.dump() }) { root.dump().contains("Send code") }
        assertTrue(root.type("Email", "noa@example.com"))
        awaitMainLooper({ "the email:\n" + root.dump() }) { root.dump().contains("noa@example.com") }
        assertTrue(root.click("Send code"))
        // The code went out once the screen counts down to the next resend (the send clears the code field).
        awaitMainLooper({ "the code sent:\n" + root.dump() }) { backend.auth.codeFor("noa@example.com") != null && root.dump().contains("Resend available in") }
        assertTrue(root.type("Code", backend.auth.codeFor("noa@example.com")!!))
        awaitMainLooper({ "Verify:\n" + root.dump() }) { root.click("Verify") }

        awaitMainLooper({ "the limit:\n" + root.dump() }) { root.dump().contains("Maximum devices reached") }
        val dialog = root.dump()
        assertTrue(dialog, dialog.contains("Pixel 7") && dialog.contains("Recommended") && dialog.contains("Free: 1 device"))
        assertTrue(root.click("Remove & Continue"))
        awaitMainLooper({ "the sign-in:\n" + root.dump() }) { store.getUser()?.email == "noa@example.com" }
        val devices = backend.auth.sessions.filter { it.userId == 14 }
        assertEquals(1, devices.size)
        assertTrue(devices.single().deviceName != "Pixel 7")
    }
}
