/*
 * Stand-ins for the kotlinx.serialization and ktor names that UiHelpers.kt's JSON-only serializer
 * checks and its body reading call, under their renamed names: Encoder/JsonEncoder (hm2, p84),
 * Decoder/JsonDecoder (bw1, h84), the "wrong format" failure (dp5.z), HttpResponse (yy1, its
 * headers a() and call l()), ContentType.parse (lf3.D0) and charset() (ch1.a), TypeInfo and KType
 * (wl8, bm8; typeOf is bt6.d), HttpClientCall.body (b; a body asked as the byte source yp7 comes
 * as an okio-style buffer of the body's bytes), and CharsetDecoder.decode of a whole source (ge.z).
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

typealias hm2 = Encoder
typealias p84 = JsonEncoder
typealias h84 = JsonDecoder
typealias yy1 = HttpResponse
typealias wl8 = TypeInfo
typealias bm8 = KType

/** Serialization's format check failure: IllegalStateException of [message] and the class found. */
object dp5 {
    @JvmStatic fun z(type: KClass<*>, message: String) {
        throw IllegalStateException(message + type)
    }
}

/** HttpResponse.headers. */
fun yy1.a(): Headers = headers

/** HttpResponse.call. */
fun yy1.l(): HttpClientCall = call

/** ContentType.parse(value). */
fun lf3.D0(value: String): ContentType = ContentType.parse(value)

/** ContentType.charset(). */
object ch1 {
    @JvmStatic fun a(contentType: ContentType): Charset? = contentType.charset()
}

/** typeOf for a Java class (Reflection.typeOf). */
fun bt6.d(type: Class<*>): KType = kotlin.jvm.internal.Reflection.typeOf(type)

/** HttpClientCall.bodyNullable(info); asked as the byte source yp7, the body's bytes in a buffer. */
suspend fun HttpClientCall.b(info: TypeInfo): Any? {
    if (info.type == yp7::class) {
        val bytes = bodyNullable(TypeInfo(ByteArray::class, null)) as ByteArray
        return yk0().write(bytes)
    }
    return bodyNullable(info)
}

/** CharsetDecoder.decode(source): all the bytes [source] has, decoded to text. */
fun ge.z(decoder: CharsetDecoder, source: yp7): String {
    var size = 0L
    while (source.request(size + 1)) size = source.buffer.size()
    val bytes = source.buffer.readByteArray(source.buffer.size())
    return decoder.decode(ByteBuffer.wrap(bytes)).toString()
}

/** ByteReadChannel, a response body as the content negotiation's response transform reads it. */
typealias ao0 = io.ktor.utils.io.ByteReadChannel

/** The content negotiation's response transform context (its handler's receiver). */
typealias b01 = Any

/** The default charset a body is read in (UTF-8). */
object gx0 {
    @JvmField val a: Charset = Charsets.UTF_8

    /** ISO-8859-1, the charset of HTTP's start line and headers. */
    @JvmField val e: Charset = Charsets.ISO_8859_1
}

/** HttpClientCall.request. */
fun HttpClientCall.d(): io.ktor.client.request.HttpRequest = request

/**
 * The content negotiation's conversion of a response body: null when the type asked for is one it
 * leaves alone or no registered converter takes [contentType] (none are registered in this build).
 */
object og1 {
    @JvmStatic
    fun b(excluded: Set<Any>, registrations: List<Any>, url: Any?, info: TypeInfo, body: io.ktor.utils.io.ByteReadChannel, contentType: ContentType, charset: Charset): Any? {
        if (info.type in excluded) return null
        return null
    }
}
