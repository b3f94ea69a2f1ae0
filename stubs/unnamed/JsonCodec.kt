/*
 * Stand-in for kotlinx-serialization's Json under its renamed name JsonCodec, whose decode and
 * encode are decodeFromString and encodeToString. Json itself is sealed, so JsonCodec wraps one
 * and serves as a StringFormat too (the stores call both forms on the same object).
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

/** kotlinx-serialization's StringFormat under the renamed name JsonFormat. */
interface JsonFormat : StringFormat

class JsonCodec(@JvmField val json: Json) : unnamed.Json, StringFormat by json {
    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
}
