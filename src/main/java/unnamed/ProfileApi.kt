package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.calbetor.animapp.common.exception.ResponseException
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.helper.JsonHelper
import com.calbetor.animapp.network.response.DataResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/*
 * The edit profile calls over the app's API (ApiProvider's service), with the signed-in user's
 * session headers (user-id, auth-token) as the other user calls send them. The first commit's old
 * EditProfileActivity uploads a picked file as the multipart part "image" (createImageParts: the
 * file's name and its type from the extension, any image type when unknown) through uploadProfileImage
 * and uploadCoverImage, whose paths cannot be read there; mobile/user/update_profile (form field
 * name), mobile/user/upload_profile_image and mobile/user/upload_cover_image are chosen here (as
 * the backend stand-in's Profiles.kt serves them). Each answers with the updated user.
 */

/** Changes the signed-in user's name; data is the updated user. */
suspend fun ApiRepository.updateProfileName(name: String): DataResponse<UserModel> =
    client.submitForm(primary + "mobile/user/update_profile", parameters { append("name", name) })
        .decodeProfile()

/** Uploads [bytes] as the user's cover image ([kind] "cover") or profile photo ("avatar"); data is the updated user. */
suspend fun ApiRepository.uploadProfileImage(
    kind: String,
    bytes: ByteArray,
    fileName: String,
    contentType: String,
): DataResponse<UserModel> {
    val path = if (kind == "cover") "mobile/user/upload_cover_image" else "mobile/user/upload_profile_image"
    val parts = formData {
        append("image", bytes, Headers.build {
            append(HttpHeaders.ContentType, contentType)
            append(HttpHeaders.ContentDisposition, "filename=\"${fileName.replace("\"", "")}\"")
        })
    }
    return client.submitFormWithBinaryData(primary + path, parts).decodeProfile()
}

private suspend fun HttpResponse.decodeProfile(): DataResponse<UserModel> {
    val text = bodyAsText()
    val parsed = runCatching { JsonHelper.json.decodeFromString(DataResponse.serializer(UserModel.serializer()), text) }
    if (!status.isSuccess()) return parsed.getOrElse { throw IllegalStateException("HTTP ${status.value} from ${call.request.url}") }
    return parsed.getOrThrow()
}

/**
 * [ProfileEditor] over the backend: the signed-in user is the one the store keeps (followed through
 * the preferences' changes), each call goes with its session headers, and the updated user the
 * backend answers with is stored (PreferencesStore.saveUser), so the profile shows it. A refused
 * call fails with the backend's message.
 */
class ApiProfileEditor(
    private val api: ApiProvider,
    private val store: PreferencesStore,
    private val context: Context,
) : ProfileEditor {
    private val current = MutableStateFlow(store.getUser())

    // Held here: the preferences keep their listeners weakly.
    private val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "user" || key == null) current.value = store.getUser()
    }

    init {
        store.prefs.preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override val user: StateFlow<UserModel?> get() = current.also { it.value = store.getUser() }

    override suspend fun updateName(name: String): UserModel {
        signedIn()
        return saved(api.getService().updateProfileName(name))
    }

    override suspend fun uploadImage(kind: String, image: PickedImage): UserModel {
        signedIn()
        val (bytes, fileName) = withContext(Dispatchers.IO) { read(image.source) }
        return saved(api.getService().uploadProfileImage(kind, bytes, fileName, mimeOf(fileName)))
    }

    /** The client sends the signed-in user's headers; without one there is no profile to edit. */
    private fun signedIn() {
        store.getUser()?.takeIf { it.userId > 0 } ?: throw IllegalStateException("Log in to edit your profile.")
    }

    private fun saved(response: DataResponse<UserModel>): UserModel {
        val user = response.data
        if (response.success != true || user == null) throw ResponseException(response.msg ?: "Something went wrong")
        store.saveUser(user)
        current.value = user
        return user
    }

    /** The picked image's bytes and file name: a content or file Uri, a File, or a path. */
    private fun read(source: Any?): Pair<ByteArray, String> {
        val file = when (source) {
            is File -> source
            is String -> if (source.startsWith("file:")) File(Uri.parse(source).path.orEmpty()) else File(source)
            is Uri -> if (source.scheme == null || source.scheme == "file") File(source.path.orEmpty()) else null
            else -> throw IllegalArgumentException("No image picked.")
        }
        if (file != null) {
            if (!file.isFile) throw IllegalArgumentException("The picked image cannot be read.")
            return file.readBytes() to file.name
        }
        val uri = source as Uri
        val stream = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("The picked image cannot be read.")
        val bytes = stream.use { it.readBytes() }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
            ?: ("upload_image_" + System.currentTimeMillis() + ".jpg")
        return bytes to name
    }

    /** The type of the file by its extension, as createImageParts finds it; "image/jpeg" when unknown. */
    private fun mimeOf(fileName: String): String {
        val ext = fileName.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: when (ext) {
                "jpg", "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                "webp" -> "image/webp"
                "gif" -> "image/gif"
                else -> "image/jpeg"
            }
    }
}
