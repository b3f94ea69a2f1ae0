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
 * commit's (session_id, otp, name, device_id, device_name, replace_device_session_id). Backend
 * hands each API request to route().
 *
 * Each sign-in is a device session of the user (a data file user's token becomes one when it
 * first lists the devices; the devices a data file user lists under "devices" are signed in
 * elsewhere from the start).
 * A free account may have one device at a time, a Pro one ([pro], "pro" in the data file; the
 * sign-in answers its user with an active purchase) five: a sign-in from another
 * device past that is refused (errorCode 12, the sessions and the limit in extra, the code kept)
 * unless it names one of the sessions to replace. mobile/auth/device_sessions (chosen here) lists
 * the caller's sessions, marking the caller's own; remove_device (the first commit's, field
 * session_id) signs another one out, whose token stops working. [signInElsewhere] (for the data
 * file's devices, or a test's own call): the user signs in on another device.
 *
 * Google's device flow (paths chosen here): google_device_code hands out a code, get_otp_token
 * (its field email is the device code) answers with a Google token once [approveDeviceCode], a
 * test's or the start's own call, approved it, and social_login signs the token's user in (a new
 * email gets an account), under the same device limit. The Google service itself is not rebuilt.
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

    private val random = SecureRandom()

    /** A signed-in device of a user: its session, the token it holds and what it reported. */
    class DeviceSession(val id: Int, val userId: Int, val token: String, val deviceId: String, val deviceName: String, val loginAt: String) {
        @Volatile var lastActiveAt: String = loginAt
    }

    /** The signed-in devices of all users. */
    val sessions = CopyOnWriteArrayList<DeviceSession>()

    /** The users (by id) whose account is Pro: the data file's ("pro"), and those a test's own call adds. */
    val pro: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    private val nextSession = java.util.concurrent.atomic.AtomicInteger(100)

    init {
        // The data file's Pro accounts, and the devices its users are signed in on elsewhere ("devices").
        for (user in users) {
            if (user["pro"] == JsonPrimitive(true)) pro += user.int("userId") ?: 0
            (user["devices"] as? JsonArray)?.forEach { signInElsewhere(user.text("email"), it.jsonObject.text("deviceName")) }
        }
    }

    /** A Google device code handed out: the code the app polls with, the one the user types, and the token once approved. */
    class DeviceCodeGrant(val deviceCode: String, val userCode: String, val expiresAt: Long) {
        @Volatile var token: String? = null
    }

    /** The device codes handed out, by the app's code. */
    val deviceCodes = ConcurrentHashMap<String, DeviceCodeGrant>()

    /** The Google tokens the device flow gave, each for an email, until social_login uses it. */
    private val socialTokens = ConcurrentHashMap<String, String>()

    /** Seconds between the app's polls, and how long a device code lasts (tests shorten them). */
    @Volatile var deviceCodeInterval = 5
    @Volatile var deviceCodeExpiry = 600

    /** The user approves the device code [userCode] as [email] (what the Google page would do): a test's or the start's own call. */
    fun approveDeviceCode(userCode: String, email: String) {
        val grant = deviceCodes.values.firstOrNull { it.userCode == userCode } ?: error("no device code $userCode")
        val token = "google-" + UUID.randomUUID()
        socialTokens[token] = normalize(email)
        grant.token = token
    }

    private fun userCode(): String = (1..8).map { "BCDFGHJKLMNPQRSTVWXZ"[random.nextInt(20)] }.joinToString("").let { it.take(4) + "-" + it.drop(4) }

    /** [email]'s user signs in on another device named [deviceName]: its session id. */
    fun signInElsewhere(email: String, deviceName: String): Int {
        val user = userByEmail(email) ?: error("no user $email")
        return open(user, "session-" + UUID.randomUUID(), "elsewhere-" + UUID.randomUUID(), deviceName).id
    }

    private fun open(user: JsonObject, token: String, deviceId: String, deviceName: String): DeviceSession {
        val session = DeviceSession(nextSession.incrementAndGet(), user.int("userId") ?: 0, token, deviceId, deviceName, java.time.Instant.now().toString())
        sessions += session
        issued[token] = user
        return session
    }

    private fun close(session: DeviceSession) {
        sessions.remove(session)
        issued.remove(session.token)
    }

    private fun maxDevices(userId: Int) = if (userId in pro) 5 else 1

    private fun sessionsJson(userId: Int, currentToken: String?) = JsonArray(sessions.filter { it.userId == userId }.map {
        buildJsonObject {
            put("sessionId", JsonPrimitive(it.id))
            put("deviceName", JsonPrimitive(it.deviceName))
            put("loginAt", JsonPrimitive(it.loginAt))
            put("lastActiveAt", JsonPrimitive(it.lastActiveAt))
            put("current", JsonPrimitive(it.token == currentToken))
        }
    })

    /** The caller's user: the one its user-id and auth-token headers sign in. */
    private fun caller(request: RecordedRequest): JsonObject? =
        request.getHeader("user-id")?.toIntOrNull()?.let { sessionUser(users, it, request) }

    /** The code last sent to [email] and not used yet, or null. */
    fun codeFor(email: String): String? = codes.values.firstOrNull { it.email == normalize(email) }?.code

    /** The user of [email], or null. */
    fun userByEmail(email: String): JsonObject? = users.firstOrNull { it.text("email").equals(normalize(email), ignoreCase = true) }

    fun route(request: RecordedRequest): MockResponse? = when (request.requestUrl?.encodedPath) {
        "/mobile/auth/send_otp" -> send(form(request)["email"].orEmpty())
        "/mobile/auth/verify_otp" -> form(request).let {
            verify(it["session_id"], it["otp"], it["name"], it["device_id"], it["device_name"], it["replace_device_session_id"]?.toIntOrNull())
        }
        "/mobile/auth/google_device_code" -> {
            val grant = DeviceCodeGrant(UUID.randomUUID().toString(), userCode(), System.currentTimeMillis() + deviceCodeExpiry * 1000L)
            deviceCodes[grant.deviceCode] = grant
            respond(true, buildJsonObject {
                put("deviceCode", JsonPrimitive(grant.deviceCode))
                put("expireIn", JsonPrimitive(deviceCodeExpiry))
                put("userCode", JsonPrimitive(grant.userCode))
                put("interval", JsonPrimitive(deviceCodeInterval))
                put("verificationUrl", JsonPrimitive(VERIFICATION_URL))
            }, null, 0)
        }
        // The device flow's poll: the code's Google token once the user approved it (field email, as the app sends it).
        "/mobile/auth/get_otp_token" -> {
            val grant = form(request)["email"]?.let { deviceCodes[it] }
            when {
                grant == null || grant.expiresAt < System.currentTimeMillis() -> fail("The code expired.", 6)
                grant.token == null -> fail("Waiting for approval.", 5)
                else -> respond(true, JsonPrimitive(grant.token), null, 0)
            }
        }
        "/mobile/auth/social_login" -> form(request).let { fields ->
            val email = fields["token"]?.let { socialTokens.remove(it) } ?: return@let fail("Login Error! Please try again later!", 8)
            val user = userByEmail(email) ?: signUp(email, email.substringBefore('@'))
            limitRefusal(user, fields["device_id"], fields["replace_device_session_id"]?.toIntOrNull())?.also { socialTokens[fields.getValue("token")] = email }
                ?: signIn(user, fields["device_id"], fields["device_name"], fields["replace_device_session_id"]?.toIntOrNull())
        }
        "/mobile/auth/device_sessions" -> caller(request)?.let { user ->
            val id = user.int("userId") ?: 0
            val token = request.getHeader("auth-token").orEmpty()
            if (sessions.none { it.token == token }) open(user, token, "data-$id", "Android device")
            respond(true, buildJsonObject {
                put("devices", sessionsJson(id, request.getHeader("auth-token")))
                put("maxDevices", JsonPrimitive(maxDevices(id)))
            }, null, 0)
        } ?: fail("Login required", 1)
        // No billing here: a Pro account's subscription is managed on a page of this server (path chosen here).
        "/mobile/payment/manage_subscription" -> caller(request)?.let { user ->
            if ((user.int("userId") ?: 0) in pro) respond(true, JsonPrimitive(request.requestUrl!!.resolve("/billing/subscription").toString()), null, 0)
            else fail("No active subscription.", 4)
        } ?: fail("Login required", 1)
        "/mobile/auth/remove_device" -> caller(request)?.let { user ->
            val target = form(request)["session_id"]?.toIntOrNull()?.let { id -> sessions.firstOrNull { it.id == id && it.userId == user.int("userId") } }
            when {
                target == null -> fail("Device not found.", 4)
                target.token == request.getHeader("auth-token") -> fail("The current device cannot be removed.", 4)
                else -> {
                    close(target)
                    respond(true, JsonNull, "Device removed", 0)
                }
            }
        } ?: fail("Login required", 1)
        else -> null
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

    private fun verify(sessionId: String?, otp: String?, name: String?, deviceId: String?, deviceName: String?, replace: Int?): MockResponse {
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
        // Past the account's device limit the code stays, for a second try that replaces a device.
        limitRefusal(user, deviceId, replace)?.let { return it }
        // The code is used once: the session goes whatever happens next.
        if (codes.remove(pending.sessionId) == null) return fail("Session expired. Please request a new code.", 3)
        return signIn(user, deviceId, deviceName, replace)
    }

    /** The refusal of a sign-in from [deviceId] past the user's device limit, unless it replaces one of the other devices; null when it may go on. */
    private fun limitRefusal(user: JsonObject, deviceId: String?, replace: Int?): MockResponse? {
        val userId = user.int("userId") ?: 0
        val others = sessions.filter { it.userId == userId && it.deviceId != deviceId }
        val replaced = replace?.let { id -> others.firstOrNull { it.id == id } }
        if (others.size - (if (replaced != null) 1 else 0) < maxDevices(userId)) return null
        return json(JsonObject(wrapper(false, JsonNull, "You have reached the maximum device limit.", 12) + ("extra" to buildJsonObject {
            put("devices", sessionsJson(userId, null))
            put("maxDevices", JsonPrimitive(maxDevices(userId)))
        })))
    }

    /** Signs [user] in on [deviceId], replacing the session [replace] of another of its devices: the user and a new session token. */
    private fun signIn(user: JsonObject, deviceId: String?, deviceName: String?, replace: Int?): MockResponse {
        val userId = user.int("userId") ?: 0
        val device = deviceId?.takeIf { it.isNotBlank() } ?: "unknown-" + UUID.randomUUID()
        replace?.let { id -> sessions.firstOrNull { it.id == id && it.userId == userId } }?.let { close(it) }
        sessions.filter { it.userId == userId && it.deviceId == device }.forEach { close(it) }
        val token = "session-" + UUID.randomUUID()
        open(user, token, device, deviceName?.takeIf { it.isNotBlank() } ?: "Android device")
        val shown = buildJsonObject {
            put("userId", JsonPrimitive(user.int("userId")))
            put("name", JsonPrimitive(user.text("name")))
            put("email", JsonPrimitive(user.text("email")))
            put("image", user["image"] ?: JsonNull)
            put("canAddVideos", user["canAddVideos"] ?: JsonPrimitive(false))
            // A Pro account's purchase, as the app reads it from the user (PayModel.fromUser).
            if (userId in pro) put("subscription", buildJsonObject { put("purchaseActive", JsonPrimitive(1)) })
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
        private const val VERIFICATION_URL = "https://accounts.example/device"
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
