package unnamed

import com.calbetor.animapp.model.DeviceSessionModel
import com.calbetor.animapp.model.DeviceSessionsPayloadModel
import com.calbetor.animapp.model.GoogleDeviceCodeModel
import com.calbetor.animapp.model.LoginType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The social sign-in's view model (LoginViewModel; ModelMapper 26 registers it, TaskRunner2 1
 * starts Facebook on it): where its sign-in stands ([sessionState], also [state]: Loading while
 * Facebook runs, the Google device code while the code waits for approval, [SocialSignedIn] once
 * signed in), the error to show ([error]), the account's devices when the device limit stopped it
 * ([sessionsFlow], a [DeviceSessionsState], with [statusFlow]; and as DeviceSessionsViewModel, the
 * limit dialog's data). Google's device code ([startGoogleCode]) is polled by GoogleLoginPoller,
 * whose token signs in through [socialLoginComplete] (AuthRepository.socialLogin). refresh()
 * reloads the devices through [loader].
 */
class DeviceSessionsHolder(
    @JvmField val repository: AuthRepository,
    private val loader: (suspend () -> DeviceSessionsState?)? = null,
) : DeviceSessionsViewModel(), gy4 {
    @JvmField val sessionState: MutableState<Any?> = yo7<Any?>(IdleState)
    @JvmField val statusFlow: ct7 = StateFlowCell(IdleState)
    @JvmField val sessionsFlow: ct7 = StateFlowCell(null)
    @JvmField val error: androidx.compose.runtime.MutableState<Any?> = yo7<Any?>(null)

    /** The sign-in's state under the name the poller and the Google sign-in read it by. */
    val state: androidx.compose.runtime.MutableState<Any?> get() = sessionState as androidx.compose.runtime.MutableState<Any?>
    val loginState: androidx.compose.runtime.MutableState<Any?> get() = state

    private var poll: Job? = null

    /** How the sign-in the device limit stopped was made (its token or code is DeviceSessionsViewModel's pendingKey). */
    @JvmField var pendingType: LoginType? = null

    /** The token of the social sign-in that runs (what the device limit's retry sends again). */
    @JvmField var pendingToken: String? = null

    /** Google with a device code: the code shows (its dialog) and is polled until approved or expired. */
    fun startGoogleCode() {
        error.value = null
        state.value = Loading.INSTANCE
        HashUtil.scopeOf(this).launch {
            val model = repository.requestDeviceCode()
            if (model == null) {
                state.value = IdleState
                error.value = FailureResult3(Exception("Google Login Error!"))
                return@launch
            }
            state.value = model
            poll = HashUtil.scopeOf(this@DeviceSessionsHolder).launch(Dispatchers.IO) { GoogleLoginPoller(model, this@DeviceSessionsHolder).run() }
        }
    }

    /** The device code dialog closed: polling stops. */
    fun cancelGoogleCode() {
        poll?.cancel()
        if (state.value is GoogleDeviceCodeModel) state.value = IdleState
    }

    /** Signs in with a Google or Facebook [token] (completeLogin), through CoroutineTask's loginWithCredentials. */
    fun socialLoginComplete(token: String, type: LoginType, maxDevices: Int?) {
        pendingType = type
        pendingToken = token
        HashUtil.scopeOf(this).launch { loginWithCredentials(this@DeviceSessionsHolder, token, type, maxDevices) }
    }

    fun completeLogin(token: String, type: LoginType, maxDevices: Int?) = socialLoginComplete(token, type, maxDevices)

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
            loaded.exceptionOrNull()?.let {
                if (it is CancellationException) throw it
                holder.error.value = FailureResult3(it)
            }
            loaded.getOrNull()?.let { holder.sessionsFlow.value = it }
        }
    }
}

/** The social sign-in's view model under the name GoogleLoginPoller and the Google sign-in call it by. */
typealias LoginViewModel = DeviceSessionsHolder

/** A social sign-in went through: the user and its session are stored. */
object SocialSignedIn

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
