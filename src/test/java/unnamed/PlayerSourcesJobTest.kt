package unnamed

import com.calbetor.animapp.model.link.LinkWithDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The player's sources through the route's actions and the first commit's PlayerActionHandler:
 * when the playing source fails the player moves to the next one, and when every source failed
 * it says so.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerSourcesJobTest : BackendJobTest() {
    @Test
    fun aFailingSourceFailsOverToTheNextUntilNoneIsLeft() {
        val vm = GlobalContext.get().get<VideoPlayerViewModel> { parametersOf(101, false) }
        awaitMainLooper("the sources") { !vm.linkState.value.isLoading && vm.linkState.value.links.size == 2 }
        val actions = playerActions(vm)
        val (main, backup) = vm.linkState.value.links
        assertEquals(main, vm.linkState.value.currentLink)

        actions.onPlaybackError.invoke(Exception("Source error"))
        assertEquals(backup, vm.linkState.value.currentLink)
        assertEquals("Current source failed. Trying " + backup.linkModel.getTitleWithQualities() + ".", vm.linkError.value)

        actions.onPlaybackError.invoke(Exception("Source error"))
        assertEquals(backup, vm.linkState.value.currentLink)
        assertEquals("All available sources failed. Please retry sources.", vm.linkState.value.errorMessage)
        assertEquals("All available sources failed.", vm.linkError.value)
        vm.clear()
    }
}
