/*
 * Runs two suspending collections for a PlayerViewModel, one over its stateFlow and one over its
 * controller's updates.
 */
package unnamed

internal class StateObserver(private val owner: PlayerViewModel) {

    suspend fun observeFirst() {
        val flow = owner.stateFlow
        f23.u(flow, PlayerJob(owner, null, 6))
    }

    suspend fun observeSecond() {
        owner.controller.updates.collect(SwitchingFlowMapper(PlayerAction(owner, 8), 19))
    }
}
