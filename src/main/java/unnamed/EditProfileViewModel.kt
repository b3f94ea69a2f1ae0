package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.UserModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The server side of the edit profile screen: the signed-in user, and the calls that change the
 * name and upload the cover image and profile photo (each gives the updated user). The Koin module
 * that makes [EditProfileViewModel] hands in the app's implementation over its API.
 */
interface ProfileEditor {
    /** The signed-in user, or null. */
    val user: StateFlow<UserModel?>

    suspend fun updateName(name: String): UserModel

    /** Uploads [image] as the cover (kind "cover") or the profile photo (kind "avatar"). */
    suspend fun uploadImage(kind: String, image: PickedImage): UserModel
}

/** A save or upload that went through. */
class EditDone(@JvmField val user: UserModel)

/** A save or upload that failed, with the message to show. */
class EditFailed(@JvmField val message: String)

/**
 * The view model of the edit profile screen (UiHelpers' EditProfileScreen with ProfileEditContent):
 * it holds the user and the state of the name save and of the two uploads (null while idle,
 * [LoadingState] while running, then [EditDone] or [EditFailed]), and reports each outcome once on
 * [messages] for the screen's snackbar. Only a signed-in user can change anything.
 */
class EditProfileViewModel(private val editor: ProfileEditor) : ViewModel(), ProfileEditHandler {
    val user: StateFlow<UserModel?> = editor.user

    private val save = MutableStateFlow<Any?>(null)
    private val avatar = MutableStateFlow<Any?>(null)
    private val cover = MutableStateFlow<Any?>(null)
    val saveState: StateFlow<Any?> = save
    val avatarState: StateFlow<Any?> = avatar
    val coverState: StateFlow<Any?> = cover

    private val messageFlow = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val messages: SharedFlow<String> = messageFlow

    override fun saveName(name: String) {
        val trimmed = name.trim()
        val current = user.value
        if (current == null || trimmed.isEmpty() || trimmed == (current.name ?: "")) return
        run(save, "Profile updated") { editor.updateName(trimmed) }
    }

    override fun uploadCover(image: PickedImage) {
        run(cover, "Cover image updated") { editor.uploadImage("cover", image) }
    }

    override fun uploadAvatar(image: PickedImage) {
        run(avatar, "Profile photo updated") { editor.uploadImage("avatar", image) }
    }

    /** Runs [call] unless one is running on [state] or no one is signed in, and records its outcome. */
    private fun run(state: MutableStateFlow<Any?>, done: String, call: suspend () -> UserModel) {
        if (state.value === LoadingState || user.value == null) return
        state.value = LoadingState
        viewModelScope.launch {
            val outcome = runCatching { call() }
            state.value = outcome.fold({ EditDone(it) }, { EditFailed(it.message ?: "Something went wrong") })
            messageFlow.tryEmit(outcome.fold({ done }, { it.message ?: "Something went wrong" }))
        }
    }
}
