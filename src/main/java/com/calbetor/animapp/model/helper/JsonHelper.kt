package com.calbetor.animapp.model.helper

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object JsonHelper {

    @OptIn(ExperimentalSerializationApi::class)
    val json: Json by lazy {
        // coerceInputValues lets a null or unknown enum value fall back to the field's default;
        // explicitNulls off omits null fields when encoding.
        Json {
            coerceInputValues = true
            explicitNulls = false
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    /**
     * Reified, so the serializer for T is resolved at each call site.
     */
    inline fun <reified T> decodeFromString(value: String): T {
        return json.decodeFromString(value)
    }

    inline fun <reified T> encodeToString(value: T): String {
        return json.encodeToString(value)
    }
}
