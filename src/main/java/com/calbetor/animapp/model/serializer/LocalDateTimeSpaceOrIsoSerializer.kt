/*
 * Reads a LocalDateTime from text that puts either a space or the ISO T between date and time, and
 * writes it back in ISO form through toString.
 */
package com.calbetor.animapp.model.serializer

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSpaceOrIsoSerializer : KSerializer<LocalDateTime> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "LocalDateTime",
            PrimitiveKind.STRING
        )

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Trimming first keeps leading blanks from shifting the separator off index ten.
        var str = decoder.decodeString().trim()
        // Convert "yyyy-MM-dd HH:mm..." (space separator) to ISO "yyyy-MM-ddTHH:mm..."
        if (str.length > 10 && str[10] == ' ') {
            // The check above puts a space at index ten, so this finds that one and replaces only
            // it.
            val idx = str.indexOf(' ')
            if (idx >= 0) str = str.replaceRange(idx, idx + 1, "T")
        }
        return LocalDateTime.parse(str)
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }
}
