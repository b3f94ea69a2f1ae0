package n7

import com.calbetor.animapp.model.helper.JsonHelper
import kotlinx.serialization.serializer

/** Reads a model of [type] from its JSON text, as the older screens hand models in their extras. */
class JsonParser {
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(type: Class<T>, json: String?): T = JsonHelper.json.decodeFromString(JsonHelper.json.serializersModule.serializer(type), json!!) as T
}
