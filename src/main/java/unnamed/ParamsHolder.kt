package unnamed

import kotlinx.serialization.json.JsonObject

/** A web action's settings (its JSON object), as LastValueRestoreContinuation reads them. */
typealias ParamsHolder = JsonObject

/** The string under [key], or null (MediaUtils.getStringOrNull). */
fun JsonObject.getStringOrNull(key: String): String? = MediaUtils.getStringOrNull(this, key)
