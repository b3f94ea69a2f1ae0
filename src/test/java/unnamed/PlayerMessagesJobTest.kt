/*
 * Replaces the app's DownloadEngine in Koin with one whose submissions fail with a fixed text,
 * then opens the player and taps Download twice. Each refusal must show as a dialog holding that
 * text, and each must close again, once through Close and once through OK. The real engine is kept
 * in a field before the swap and loaded back after the test, so later tests that resolve
 * DownloadEngine from the same Koin context get it again.
 */
package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The player's messages through ComposeActivity (SearchQueryCollector): a download the engine
 * refuses says why in the message host, and once shown the message is cleared, so it shows again
 * when the next download is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerMessagesJobTest : BackendJobTest() {
    private val koin get() = GlobalContext.get()
    /** The app's engine, given back after the test. */
    private var engine: DownloadEngine? = null

    /** An engine that refuses every download. */
    private class RefusingEngine : DownloadEngine {
        /**
         * A single request goes through submitBatch, so both ways of submitting fail with the same
         * text.
         */
        override suspend fun submitRequest(r: DownloadRequest2) = submitBatch(listOf(r))
        override suspend fun submitBatch(requests: List<DownloadRequest2>): Result<Unit> = Result.failure(IllegalStateException("Storage is full."))
        override fun pause(videoId: String) {}
        override fun cancel(videoId: String) {}
        /**
         * Retrying succeeds, so only new submissions are refused.
         */
        override suspend fun retryDownload(download: VideoDownloadModel, logicalIdentityChanged: Boolean) = Result.success(Unit)
    }

    @After
    fun restoreTheEngine() {
        // Nothing is reloaded when the test did not save an engine; allowOverride lets the saved
        // one replace the refusing definition.
        engine?.let { app -> koin.loadModules(listOf(module { single<DownloadEngine> { app } }), allowOverride = true) }
    }

    /**
     * Only a dialog that carries the refusal text counts, so other dialogs on screen don't satisfy
     * the waits.
     */
    private fun UiNode.message() = all().firstOrNull { it.kind == "dialog" && "Storage is full." in it.texts() }
    private fun UiNode.messageShows() = message() != null

    @Test
    fun aRefusedDownloadSaysWhyInTheMessageHost() {
        engine = koin.get<DownloadEngine>()
        koin.loadModules(listOf(module { single<DownloadEngine> { RefusingEngine() } }), allowOverride = true)
        signInMika()
        // With the per-episode quality question off, Download submits at once instead of opening
        // the quality dialog.
        koin.get<UserStore>().prefs.putBoolean("ask_download_quality_per_episode", false)
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        awaitMainLooper({ "no player:\n" + root.dump() }) { root.dump().contains("Change Source") }
        root.click("Download")
        awaitMainLooper({ "no message:\n" + root.dump() }) { root.messageShows() }
        root.message()!!.click("Close")
        awaitMainLooper({ "still shown:\n" + root.dump() }) { !root.messageShows() }
        root.click("Download")
        // The message showing a second time proves the first dismissal cleared it rather than
        // leaving it hidden.
        awaitMainLooper({ "not shown again:\n" + root.dump() }) { root.messageShows() }
        root.message()!!.click("OK")
        awaitMainLooper({ "still shown after OK:\n" + root.dump() }) { !root.messageShows() }
        // Clears the stored user so the signed-in state does not carry into later tests.
        koin.get<PreferencesStore>().saveUser(null)
    }
}
