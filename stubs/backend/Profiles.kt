/*
 * Stand-in for the app's backend (not available), its profile part: a signed-in user (the "user-id"
 * and "auth-token" headers, checked by sessionUser against Auth's users and issued tokens) changes
 * the username and uploads a profile photo or cover image. The new name is stored on the user's
 * record in Auth.users, under the sign-up's rules (trimmed, 3 to 20 characters, not another user's
 * name, case ignored); an upload (multipart, the part "image", as the first commit's
 * createImageParts builds it) is stored with its bytes and type in [images] and served back from
 * the plain-HTTP server at imageBase()/<id>.<ext>; its URL becomes the user's "image" (photo) or
 * "coverImage" (cover). Each answers with the updated user in the UserModel shape (userId, name,
 * email, image, coverImage, canAddVideos). The paths cannot be read in the first commit (its
 * EditProfileActivity calls undeclared uploadProfileImage/uploadCoverImage); these are chosen here:
 * mobile/user/update_profile (form field name), mobile/user/upload_profile_image and
 * mobile/user/upload_cover_image (multipart image). Backend hands each API request to route() and
 * each request of the plain server to image().
 */
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class Profiles(private val auth: Auth, private val imageBase: () -> String) {
    /** An uploaded image: its bytes, content type, the user and the kind ("avatar" or "cover"). */
    class Image(val bytes: ByteArray, val contentType: String, val userId: Int, val kind: String)

    /** The uploaded images by file name (<id>.<ext>), as served under imageBase(). */
    val images = ConcurrentHashMap<String, Image>()

    fun route(request: RecordedRequest): MockResponse? = when (request.requestUrl?.encodedPath) {
        "/mobile/user/update_profile" -> withUser(request) { user -> rename(user, form(request)["name"]) }
        "/mobile/user/upload_profile_image" -> withUser(request) { user -> upload(user, request, "avatar") }
        "/mobile/user/upload_cover_image" -> withUser(request) { user -> upload(user, request, "cover") }
        else -> null
    }

    /** An uploaded image of the plain server, or null when the path is not one. */
    fun image(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        if (!path.startsWith(PREFIX)) return null
        val image = images[path.removePrefix(PREFIX)] ?: return null
        return MockResponse().setHeader("Content-Type", image.contentType).setBody(Buffer().write(image.bytes))
    }

    /** The user's record as Auth holds it now. */
    fun user(id: Int): JsonObject? = auth.users.firstOrNull { it.int("userId") == id }

    private fun withUser(request: RecordedRequest, answer: (JsonObject) -> MockResponse): MockResponse {
        val id = request.getHeader("user-id")?.toIntOrNull()
        val signedIn = id?.let { sessionUser(auth.users, it, request) }
        val user = id?.let { user(it) }
        if (id == null || signedIn == null || user == null) return fail("Invalid session please logout and login again!", 1)
        return answer(user)
    }

    private fun rename(user: JsonObject, raw: String?): MockResponse = synchronized(auth.users) {
        val name = raw?.trim().orEmpty()
        if (name.isEmpty()) return fail("Please enter a username.", 13)
        if (name.length !in 3..20) return fail("Username must be 3 to 20 characters.", 14)
        val id = user.int("userId")
        if (auth.users.any { it.int("userId") != id && it.text("name").equals(name, ignoreCase = true) }) {
            return fail("Username already taken.", 14)
        }
        ok(change(user, "name", JsonPrimitive(name)))
    }

    private fun upload(user: JsonObject, request: RecordedRequest, kind: String): MockResponse {
        val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()
            ?.takeIf { it.type == "multipart" }?.parameter("boundary")
            ?: return fail("Please choose an image.", 15)
        var found: Image? = null
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (found == null) {
                val part = reader.nextPart() ?: break
                // The part's name, quoted or not: name="image" or name=image.
                val disposition = part.headers.values("Content-Disposition").joinToString("; ")
                if (!Regex("""(^|[;\s])name="?image"?\s*(;|$)""").containsMatchIn(disposition)) continue
                val type = part.headers["Content-Type"]?.substringBefore(';')?.trim().orEmpty()
                val bytes = part.body.readByteArray()
                found = Image(bytes, type, user.int("userId") ?: 0, kind)
            }
        }
        val image = found ?: return fail("Please choose an image.", 15)
        if (image.bytes.isEmpty()) return fail("The image is empty.", 15)
        if (image.bytes.size > MAX_BYTES) return fail("The image is too large (5 MB at most).", 15)
        val ext = EXTENSIONS[image.contentType] ?: return fail("Unsupported image format.", 15)
        val file = UUID.randomUUID().toString() + "." + ext
        images[file] = image
        val url = imageBase().trimEnd('/') + PREFIX + file
        return synchronized(auth.users) {
            val current = user(user.int("userId") ?: 0) ?: user
            ok(change(current, if (kind == "cover") "coverImage" else "image", JsonPrimitive(url)))
        }
    }

    /** Stores [user] with [key] set to [value] (in Auth's users and its issued sessions); gives the new record. */
    private fun change(user: JsonObject, key: String, value: JsonElement): JsonObject {
        val updated = JsonObject(user + (key to value))
        val index = auth.users.indexOfFirst { it.int("userId") == user.int("userId") }
        if (index >= 0) auth.users[index] = updated else auth.users += updated
        Auth.issued.replaceAll { _, it -> if (it.int("userId") == updated.int("userId")) updated else it }
        return updated
    }

    private fun ok(user: JsonObject) = respond(true, shown(user), null, 0)

    private fun fail(msg: String, errorCode: Int) = respond(false, JsonNull, msg, errorCode)

    companion object {
        private const val PREFIX = "/profile_images/"
        private const val MAX_BYTES = 5 * 1024 * 1024
        private val EXTENSIONS = mapOf("image/jpeg" to "jpg", "image/png" to "png", "image/webp" to "webp", "image/gif" to "gif")

        /** The user as the app reads it (UserModel). */
        fun shown(user: JsonObject): JsonObject = buildJsonObject {
            put("userId", JsonPrimitive(user.int("userId")))
            put("name", JsonPrimitive(user.text("name")))
            put("email", JsonPrimitive(user.text("email")))
            put("image", user["image"] ?: JsonNull)
            put("coverImage", user["coverImage"] ?: JsonNull)
            put("canAddVideos", user["canAddVideos"] ?: JsonPrimitive(false))
        }
    }
}
