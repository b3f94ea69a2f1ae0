package unnamed

import com.calbetor.animapp.model.UserModel
import kotlinx.coroutines.flow.first

/**
 * The collector that IndexedFlowTransform puts between a preference's change signals and its own
 * collector: on each signal it reads what [mode] names from [store] and passes that on. Mode 0 is
 * the stored app config, 1 the stored subscription text, and any other mode (PreferencesStore's
 * observeUser uses 2) the stored user.
 */
class FlowCollectorWrapper(
    private val downstream: ValueCollector,
    private val store: PreferencesStore,
    private val mode: Int,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            when (mode) {
                0 -> store.getConfig()
                1 -> store.preferences.getString("subscription")
                else -> store.getUser()
            }
        )
    }
}

/**
 * The first value of the user flow that PreferencesStore.observeUser gives (Flow.first): the user
 * stored when it is collected, or null when none is.
 */
suspend fun IndexedFlowTransform.firstValue(): UserModel? = first() as UserModel?
