/*
 * Flow-collector helpers that each emit one value read from the owner's session: user eligibility
 * or the current user.
 */
package unnamed

import com.calbetor.animapp.model.UserModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitEligibility(owner: SyncService) {
    emit(owner.session.isUserEligible())
}

internal suspend fun FlowCollector<UserModel?>.emitCurrentUser(owner: SyncService) {
    emit(owner.session.userStore.currentUser())
}
