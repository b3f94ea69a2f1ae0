/*
 * Stand-in for the app's backend (not available), its sign-in part: email codes. send_otp makes a
 * six-digit code for the email (SecureRandom), keeps it under a new OTP session (a newer code for
 * the same email replaces the older one) and answers with the session id; the mail itself is not
 * sent, the code stays in [Auth.codes] where a test reads it. verify_otp checks the code of the
 * session: a wrong one is refused ("Invalid OTP", errorCode 2) and after five wrong ones the
 * session is dropped (cooldown, errorCode 10); a right one is used once. The email's user signs in;
 * an email the data file doesn't know needs a username first (errorCode 13, chosen here, the
 * session kept for the second try), which creates the user. A sign-in issues a new session token
 * for the user, which [sessionUser] accepts from then on with the user's id. The send path
 * (mobile/auth/send_otp, form field email) is chosen here; verify_otp's fields are the first
 * commit's (session_id, otp, name, device_id, device_name). Each sign-in is a device of the user
 * ([devices]); remove_device (session_id, the user's session headers) signs one out, its token no
 * longer accepted. Backend hands each API request to route().
 */
package backend

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class Auth(data: JsonObject) {
    /** A code sent: the email it went to, the code, and the wrong tries so far. */
    class Code(val sessionId: String, val email: String, val code: String) {
        @Volatile var wrongTries = 0
    }

    /** The users: the data file's, then those signed up here. */
    val users: MutableList<JsonObject> =
        CopyOnWriteArrayList((data["users"] as? JsonArray)?.map { it.jsonObject } ?: emptyList())

    /** The pending codes by OTP session. */
    val codes = ConcurrentHashMap<String, Code>()

    /** A signed-in device: its session id, its user, the token it signed in with, its name and when. */
    class DeviceSession(val sessionId: Int, val userId: Int, val token: String, val deviceName: String?, val loginAt: String)

    /** The devices signed in by sign-ins here, oldest first. */
    val devices: MutableList<DeviceSession> = CopyOnWriteArrayList()

    private val random = SecureRandom()

    /** The code last sent to [email] and not used yet, or null. */
    fun codeFor(email: String): String? = codes.values.firstOrNull { it.email == normalize(email) }?.code

    /** The user of [email], or null. */
    fun userByEmail(email: String): JsonObject? = users.firstOrNull { it.text("email").equals(normalize(email), ignoreCase = true) }

    fun route(request: RecordedRequest): MockResponse? = when (request.requestUrl?.encodedPath) {
        "/mobile/auth/send_otp" -> send(form(request)["email"].orEmpty())
        "/mobile/auth/verify_otp" -> form(request).let { verify(it["session_id"], it["otp"], it["name"], it["device_name"]) }
        "/mobile/auth/remove_device" -> removeDevice(request, form(request)["session_id"]?.toIntOrNull())
        else -> null
    }

    /** Signs the device of [sessionId] out of the requesting user's account: its token is no longer accepted. */
    private fun removeDevice(request: RecordedRequest, sessionId: Int?): MockResponse {
        val id = request.getHeader("user-id")?.toIntOrNull()
        if (id == null || sessionUser(users, id, request) == null) return fail("Invalid session please logout and login again!", 1)
        val device = devices.firstOrNull { it.sessionId == sessionId && it.userId == id } ?: return fail("Device not found.", 404)
        devices.remove(device)
        issued.remove(device.token)
        return respond(true, JsonNull, "Device removed.", 0)
    }

    private fun send(rawEmail: String): MockResponse {
        val email = normalize(rawEmail)
        if (!EMAIL.matches(email)) return fail("Please enter a valid email.", 1)
        val code = String.format("%06d", random.nextInt(1_000_000))
        val session = Code(UUID.randomUUID().toString(), email, code)
        synchronized(codes) {
            codes.values.removeIf { it.email == email }
            codes[session.sessionId] = session
        }
        return respond(true, JsonPrimitive(session.sessionId), "OTP sent to $email", 0)
    }

    private fun verify(sessionId: String?, otp: String?, name: String?, deviceName: String?): MockResponse {
        val pending = sessionId?.let { codes[it] } ?: return fail("Session expired. Please request a new code.", 3)
        if (otp.isNullOrBlank() || otp.trim() != pending.code) {
            pending.wrongTries++
            if (pending.wrongTries >= MAX_WRONG) {
                codes.remove(pending.sessionId)
                return fail("Too many attempts. Please wait and try again.", 10)
            }
            return fail("Invalid OTP", 2)
        }
        val user = userByEmail(pending.email) ?: run {
            val username = name?.trim().orEmpty()
            if (username.isEmpty()) return fail("Choose a username for your new account.", 13)
            if (username.length !in 3..20) return fail("Username must be 3 to 20 characters.", 14)
            if (users.any { it.text("name").equals(username, ignoreCase = true) }) return fail("Username already taken.", 14)
            signUp(pending.email, username)
        }
        // The code is used once: the session goes whatever happens next.
        if (codes.remove(pending.sessionId) == null) return fail("Session expired. Please request a new code.", 3)
        val token = "session-" + UUID.randomUUID()
        issued[token] = user
        synchronized(devices) {
            devices += DeviceSession((devices.maxOfOrNull { it.sessionId } ?: 0) + 1, user.int("userId") ?: 0, token, deviceName,
                java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
        }
        val shown = buildJsonObject {
            put("userId", JsonPrimitive(user.int("userId")))
            put("name", JsonPrimitive(user.text("name")))
            put("email", JsonPrimitive(user.text("email")))
            put("image", user["image"] ?: JsonNull)
            put("canAddVideos", user["canAddVideos"] ?: JsonPrimitive(false))
        }
        return respond(true, buildJsonObject {
            put("user", shown)
            put("token", JsonPrimitive(token))
        }, null, 0)
    }

    private fun signUp(email: String, name: String): JsonObject = synchronized(users) {
        val id = (users.mapNotNull { it.int("userId") }.maxOrNull() ?: 0) + 1
        val user = buildJsonObject {
            put("userId", JsonPrimitive(id))
            put("name", JsonPrimitive(name))
            put("email", JsonPrimitive(email))
            put("canAddVideos", JsonPrimitive(false))
        }
        users += user
        user
    }

    private fun fail(msg: String, errorCode: Int) = respond(false, JsonNull, msg, errorCode)

    companion object {
        private const val MAX_WRONG = 5
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        private fun normalize(email: String) = email.trim().lowercase()

        /**
         * The session tokens issued by sign-ins, with the user each is for. Kept for the process
         * (tokens are random), so [sessionUser] accepts them whichever route's user list it reads.
         */
        internal val issued = ConcurrentHashMap<String, JsonObject>()

        /** The user a sign-in issued [token] for, when that user's id is [id]. */
        internal fun issuedUser(id: Int, token: String?): JsonObject? =
            token?.let { issued[it] }?.takeIf { it.int("userId") == id }
    }
}
