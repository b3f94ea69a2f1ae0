package unnamed

import android.os.Looper
import backend.PlayerRoutes
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Playback on the player route: a watched episode goes on from the progress the backend gives on its
 * details; Play/Pause follows the player through the first commit's
 * PlayingStateListener; the Playback speed sheet, from Options, sets the speed the player plays at;
 * the mini player goes on from where the player was, and Expand from where the mini player was.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPlaybackJobTest : BackendJobTest() {
    private fun UiNode.awaitText(text: String) = awaitMainLooper({ "no \"$text\":\n" + dump() }) { dump().contains(text) }

    /** The position the [video] line shows once it is [state] (playing or paused), in seconds. */
    private fun UiNode.shownAt(state: String): Int {
        awaitMainLooper({ "not $state:\n" + dump() }) { dump().contains("[video] $state") }
        val (m, s) = Regex("""\[video] $state (\d+):(\d+)""").find(dump())!!.destructured
        return m.toInt() * 60 + s.toInt()
    }

    private fun UiNode.playingAt(): Int = shownAt("playing")

    /** Pauses, and gives the position the paused [video] line shows, in seconds. */
    private fun UiNode.pausedAt(): Int {
        assertTrue(click("Pause"))
        return shownAt("paused")
    }

    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun playPauseFollowsThePlayer() {
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        root.awaitText("[video] playing")
        assertTrue(root.click("Pause"))
        root.awaitText("[Play]")
        assertTrue(root.dump(), root.dump().contains("[video] paused"))
        assertTrue(root.click("Play"))
        root.awaitText("[Pause]")
        root.playingAt()
    }

    @Test
    fun aWatchedEpisodeGoesOnFromItsSavedProgress() {
        signInMika()
        backend.player.progress["left"] = PlayerRoutes.Progress(7, 101, "left", 300)
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        val at = root.playingAt()
        assertTrue("at $at s", at in 300..310)
    }

    @Test
    fun thePlaybackSpeedChosenFromOptionsIsTheSpeedThatPlays() {
        val (_, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        root.awaitText("[video] playing")
        assertTrue(root.click("Options"))
        root.awaitText("[Playback speed · Normal]")
        assertTrue(root.click("Playback speed · Normal"))
        root.awaitText("[( ) 1.5x]")
        assertTrue(root.click("1.5x"))
        awaitMainLooper({ "the sheet stays:\n" + root.dump() }) { !root.dump().contains("[( ) 2.0x]") }
        val at = root.pausedAt()
        assertTrue(root.click("Play"))
        play(10)
        val after = root.pausedAt()
        assertTrue("from $at s to $after s in 10 s", after - at in 14..16)
        assertTrue(root.click("Options"))
        root.awaitText("[Playback speed · 1.5x]")
    }

    @Test
    fun theMiniPlayerGoesOnFromThePlayerAndExpandFromTheMiniPlayer() {
        val (activity, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        root.awaitText("[video] playing")
        play(5)
        activity.onBackPressed()
        root.awaitText("[Expand]")
        val panelAt = root.playingAt()
        assertTrue("the mini player at $panelAt s", panelAt >= 4)
        play(3)
        assertTrue(root.click("Expand"))
        root.awaitText("[Pause]")
        val playerAt = root.playingAt()
        assertTrue("the player at $playerAt s, the mini player at $panelAt s", playerAt >= panelAt + 2)
    }
}
