/*
 * Each test opens the player for episode 101 over the home screen. It then drives the composition
 * by tapping labels, and polls the dump or the backend's recorded state with awaitMainLooper. The
 * download tests share a helper that turns the quality question on and picks 480p. Some tests set
 * the backend's free download limit and fetch the app config again before signing in, and each
 * test that signs in clears the stored user at its end. Where playback must run to its end, the
 * main looper's clock is advanced with idleFor.
 */
package unnamed

import android.os.Looper
import com.calbetor.animapp.app.activities.ComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The player's report and Up next through ComposeActivity: a report sends the chosen issue to
 * the backend and its answer closes on OK; Like and its undo reach the backend; picture-in-picture
 * shows only the video until its Expand, and its Close ends the player; with Autoplay on the next
 * episode plays at the end of this one; Share opens the
 * chooser with the episode's share link; Download asks the quality and queues the episode in the
 * language that plays, or asks a guest to sign in; past the free limit, its dialog's OK opens the Pro plans.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerReportAndUpNextJobTest : BackendJobTest() {
    /**
     * Waiting for Change Source means the controls have composed, so callers can tap them at once;
     * dub goes to OpenPlayer's second argument.
     */
    private fun openPlayer(dub: Boolean = false): Pair<ComposeActivity, UiNode> {
        val (activity, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, dub))
        awaitMainLooper({ "no player:\n" + root.dump() }) { root.dump().contains("Change Source") }
        return activity to root
    }

    @Test
    fun aReportSendsTheChosenIssue() {
        val (_, root) = openPlayer()
        // The click itself is the predicate: it returns false until Options exists, so the tap is
        // retried until it lands.
        awaitMainLooper({ "the controls:\n" + root.dump() }) { root.click("Options") }
        awaitMainLooper({ "the options:\n" + root.dump() }) { root.dump().contains("Report link") }
        root.click("Report link")
        awaitMainLooper("the report dialog") { root.dump().contains("What issue are you seeing with this video?") }
        assert(root.dump().contains("Report video"))
        root.click(LinkIssue.NOT_WORKING.label)
        // With a predicate that is already true, the wait only runs the main looper, so the chosen
        // issue is in place before Submit.
        awaitMainLooper("the issue chosen") { true }
        root.click("Submit")
        awaitMainLooper("the report recorded") { backend.player.reports.isNotEmpty() }
        // Exactly one report is expected, recorded as the video id paired with the issue's code.
        assertEquals(listOf(101 to LinkIssue.NOT_WORKING.code), backend.player.reports.toList())
        awaitMainLooper("the answer") { root.dump().contains("Thanks, the link was reported.") }
        root.click("OK")
        awaitMainLooper("the answer closed") { !root.dump().contains("Thanks, the link was reported.") }
    }

    @Test
    fun likeAndUnlikeReachTheBackend() {
        signInMika()
        val (_, root) = openPlayer()
        // Reads the count out of the button's label, e.g. "[Like · 12]" gives 12, so the like and
        // its undo can be checked as 13 and then 12 again.
        val likes = Regex("\\[Like · (\\d+)]").find(root.dump())!!.groupValues[1].toInt()
        root.click("Like")
        // The backend keys impressions by a pair whose second part is the video id; 1 marks the
        // like, and the undo removes the entry.
        awaitMainLooper("the like sent") { backend.player.impressions[7 to 101] == 1 }
        awaitMainLooper({ "not liked:\n" + root.dump() }) { root.dump().contains("[Liked · ${likes + 1}]") }
        root.click("Liked")
        awaitMainLooper("the like taken back") { backend.player.impressions[7 to 101] == null }
        awaitMainLooper({ "still liked:\n" + root.dump() }) { root.dump().contains("[Like · $likes]") }
        GlobalContext.get().get<PreferencesStore>().saveUser(null)
    }

    @Test
    fun pictureInPictureShowsOnlyTheVideoUntilExpandAndCloseEndsThePlayer() {
        val (activity, root) = openPlayer()
        awaitMainLooper({ "not playing:\n" + root.dump() }) { root.dump().contains("[video] playing") }
        // The same entry into picture-in-picture runs twice, once before Expand and once before
        // Close. Each time it waits until the activity reports the mode, the controls are gone and
        // the video still shows.
        val pip = {
            root.click("Picture-in-picture")
            awaitMainLooper({ "not in picture-in-picture:\n" + root.dump() }) {
                activity.isInPictureInPictureMode && !root.dump().contains("Change Source") && root.dump().contains("[video]")
            }
            assert(!root.dump().contains("Cast"))
        }
        pip()
        root.click("Expand")
        // Expand brings back both the controls and the Cast button.
        awaitMainLooper({ "not whole again:\n" + root.dump() }) { root.dump().contains("Change Source") && root.dump().contains("[Cast]") }
        pip()
        root.click("Close")
        awaitMainLooper({ "the player goes on:\n" + root.dump() }) {
            // Close must pop the player, leaving home on top of the back stack, and also take the
            // video out of the composition.
            activity.viewModel.backStack.last() == HomeScreen && !root.dump().contains("[video]")
        }
    }

    @Test
    fun withAutoplayOnTheNextEpisodePlaysAtTheEnd() {
        val (activity, root) = openPlayer()
        // The switch's state shows in the dump as [[off]] or [[on]]; the label to tap is the inner
        // text.
        awaitMainLooper({ "no Up next row:\n" + root.dump() }) { root.dump().contains("Up next") && root.dump().contains("[[off]]") }
        root.click("[off]")
        awaitMainLooper("autoplay on") { root.dump().contains("[[on]]") }
        // The episode plays to its end (24 minutes on the player's clock), once it plays.
        awaitMainLooper({ "not playing:\n" + root.dump() }) { root.dump().contains("[video] playing") }
        // Advances the main looper's clock past the episode's length, so its end is reached and
        // autoplay can push the next player route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25))
        awaitMainLooper({ "the next episode did not play:\n" + root.dump() }) {
            (activity.viewModel.backStack.last() as? PlayerRouterEvent.OpenPlayer)?.id == 102
        }
    }

    @Test
    fun shareOpensTheChooserWithTheTitleAndTheShareLink() {
        val (activity, root) = openPlayer()
        root.click("Share")
        // Share starts an activity instead of composing anything, so the wait polls the shadow;
        // peek leaves the intent for the next line to take.
        awaitMainLooper("the chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share link", chooser.getCharSequenceExtra(android.content.Intent.EXTRA_TITLE))
        // The chooser wraps the send intent, whose text is the title, a newline, then the share
        // link.
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("The Borrowed Sword\nhttps://links.example/skyward-blade-s1-ep1", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    /** Taps Download and picks 480p in the quality dialog (asked by default). */
    private fun download(root: UiNode) {
        // Setting the preference here makes Download open the quality dialog, whatever the stored
        // value was.
        GlobalContext.get().get<UserStore>().prefs.putBoolean("ask_download_quality_per_episode", true)
        root.click("Download")
        awaitMainLooper({ "no quality dialog:\n" + root.dump() }) { root.dump().contains("Download quality") }
        // Taps go through the dialog node because the player's own chip is also labelled Download.
        val dialog = root.all().first { it.kind == "dialog" && "Download quality" in it.texts() }
        dialog.click("( ) 480p")
        awaitMainLooper("480p chosen") { root.dump().contains("(*) 480p") }
        root.all().first { it.kind == "dialog" && "Download quality" in it.texts() }.click("Download")
    }

    @Test
    fun downloadAsksTheQualityAndQueuesTheDubThatPlays() {
        backend.setConfig("freeDownloadLimit", 5)
        // getOrThrow fails the test if the fetch fails, so the app holds the limit of 5 before the
        // download.
        kotlinx.coroutines.runBlocking { GlobalContext.get().get<CertificateLoader>().fetchAppConfig(true) }.getOrThrow()
        signInMika()
        // With dub playing, the download must be stored under "dub", not "sub".
        val (_, root) = openPlayer(dub = true)
        // The queued download's announcement reaches the screen with nothing left uncaught on the main thread.
        val uncaught = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Throwables on the main thread are collected instead of ending the test run; the finally
        // block puts the old handler back even if a wait fails.
        main.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            download(root)
            val downloads = GlobalContext.get().get<DownloadRepository2>()
            awaitMainLooper({ "not queued:\n" + root.dump() }) { kotlinx.coroutines.runBlocking { downloads.getDownload(101, "dub") } != null }
            assertEquals(480, kotlinx.coroutines.runBlocking { downloads.getDownload(101, "dub") }!!.quality)
            awaitMainLooper({ "the chip:\n" + root.dump() }) { root.dump().contains("[Downloaded]") }
            // One more run of the looper lets pending main-thread work finish before the handler
            // is restored.
            awaitMainLooper("the main thread") { true }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        // Comparing to an empty list makes a failure print whatever was caught.
        assertEquals(emptyList<Throwable>(), uncaught)
        // The chosen quality is also kept as the default preference; 0 is what a missing value
        // reads as.
        assertEquals(480, GlobalContext.get().get<UserStore>().prefs.preferences.getInt("download_video_quality", 0))
        // Cancels the queued download by its id, formed as the video id and the language, so it
        // stops running.
        GlobalContext.get().get<DownloadEngine>().cancel("101/dub")
        GlobalContext.get().get<PreferencesStore>().saveUser(null)
    }

    @Test
    fun aDownloadThatIsThereIsReplacedAfterAsking() {
        backend.setConfig("freeDownloadLimit", 1)
        kotlinx.coroutines.runBlocking { GlobalContext.get().get<CertificateLoader>().fetchAppConfig(true) }.getOrThrow()
        signInMika()
        // Starting the observer here lets the stored download move on; the replacement wait below
        // needs its state to reach 3.
        GlobalContext.get().get<DownloadObserver>().start()
        val (_, root) = openPlayer()
        download(root)
        awaitMainLooper({ "not downloaded:\n" + root.dump() }) { root.dump().contains("[Downloaded]") }
        // Tapping the chip of an existing download asks about replacing it before the quality
        // dialog opens.
        root.click("Downloaded")
        awaitMainLooper("the replace dialog") { root.dump().contains("Replace download?") }
        root.click("Download")
        awaitMainLooper("the quality dialog") { root.dump().contains("Download quality") }
        root.click("( ) 360p")
        awaitMainLooper("360p chosen") { root.dump().contains("(*) 360p") }
        root.click("Download")
        val downloads = GlobalContext.get().get<DownloadRepository2>()
        // On timeout the message shows the stored state and quality, so it is clear how far the
        // replacement got.
        awaitMainLooper({ "not replaced: " + kotlinx.coroutines.runBlocking { downloads.getDownload(101, "sub") }?.let { it.state to it.quality } + "\n" + root.dump() }) {
            kotlinx.coroutines.runBlocking { downloads.getDownload(101, "sub") }?.let { it.quality == 360 && it.state == 3 } == true
        }
        GlobalContext.get().get<PreferencesStore>().saveUser(null)
    }

    @Test
    fun aGuestWhoDownloadsIsAskedToSignIn() {
        // The stored user is cleared first, so the player opens for a guest.
        GlobalContext.get().get<PreferencesStore>().saveUser(null)
        val (activity, root) = openPlayer()
        download(root)
        awaitMainLooper({ "no sign-in prompt:\n" + root.dump() }) { root.dump().contains("Login required to download.") }
        assert(root.dump().contains("Login required"))
        root.click("OK")
        // OK on the prompt must push LoginScreen onto the back stack.
        awaitMainLooper("the sign-in") { activity.viewModel.backStack.last() == LoginScreen }
    }

    @Test
    fun pastTheFreeLimitTheLimitDialogsOkOpensTheProPlansWhichBackCloses() {
        backend.setConfig("freeDownloadLimit", 1)
        signInMika()
        // With a limit of 1, the kept download of episode 102 puts 101's download past the limit.
        keepDownload(102)
        val (activity, root) = openPlayer()
        download(root)
        awaitMainLooper({ "no limit dialog:\n" + root.dump() }) { root.dump().contains("Free download limit reached") }
        root.click("OK")
        awaitMainLooper({ "no plans:\n" + root.dump() }) { root.dump().contains("Yearly") && !root.dump().contains("Free download limit reached") }
        // Back closes the sheet and leaves the player showing.
        activity.onBackPressed()
        awaitMainLooper({ "the plans still show:\n" + root.dump() }) { !root.dump().contains("Yearly") }
        // The player route with its same arguments is still on top, so Back closed only the plans
        // sheet.
        assertEquals(PlayerRouterEvent.OpenPlayer(101, false), activity.viewModel.backStack.last())
        GlobalContext.get().get<PreferencesStore>().saveUser(null)
    }
}
