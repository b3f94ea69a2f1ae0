/*
 * Drives the app's start through MainViewModel against the test backend and checks the UI state
 * and back stack it settles on. Each test first changes the backend (config keys, a stop, a stored
 * certificate model) and only then fetches the view model from Koin. The start runs with no
 * further call, so it sees the backend as it is at that moment. The await extension runs the main
 * looper until a predicate on the view model holds.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/**
 * The start through the first commit's MainViewModel and CertificateLoader, against the backend
 * stand-in: the app (App starts Koin) fetches the certificate model, pins the API's certificate,
 * fetches the config and decides the start's state and back stack.
 */
@RunWith(RobolectricTestRunner::class)
class StartupTest : BackendJobTest(pointApp = false) {

    private fun viewModel(): MainViewModel = GlobalContext.get().get<MainViewModel>().also { models += it }

    /** Runs the main thread (and waits for the network between turns) until [done] holds. */
    private fun MainViewModel.await(done: (MainViewModel) -> Boolean): MainViewModel =
        apply { awaitMainLooper({ "still ${uiState.value}, stack $backStack" }) { done(this) } }

    /**
     * This is the predicate for a normal finish, where uiState is exactly UiState.Ready.
     */
    private val ready: (MainViewModel) -> Boolean = { it.uiState.value == UiState.Ready }

    @Test
    fun reachesHomeWithTheServedConfig() {
        val vm = viewModel().await(ready)

        // With the served config unchanged, Home is the only entry on the back stack.
        assertEquals(listOf(PlayerRouterEvent.Home), vm.backStack.toList())
        val store = GlobalContext.get().get<UserStore>()
        assertEquals("supportchannel", store.getAppConfig()?.appSupport)
        assertEquals(backend.apiUrl, GlobalContext.get().get<ApiProvider>().getService().primary)
    }

    @Test
    fun restrictedModeShowsOnlyTheUpdateNotice() {
        // These keys are set before viewModel(), so the config fetched at start already carries
        // them.
        backend.setConfig("restricted", true)
        backend.setConfig("restrictedType", 3)

        // Type 3 leaves only the update notice on the stack, with no Home, while uiState still
        // reaches Ready.
        val vm = viewModel().await { it.backStack.toList() == listOf(PlayerRouterEvent.ShowUpdateAppNotice) }

        assertEquals(UiState.Ready, vm.uiState.value)
    }

    @Test
    fun restrictedTypeTwoSendsToTheExternalPage() {
        backend.setConfig("restricted", true)
        backend.setConfig("restrictedType", 2)
        // Even with restrictedActionTitle set to null, the expected event carries the title Anime
        // Fanz and true.
        backend.setConfig("restrictedActionTitle", null)

        val vm = viewModel().await { it.backStack.singleOrNull() is PlayerRouterEvent.PlayExternal }

        assertEquals(PlayerRouterEvent.PlayExternal("https://share.example/app", "Anime Fanz", true), vm.backStack.single())
    }

    @Test
    fun restrictedTypeOneShowsTheNoticeInsteadOfThePlayer() {
        backend.setConfig("restricted", true)
        backend.setConfig("restrictedType", 1)
        // Type 1 lets the start reach Home as usual, and the restriction shows only when a video
        // is opened.
        val vm = viewModel().await(ready)
        assertEquals(listOf(PlayerRouterEvent.Home), vm.backStack.toList())

        vm.openVideo(7, null)

        // Instead of pushing the player, openVideo replaces the whole stack with the notice.
        assertEquals(listOf(PlayerRouterEvent.ShowUpdateAppNotice), vm.backStack.toList())
    }

    @Test
    fun restrictedFlagWithoutUrlIsNoRestriction() {
        backend.setConfig("restricted", true)
        // An empty restrictedUrl with restricted true counts as no restriction, so openVideo(7,
        // true) pushes OpenPlayer(7, true) after Home.
        backend.setConfig("restrictedUrl", "")

        val vm = viewModel().await(ready)
        vm.openVideo(7, true)

        assertEquals(listOf(PlayerRouterEvent.Home, PlayerRouterEvent.OpenPlayer(7, true)), vm.backStack.toList())
    }

    @Test
    fun appLinkFromTheIntentOpensThePlayerOnceReady() {
        val vm = viewModel()
        // The URL is loaded before the start finishes, and the player for video 42 lands on top of
        // Home.
        vm.pendingUrl = "animefanz://video/42"
        vm.loadPendingUrl()

        vm.await { it.backStack.lastOrNull() == PlayerRouterEvent.OpenPlayer(42, null) }

        assertEquals(PlayerRouterEvent.Home, vm.backStack.first())
    }

    @Test
    fun anEpisodesShareLinkOfTheDataFileOpensThePlayer() {
        val vm = viewModel()
        vm.pendingUrl = "https://links.example/skyward-blade-s1-ep2"
        vm.loadPendingUrl()

        vm.await { it.backStack.lastOrNull() == PlayerRouterEvent.OpenPlayer(102, null) }
    }

    @Test
    fun stoppedBackendGivesServerErrorAndRetryRecovers() {
        backend.stop()
        // Because the backend stopped before creation, the start ends in UiState.Error.
        val vm = viewModel().await { it.uiState.value is UiState.Error }

        backend.start()
        // After the restart, checkRestrictMode(false) is launched in viewModelScope, and await
        // runs the looper until Ready.
        vm.viewModelScope.launch { vm.checkRestrictMode(false) }

        vm.await(ready)
        assertEquals(listOf(PlayerRouterEvent.Home), vm.backStack.toList())
    }

    @Test
    fun staleStoredCertificateIsReplacedOnTheRetry() {
        // A stored model whose certificate is not the one the API presents: pinning refuses the
        // API, and the delayed retry fetches the model again.
        val other = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        // This model has the backend's host but the base64 DER of an unrelated localhost
        // certificate, in the JSON shape stored under cert_model.
        val stale = """{"host":"${backend.apiUrl}","cer":"${Base64.getEncoder().encodeToString(other.certificate.encoded)}"}"""
        GlobalContext.get().get<UserStore>().prefs.putString("cert_model", stale)

        viewModel().await(ready)

        val stored = GlobalContext.get().get<UserStore>().prefs.getString("cert_model")!!
        // After the retry, the stored model holds the base64 of the certificate the backend
        // actually presents.
        assertTrue(stored.contains(Base64.getEncoder().encodeToString(backend.certificate.certificate.encoded)))
    }
}
