/*
 * Stand-in for the app's backend (not available): two local servers on OkHttp's MockWebServer over
 * the data file backend/data.json. The certificate server (plain HTTP) serves the certificate model:
 * the API's base URL and the DER certificate, Base64, that the API's TLS connections present. The
 * API server (HTTPS with a certificate made at start for localhost) serves the app config in the
 * response wrapper. start() points the app's setting (CertificateClient.URL_PROPERTY) at the
 * certificate server; stop() and start() again keep the ports and the certificate, so an app that
 * stored them reaches the backend again.
 */
package backend

import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import unnamed.CertificateClient

class Backend(data: JsonObject = load()) {
    /** The API server's certificate: made here, for localhost; its bytes are what the app pins. */
    val certificate: HeldCertificate = HeldCertificate.Builder()
        .commonName("localhost")
        .addSubjectAlternativeName("localhost")
        .build()

    /** The app config the API serves; change it to change what the app gets next. */
    @Volatile var config: JsonObject = data.getValue("config").jsonObject

    /** While set, the config is answered only once this is counted down (a test holding the app's config check). */
    @Volatile var configGate: java.util.concurrent.CountDownLatch? = null

    /**
     * The code actions (the app's feature flags): "live" for everyone, "test" added for a request
     * that asks for the test ones too.
     */
    private val codeActions: JsonObject = data["code_actions"]?.jsonObject ?: JsonObject(emptyMap())

    /** The catalog: anime, seasons, episodes and their media, subscriptions, lists (Catalog.kt). */
    val catalog = Catalog(data) { "http://localhost:$certificatePort/media" }

    /** The AES-128 HLS streams of the links that name one (HlsMedia.kt). */
    val hls = HlsMedia(data)

    /** Sign-in: email codes, sign-ups and the session tokens they issue (Auth.kt). */
    val auth = Auth(data)

    /** The player: episode details, links, comments and replies, progress, reports (PlayerRoutes.kt). */
    val player = PlayerRoutes(data, catalog)

    /** The profile: name changes and photo and cover uploads, the images served back (Profiles.kt). */
    val profiles = Profiles(auth) { "http://localhost:$certificatePort" }

    init {
        catalog.progress = { player.progress.values.sortedBy { it.at }.map { Triple(it.userId, it.videoId, it.seconds) } }
    }

    private var api: MockWebServer? = null
    private var certificates: MockWebServer? = null
    private var apiPort = 0
    private var certificatePort = 0

    val apiUrl: String get() = "https://localhost:$apiPort/"
    val certificateUrl: String get() = "http://localhost:$certificatePort/certificate"
    val running: Boolean get() = api != null

    /** How many requests the API server has taken since it started. */
    val apiRequests: Int get() = api?.requestCount ?: 0

    /** Starts both servers (on the ports of the last start, if any) and points the app at them. */
    @Synchronized
    fun start(): Backend {
        if (running) return this
        val tls = HandshakeCertificates.Builder().heldCertificate(certificate).build()
        api = MockWebServer().apply {
            useHttps(tls.sslSocketFactory(), false)
            dispatcher = dispatch(::api)
            start(apiPort)
            apiPort = port
        }
        certificates = MockWebServer().apply {
            dispatcher = dispatch(::certificates)
            start(certificatePort)
            certificatePort = port
        }
        System.setProperty(CertificateClient.URL_PROPERTY, certificateUrl)
        return this
    }

    @Synchronized
    fun stop() {
        api?.shutdown()
        certificates?.shutdown()
        api = null
        certificates = null
    }

    /** Sets one field of the served config (restricted mode, for one). */
    fun setConfig(key: String, value: Any?) {
        config = JsonObject(config + (key to element(value)))
    }

    private fun certificates(request: RecordedRequest): MockResponse = when (request.path) {
        "/certificate" -> json(buildJsonObject {
            put("host", JsonPrimitive(apiUrl))
            put("cer", JsonPrimitive(Base64.getEncoder().encodeToString(certificate.certificate.encoded)))
        })
        else -> hls.media(request) ?: catalog.media(request) ?: profiles.image(request) ?: notFound()
    }

    private fun api(request: RecordedRequest): MockResponse = when (request.requestUrl?.encodedPath) {
        "/mobile/app/get_config" -> json(wrap(config.also { configGate?.await() }))
        "/mobile/app/code_actions" -> json(wrap(JsonArray(actions("live") + if (form(request)["test_actions"] == "1") actions("test") else emptyList())))
        else -> auth.route(request) ?: profiles.route(request) ?: catalog.route(request) ?: player.route(request) ?: notFound()
    }

    private fun actions(kind: String): List<JsonElement> = (codeActions[kind] as? JsonArray).orEmpty()

    private fun dispatch(route: (RecordedRequest) -> MockResponse) = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = route(request)
    }

    private fun wrap(data: JsonElement, success: Boolean = true, msg: String? = null) =
        wrapper(success, data, msg, if (success) 0 else 404)

    private fun notFound() = json(wrap(JsonNull, success = false, msg = "Not found")).setResponseCode(404)

    private fun element(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    companion object {
        /** The data file the stand-in ships. */
        fun load(): JsonObject {
            val text = Backend::class.java.getResource("/backend/data.json")!!.readText()
            return Json.parseToJsonElement(text).jsonObject
        }

        /** Runs the stand-in on its own until the process ends, printing where the app should look. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start()
            println("${CertificateClient.URL_PROPERTY}=${backend.certificateUrl}")
            println("API at ${backend.apiUrl}")
            Thread.currentThread().join()
        }
    }
}

// The request and response helpers the API's routes share (Backend, Catalog.kt, PlayerRoutes.kt).

/** The response wrapper every API answer comes in: success, msg, errorCode and data. */
internal fun wrapper(success: Boolean, data: JsonElement, msg: String?, errorCode: Int): JsonObject = buildJsonObject {
    put("success", JsonPrimitive(success))
    put("msg", JsonPrimitive(msg))
    put("errorCode", JsonPrimitive(errorCode))
    put("data", data)
}

/** A JSON answer with [body] as it is. */
internal fun json(body: JsonElement): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

/** A JSON answer in the response wrapper. */
internal fun respond(success: Boolean, data: JsonElement, msg: String?, errorCode: Int): MockResponse =
    json(wrapper(success, data, msg, errorCode))

/** The request's form body (application/x-www-form-urlencoded), decoded; empty without a body. */
internal fun form(request: RecordedRequest): Map<String, String> {
    val body = request.body.clone().readUtf8()
    if (body.isEmpty()) return emptyMap()
    return body.split('&').filter { it.isNotEmpty() }.associate { pair ->
        val parts = pair.split('=', limit = 2)
        java.net.URLDecoder.decode(parts[0], "UTF-8") to java.net.URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }
}

/** The request's query parameter [name] as an int, null when absent or not a number. */
internal fun query(request: RecordedRequest, name: String): Int? = request.requestUrl?.queryParameter(name)?.toIntOrNull()

/**
 * The data file's user [id] when the request's auth-token is that user's token, or the user a
 * sign-in issued the token for (Auth.kt), else null.
 */
internal fun sessionUser(users: List<JsonObject>, id: Int, request: RecordedRequest): JsonObject? =
    users.firstOrNull { it.int("userId") == id }?.takeIf { it.text("token") == request.getHeader("auth-token") }
        ?: Auth.issuedUser(id, request.getHeader("auth-token"))

internal fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

internal fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
