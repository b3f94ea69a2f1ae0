package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The player's progress through the route's tick and the first commit's PlayerActionHandler 6
 * and 7: the length the player finds is saved once, and the watched time counts at most 1.5 s a
 * tick, with the view saved at 5 s and the progress reported when the player closes.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerProgressJobTest : BackendJobTest() {
    private fun player(): Pair<VideoPlayerViewModel, PlayerActions> {
        val vm = GlobalContext.get().get<VideoPlayerViewModel> { parametersOf(101, false) }
        awaitMainLooper("the video") { vm.uiState.value.video != null && vm.sessionId != null }
        return vm to playerActions(vm)
    }

    @Test
    fun theLengthThePlayerFindsIsSavedOnce() {
        val (vm, actions) = player()
        actions.onProgress.invoke(longArrayOf(1000, 1_500_900))
        awaitMainLooper("the duration saved") { backend.player.durations[101] == 1500 }
        backend.player.durations.clear()
        actions.onProgress.invoke(longArrayOf(2000, 1_500_900))
        Thread.sleep(300)
        assertEquals(null, backend.player.durations[101])
        vm.clear()
    }

    @Test
    fun theWatchedTimeCountsAtMostOneAndAHalfSecondsATick() {
        signInMika()
        val (vm, actions) = player()
        // Ten seconds played, a jump of a minute (1.5 s counted), a jump back (nothing), 2 s more.
        for (at in 1000L..10_000L step 1000L) actions.onProgress.invoke(longArrayOf(at, 0))
        awaitMainLooper("the view at 5 s") { backend.player.views.isNotEmpty() }
        assertEquals(101 to 10, backend.player.views.values.single())
        actions.onProgress.invoke(longArrayOf(70_000, 0))
        actions.onProgress.invoke(longArrayOf(40_000, 0))
        actions.onProgress.invoke(longArrayOf(41_000, 0))
        actions.onProgress.invoke(longArrayOf(42_000, 0))
        assertEquals(13_500, vm.playbackPositionMs)
        // The history synced as the seconds went by; closing reports the watched time.
        vm.clear()
        awaitMainLooper({ "not 13 s: " + backend.player.progress }) { backend.player.progress.values.singleOrNull()?.seconds == 13 }
    }
}
