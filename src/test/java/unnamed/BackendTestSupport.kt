package unnamed

import android.os.Looper
import backend.Backend
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/*
 * Test support shared by the jobs that run against the backend stand-in (StartupTest,
 * CatalogJobTest, AnimeDetailJobTest, DownloadQuotaJobTest): the backend started and the app
 * pointed at it, the main looper run until a condition holds, and a download engine that only
 * records what it is handed.
 */

/** How long [awaitMainLooper] waits before it fails. */
const val AWAIT_MILLIS = 20_000L

/**
 * Runs the main thread (and waits for the network between turns) until [done] holds; fails with
 * [failure]'s message when it doesn't within [AWAIT_MILLIS].
 */
fun awaitMainLooper(failure: () -> String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + AWAIT_MILLIS
    while (!done()) {
        check(System.currentTimeMillis() < deadline, failure)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** [awaitMainLooper] failing with "timed out waiting for [what]". */
fun awaitMainLooper(what: String, done: () -> Boolean) = awaitMainLooper({ "timed out waiting for $what" }, done)

/** Waits until ComposeActivity's config check is done: its root shows the back stack, no longer the splash. */
fun com.calbetor.animapp.app.activities.ComposeActivity.awaitReady() =
    awaitMainLooper("the config check") { viewModel.uiState.value == UiState.Ready }

/**
 * Starts the backend and points the app's API settings (ConfigWrapper) at it: its API URL and the
 * certificate it presents.
 */
fun Backend.startForApp(): Backend {
    start()
    pointAppAt(apiUrl)
    return this
}

/**
 * Points the app at [host] with this backend's certificate; with [dropService] the cached API
 * service is dropped too, so the next call connects to [host].
 */
fun Backend.pointAppAt(host: String, dropService: Boolean = false) {
    val koin = GlobalContext.get()
    koin.get<ConfigWrapper>().apply {
        this.host = host
        certBytes = certificate.certificate.encoded
    }
    if (dropService) koin.get<ApiProvider>().cachedService = null
}

/** A download engine that keeps what it is handed in [queued]; no download runs. */
class RecordingDownloadEngine : DownloadEngine {
    val queued = mutableListOf<DownloadRequest2>()

    override suspend fun submitRequest(r: DownloadRequest2) = submitBatch(listOf(r))
    override suspend fun submitBatch(requests: List<DownloadRequest2>): Result<Unit> {
        queued += requests
        return Result.success(Unit)
    }
    override fun prioritize(videoId: String) {}
    override fun cancel(videoId: String) {}
    override suspend fun retryDownload(download: VideoDownloadModel, logicalIdentityChanged: Boolean) = Result.success(Unit)
}

/** Signs in Mika (user 7 of the data file, a free user) with the token the backend stand-in gives her. */
fun signInMika(): PreferencesStore = GlobalContext.get().get<PreferencesStore>().apply {
    prefs.putString("auth_token", "token-7-free")
    saveUser(UserModel(userId = 7, name = "Mika", email = "mika@example.com", canAddVideos = false))
}
