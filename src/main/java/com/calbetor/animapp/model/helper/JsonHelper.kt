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
     * The same settings as [json]'s builder, on a builder under its renamed name (a84, which
     * MultiFunction 9 hands here): input coercion, nulls left out, unknown keys ignored, lenient.
     */
    @JvmStatic
    fun configure(builder: unnamed.a84): Any {
        builder.h = true
        builder.b = false
        builder.c = true
        builder.d = true
        return Unit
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
