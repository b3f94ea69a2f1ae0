package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Backend
import androidx.lifecycle.ViewModel
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/*
 * Test support shared by the jobs that run against the backend stand-in (StartupTest,
 * CatalogJobTest, AnimeDetailJobTest, DownloadQuotaJobTest): the backend started and the app
 * pointed at it, the main looper run until a condition holds, and a download engine that only
 * records what it is handed.
 */

/**
 * How long [awaitMainLooper] waits before it fails: generous, since several builds may share the
 * machine's cores; a wait that holds returns as soon as it holds.
 */
const val AWAIT_MILLIS = 90_000L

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
    override fun pause(videoId: String) {}
    override fun cancel(videoId: String) {}
    override suspend fun retryDownload(download: VideoDownloadModel, logicalIdentityChanged: Boolean) = Result.success(Unit)
}

/** Signs in Mika (user 7 of the data file, a free user) with the token the backend stand-in gives her. */
fun signInMika(): PreferencesStore = GlobalContext.get().get<PreferencesStore>().apply {
    prefs.putString("auth_token", "token-7-free")
    saveUser(UserModel(userId = 7, name = "Mika", email = "mika@example.com", canAddVideos = false))
}

/** Signs [email]'s account of the data file in as the email sign-in does (through the app's OtpAuth, with the code the backend sent): the outcome. */
fun Backend.signInByEmail(email: String): OtpOutcome = kotlinx.coroutines.runBlocking {
    val otp = GlobalContext.get().get<OtpAuth>()
    check(otp.sendOtp(email)) { "no code went to $email" }
    otp.verifyOtp(email, auth.codeFor(email)!!, null)
}

/** A finished download (sub) of [videoId], an episode of anime 1's first season, kept in the app's database. */
fun keepDownload(videoId: Int) = kotlinx.coroutines.runBlocking {
    GlobalContext.get().get<DownloadRepository2>().insertDownload(
        VideoDownloadModel(
            videoId = videoId, videoType = "sub", animeId = 1, episodeNumber = videoId % 100, seasonId = 11, seasonNumber = 1, seasonType = 1,
            title = "Episode $videoId", animeTitle = "Skyward Blade", videoDuration = 1440, videoReleaseDate = kotlinx.datetime.LocalDate(2024, 1, 1), state = 3,
        ),
    )
}

/**
 * The base of the tests that run against the backend stand-in: before each test the app's database
 * is emptied ([resetAppDatabase]) and [backend] is started and the app pointed at it
 * ([startForApp], or only started where [pointApp] is false); after it the view models in [models]
 * are cleared and the activities [launch] started are closed, so that nothing of them runs on into
 * the next test, and the backend is stopped.
 */
abstract class BackendJobTest(private val pointApp: Boolean = true) {
    protected val backend = Backend()
    private val launched = mutableListOf<ActivityController<out Activity>>()

    /** The view models a test made itself; cleared after it. */
    protected val models = mutableListOf<ViewModel>()

    @Before
    fun startTheBackend() {
        resetAppDatabase()
        resetDownloadManager()
        if (pointApp) backend.startForApp() else backend.start()
        // The tests record the watch history they read; the data file's is for the start.
        backend.player.progress.clear()
    }

    @After
    fun closeActivitiesAndStopTheBackend() {
        models.forEach { it.clear() }
        models.clear()
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        backend.stop()
    }

    /** Builds, starts and shows an activity of [type] (with [intent]); it is closed after the test. */
    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()

    /** ComposeActivity started (closed after the test). */
    protected fun launch(): ComposeActivity = launch(ComposeActivity::class.java)

    /** ComposeActivity started and, once it shows Home, [screen] pushed on its back stack; the activity and the root of its node tree. */
    protected fun openOverHome(screen: PlayerRouterEvent): Pair<ComposeActivity, UiNode> {
        val activity = launch()
        val root = CompositionView.of(activity)!!.root
        awaitMainLooper("home") { root.dump().contains("Home") }
        activity.viewModel.backStack.add(screen)
        return activity to root
    }

    /** ComposeActivity started with [screen] pushed on its back stack, and the root of its node tree. */
    protected fun open(screen: PlayerRouterEvent): Pair<ComposeActivity, UiNode> {
        val activity = launch()
        activity.viewModel.backStack.add(screen)
        return activity to CompositionView.of(activity)!!.root
    }
}

/**
 * Forgets the downloads and listeners that earlier tests left with the download manager, which is
 * one per process (ExoDownloadHelper): a queue listener of an earlier test's app would otherwise
 * go on writing this test's changes to the rows, late and out of turn. The app registers its
 * listeners only once it queues a download.
 */
fun resetDownloadManager() {
    val manager = DownloadTask.current ?: return
    manager.listeners.clear()
    manager.index.all().forEach { manager.index.remove(it.request.id) }
}

/**
 * Empties every table of the app's database: it is one per process (AppDatabase.getInstance), so
 * the rows one test wrote would otherwise be there in the next.
 */
fun resetAppDatabase() {
    GlobalContext.get().get<AppDatabase>().useConnection(readOnly = false, inTransaction = true) { connection ->
        val sqlite = (connection as AndroidConnection).sqlite
        val tables = sqlite.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table')", null)
            .use { rows -> generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList() }
        tables.forEach { sqlite.execSQL("DELETE FROM `$it`") }
    }
}
