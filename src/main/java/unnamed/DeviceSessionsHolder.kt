package unnamed

import com.calbetor.animapp.model.DeviceSessionModel

/**
 * The devices screen's state: the account's signed-in devices for the account that reached its
 * limit ([sessionsFlow], a [DeviceSessionsState]), the status of the last request ([statusFlow]:
 * [IdleState] when none runs) and the sign-in state of a device login ([sessionState]).
 * refresh() reloads the list through [loader], the request that gives the account's devices.
 */
class DeviceSessionsHolder(private val loader: (suspend () -> DeviceSessionsState?)? = null) : BaseViewModel(), gy4 {
    @JvmField val sessionState: MutableState<Any?> = yo7<Any?>(IdleState)
    @JvmField val statusFlow: ct7 = StateFlowCell(IdleState)
    @JvmField val sessionsFlow: ct7 = StateFlowCell(null)

    fun refresh() {
        val load = loader ?: return
        statusFlow.value = Loading.INSTANCE
        Brushes.launch(HashUtil.scopeOf(this), null, null, RefreshDevices(this, load), 3)
    }

    override fun e() = refresh()

    private class RefreshDevices(
        private val holder: DeviceSessionsHolder,
        private val load: suspend () -> DeviceSessionsState?,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            val loaded = runCatching { load() }
            holder.statusFlow.value = IdleState
            loaded.getOrNull()?.let { holder.sessionsFlow.value = it }
        }
    }
}

/** The signed-in devices of the account [id], at most [maxDevices] at once, and the error of the last change. */
data class DeviceSessionsState(
    val id: String?,
    val devices: List<DeviceSessionModel>,
    val maxDevices: Int,
    val error: String?,
)

/** No request is running. */
object IdleState

/** A request is running (a state that is one shows progress); INSTANCE is the plain one. */
interface Loading {
    companion object {
        @JvmField val INSTANCE: Loading = object : Loading {
            override fun toString() = "Loading"
        }
    }
}
