package unnamed

import android.content.SharedPreferences
import com.calbetor.animapp.model.DeviceSessionsPayloadModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/*
 * The app's names that CoroutineTask.kt's functions take or make: the preference flows' listener
 * pieces (ChannelSender, the preference listeners, PrefsChangeListener, SubscriptionCloser, which
 * is PrefsListenerRemover), the download job's state, the social sign-in's callbacks (LoginTask,
 * LoginCallback, ViewModelAction, LoginResultCallback, as AuthRepository.login takes them) and the
 * account form's names (AccountViewModel and its events and sign-up callbacks, a video downloader).
 */

/** Sends each value it is given into [scope] (the preference flow's channel). */
class ChannelSender(private val scope: ProducerScope<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (scope as ProducerScope<Any?>).trySend(value)
    }
}

/** Sends the boolean [key] of [store] ([default] while unset) through [sender]. */
class BooleanPreferenceListener(
    private val sender: ChannelSender,
    private val store: PreferenceStore,
    private val key: String,
    private val default: Boolean,
) : () -> Unit {
    override fun invoke() = sender(store.preferences.getBoolean(key, default))
}

/** Sends the int [key] of [store] ([default] while unset) through [sender]. */
class IntPreferenceListener(
    private val sender: ChannelSender,
    private val store: PreferenceStore,
    private val key: String,
    private val default: Int,
) : () -> Unit {
    override fun invoke() = sender(store.preferences.getInt(key, default))
}

/** Sends the string [key] of [store] ([default] while unset) through [sender]. */
class KeyedPreferenceListener(
    private val sender: ChannelSender,
    private val store: PreferenceStore,
    private val key: String,
    private val default: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = sender(store.preferences.getString(key, default) ?: default)
}

/** Runs [onChange] when [key] changes, or when the preferences are cleared (a null key). */
class PrefsChangeListener(private val key: String, private val onChange: () -> Unit) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changed: String?) {
        if (changed == key || changed == null) onChange()
    }
}

/** The awaitClose of a preference flow: PrefsListenerRemover removes the listener of [subscription]. */
fun SubscriptionCloser(subscription: TaggedHolder, kind: Int): () -> Unit {
    val remover = PrefsListenerRemover(subscription, kind)
    return { remover.invoke() }
}

/** The download job's download manager. */
typealias DownloadJobState = ua2

/** The download job's resume, as runDownloadJob calls it: the engine (the download manager, also its DownloadObserver) starts the queued downloads. */
suspend fun DownloadEngine.resumeDownloads() {
    (this as DownloadObserver).notifyDownloadsChanged()
}

/** The failed state of a sign-in (FailureResult3). */
typealias FailedState = FailureResult3

/** The social sign-in's success: signed in. */
class LoginTask(private val viewModel: LoginViewModel, continuation: Any?, private val kind: Int) : suspend (UserModel) -> Unit {
    override suspend fun invoke(user: UserModel) {
        viewModel.state.value = SocialSignedIn
    }
}

/** The social sign-in stopped short (a new device, an OTP asked for, a cooldown): it is idle again. */
class LoginCallback(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.state.value = IdleState
    }
}

/** The device limit stopped the sign-in (kind 18): its devices and the limit dialog show. */
class ViewModelAction(private val viewModel: LoginViewModel, private val kind: Int) : (String, DeviceSessionsPayloadModel) -> Unit {
    override fun invoke(message: String, payload: DeviceSessionsPayloadModel) {
        viewModel.state.value = IdleState
        ContentLambda2(viewModel, 18).invoke(message, payload)
        ComposeLambda2(4, viewModel, viewModel.pendingToken).invoke(message, payload)
    }
}

/** The sign-in failed with a message: it is idle, and the error shows. */
class LoginResultCallback(private val viewModel: LoginViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.state.value = IdleState
        viewModel.error.value = FailureResult3(Exception(message))
    }
}

/** What the account form shows: it closes, or a message shows. */
sealed interface AccountEvent

object CloseEvent : AccountEvent

class MessageEvent(@JvmField val message: String) : AccountEvent

/** The account form's view model: its events and its repository. */
interface AccountViewModel {
    val events: Flow<AccountEvent>
    val repository: AccountRepository
}

/** Signs up with an email and a password, then calls the matching callback. */
interface AccountRepository {
    suspend fun signUp(
        email: String, password: String, onSuccess: Any?, onVerify: Any?, onCredentials: Any?,
        onFailure: Any?, onAction: Any?, onComplete: Any?, code: Int?,
    )
}

/** The sign-up's callbacks, by kind, with the form's view model and what was typed. */
class AccountTask(@JvmField val viewModel: AccountViewModel, continuation: Any?, @JvmField val kind: Int)

class AccountCallback(@JvmField val kind: Int, @JvmField val viewModel: AccountViewModel, @JvmField val email: String)

class AccountCredentialsCallback(@JvmField val viewModel: AccountViewModel, @JvmField val email: String, @JvmField val password: String, @JvmField val kind: Int)

class AccountFailureCallback(@JvmField val kind: Int, @JvmField val viewModel: AccountViewModel, @JvmField val email: String)

class AccountAction(@JvmField val viewModel: AccountViewModel, @JvmField val kind: Int)

class AccountCompletion(@JvmField val viewModel: AccountViewModel, @JvmField val kind: Int)

/** Downloads a video: starts it, refreshes its repository, and is told of a failure. */
interface VideoDownloader {
    val repository: Refreshable

    suspend fun startDownload(model: VideoDownloadModel, attempt: Int)

    fun onFailure(error: Throwable)
}

fun interface Refreshable {
    suspend fun refresh()
}

/** A holder of one value (kotlin's Ref.ObjectRef), as a sample keeps its latest value. */
@Suppress("UNCHECKED_CAST")
fun ValueHolder(kind: Int): ValueHolder<Any?> = yo7<Any?>(null) as ValueHolder<Any?>
