/*
 * Stand-ins for the small library helpers ApiClientFactory and SessionHeaderInterceptor call under
 * renamed names: ArrayConversions (listOf as an ArrayList), Base64Encoder (Base64 of bytes),
 * UnreadCount.replaceText (String.replace), ExceptionLogger (a caught failure logged), kotlinx
 * serialization's JSON element helpers (JsonElements, JsonElementSerializer, PrimitiveValue,
 * StringParsing) and the push topics (EventBus, the app's PushTopics).
 */
package unnamed

import android.util.Log
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ArrayConversions {
    @JvmStatic fun toArrayList(items: Array<Any?>): java.util.ArrayList<Any?> = java.util.ArrayList(items.asList())
}

class Base64Encoder {
    /** The Base64 of the first [length] bytes of [bytes]. */
    fun encode(length: Int, bytes: ByteArray): ByteArray = java.util.Base64.getEncoder().encode(bytes.copyOf(length))

    companion object {
        @JvmField val DEFAULT = Base64Encoder()
    }
}

object UnreadCount {
    @JvmStatic fun replaceText(text: String, old: String, new: String): String = text.replace(old, new)
}

object ExceptionLogger {
    @JvmStatic fun logException(error: Throwable) {
        Log.w("AnimApp", "A caught failure", error)
    }

    /** Crashlytics' Logger.e (merged into this class). */
    @JvmStatic fun log(error: Throwable) = logException(error)
}

/** A JSON primitive as SessionHeaderInterceptor reads it: its text is content(). */
class PrimitiveValue(@JvmField val primitive: JsonPrimitive) {
    fun content(): String = primitive.content
}

object JsonElements {
    @JvmStatic fun asJsonObject(element: JsonElement): JsonObject = element.jsonObject

    @JvmStatic fun asPrimitive(element: JsonElement): PrimitiveValue = PrimitiveValue(element.jsonPrimitive)

    @JvmStatic fun intOrNull(value: PrimitiveValue): Int? = value.primitive.intOrNull
}

object JsonElementSerializer {
    @JvmField val INSTANCE: KSerializer<JsonElement> = JsonElement.serializer()
}

object StringParsing {
    /** String.toBooleanStrictOrNull: "true" or "false", else null. */
    @JvmStatic fun toBooleanOrNull(text: String): Boolean? = text.toBooleanStrictOrNull()
}

object EventBus {
    /** Stops this install's push messages of [topic] (the app's PushTopics). */
    @JvmStatic fun unsubscribe(topic: String) = PushTopics.unsubscribeFromTopic(topic)
}
