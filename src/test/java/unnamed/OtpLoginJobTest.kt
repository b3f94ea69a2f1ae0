package unnamed

import com.calbetor.animapp.model.UserModel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.tls.HandshakeCertificates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The email-code sign-in through the first commit's code (OtpVerifyAction, on OtpViewModel, and
 * AuthRepository.sendOtp, which keeps the OTP session) and the app's API against the backend
 * stand-in: a code is sent to a new email; a wrong code shows "Incorrect OTP" and stores nothing;
 * the right code (read from the stand-in's record) leads to the username step, then signs the
 * user in: the store has the user and the backend accepts its token.
 */
@RunWith(RobolectricTestRunner::class)
class OtpLoginJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()
    private lateinit var vm: OtpViewModel

    @Before
    fun start() {
        vm = koin.get()
    }

    @After
    fun stop() {
        vm.clear()
    }

    @Test
    fun emailCodeSignsInANewUser() {
        val email = "neo@example.com"
        val store = koin.get<PreferencesStore>()
        val session = koin.get<DownloadSettings>()

        vm.start(email)
        awaitMainLooper("the code to be sent") { vm.state.status != OtpSending }
        assertEquals(OtpCodeSent, vm.state.status)
        val code = backend.auth.codeFor(email)
        assertNotNull("the stand-in recorded a code for the email", code)
        assertNotNull("AuthRepository keeps the OTP session the code is checked under", koin.get<AuthRepository>().otpToken)

        // A wrong code: the first commit's error, the typed code cleared, nothing stored.
        val wrong = ((code!!.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        OtpVerifyAction(vm, 1).invoke()
        vm.onOtpChange(wrong)
        vm.verifyOtp()
        awaitMainLooper("the wrong code to be refused") { vm.state.status is OtpErrorStatus && vm.state.code.isEmpty() }
        assertEquals("Incorrect OTP", (vm.state.status as OtpErrorStatus).text)
        assertFalse(session.isLoggedIn())
        assertNull(store.prefs.getString("auth_token"))
        assertEquals("the wrong code doesn't use the right one up", code, backend.auth.codeFor(email))

        // The right code: the account is new, so the username step comes first.
        OtpVerifyAction(vm, 0).invoke()
        vm.onOtpChange(code)
        vm.verifyOtp()
        awaitMainLooper("the username step") { vm.state.nameStep }
        assertEquals(OtpEditing, vm.state.status)
        assertFalse(session.isLoggedIn())

        vm.onUsernameChange("Neo One")
        vm.submitUsername()
        awaitMainLooper("the sign-in") { vm.state.status == OtpSignedIn }

        val user = (vm.h.value as OtpOutcome.SignedIn).user as UserModel
        assertEquals(email, user.email)
        assertEquals("Neo_One", user.name)
        assertTrue(session.isLoggedIn())
        assertEquals(user, store.currentUser())
        assertNull("the code was used once", backend.auth.codeFor(email))
        val created = backend.auth.userByEmail(email)
        assertEquals(user.userId, created?.get("userId")?.toString()?.toInt())

        // The backend accepts the stored token for the user; a made-up one is refused.
        val token = store.prefs.getString("auth_token")!!
        assertTrue(watchList(user.userId, token).contains("\"success\":true"))
        assertNotEquals(true, watchList(user.userId, "not-a-token").contains("\"success\":true"))
    }

    /** The watch list as the backend answers a request that carries [userId] and [token] (no app session headers). */
    private fun watchList(userId: Int, token: String): String {
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(backend.certificate.certificate).build()
        val client = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
        val request = Request.Builder().url(backend.apiUrl + "mobile/anime/get_watch_list")
            .header("user-id", userId.toString()).header("auth-token", token).build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }
}
