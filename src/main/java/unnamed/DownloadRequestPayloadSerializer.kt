/*
 * Encodes and decodes a download request's payload as a ten-element structure, always writing the
 * two titles and each optional element only when the format asks for defaults or the value differs
 * from its default. The descriptor fixes element names and indices, and serialize and deserialize
 * use the same indices. Elements 2, 3, 4 and 7 take their serializers from the payload's
 * childSerializers. Decoding gathers values into an array in whatever order the format delivers
 * them, records in a bit mask which indices appeared, and passes both to the payload's mask-taking
 * constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer of [DownloadRequestPayload] (a download request's data): its fields by name, the
 * first two required; an optional field is written only when it differs from its default, and the
 * fields read are passed to the payload's constructor with their presence mask.
 */
@Suppress("UNCHECKED_CAST")
object DownloadRequestPayloadSerializer : KSerializer<DownloadRequestPayload> {
    /**
     * Only indices that childSerializers provides are valid here; elements 2, 3, 4 and 7 use it.
     * The cast lets the nullable encode and decode calls accept the result.
     */
    private fun child(index: Int) = DownloadRequestPayload.childSerializers[index].value as KSerializer<Any?>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.DownloadRequestPayload") {
        element("animeTitle", String.serializer().descriptor)
        element("subtitle", String.serializer().descriptor)
        element("assetType", child(2).descriptor, isOptional = true)
        element("requestHeaders", child(3).descriptor, isOptional = true)
        element("linkHeaders", child(4).descriptor, isOptional = true)
        element("hlsIvFix", Boolean.serializer().descriptor, isOptional = true)
        element("hlsIvSegmentRegex", String.serializer().descriptor, isOptional = true)
        element("hlsIvSkippedSequences", child(7).descriptor, isOptional = true)
        element("hlsStreamDecryptionNormalized", Boolean.serializer().descriptor, isOptional = true)
        element("hlsStreamDecryptionKey", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: DownloadRequestPayload) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.animeTitle)
        output.encodeStringElement(descriptor, 1, value.subtitle)
        // True when the format wants defaults written or the value is not its default. For
        // example, hlsIvFix false with defaults off gives false || false, so element 5 is skipped.
        fun wanted(index: Int, isDefault: Boolean) = output.shouldEncodeElementDefault(descriptor, index) || !isDefault
        // assetType's default is TrackType.VIDEO, so a video request leaves it out unless defaults
        // are encoded.
        if (wanted(2, value.assetType == TrackType.VIDEO)) output.encodeSerializableElement(descriptor, 2, child(2), value.assetType)
        if (wanted(3, value.requestHeaders == null)) output.encodeNullableSerializableElement(descriptor, 3, child(3), value.requestHeaders)
        if (wanted(4, value.linkHeaders == null)) output.encodeNullableSerializableElement(descriptor, 4, child(4), value.linkHeaders)
        if (wanted(5, !value.hlsIvFix)) output.encodeBooleanElement(descriptor, 5, value.hlsIvFix)
        if (wanted(6, value.hlsIvSegmentRegex == null)) output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.hlsIvSegmentRegex)
        if (wanted(7, value.hlsIvSkippedSequences == null)) output.encodeNullableSerializableElement(descriptor, 7, child(7), value.hlsIvSkippedSequences)
        if (wanted(8, value.hlsStreamDecryptionNormalized == null)) output.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.hlsStreamDecryptionNormalized)
        if (wanted(9, value.hlsStreamDecryptionKey == null)) output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.hlsStreamDecryptionKey)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DownloadRequestPayload {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set when element i was read. For example, reading only elements 0, 1 and 5
        // gives 0b100011 = 35.
        var mask = 0
        val values = arrayOfNulls<Any?>(10)
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // Each index is read with the same serializer that serialize wrote it with. Any index
            // outside 0–9 throws SerializationException.
            values[index] = when (index) {
                0, 1 -> input.decodeStringElement(descriptor, index)
                5 -> input.decodeBooleanElement(descriptor, index)
                6, 9 -> input.decodeNullableSerializableElement(descriptor, index, String.serializer())
                8 -> input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer())
                2 -> input.decodeSerializableElement(descriptor, index, child(index))
                3, 4, 7 -> input.decodeNullableSerializableElement(descriptor, index, child(index))
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
            mask = mask or (1 shl index)
        }
        input.endStructure(descriptor)
        // Elements that were not read stay null in values, except hlsIvFix, which becomes false.
        // Missing titles are passed as null with their mask bits clear.
        return DownloadRequestPayload(
            mask, values[0] as String?, values[1] as String?, values[2] as TrackType?, values[3] as Map<*, *>?,
            values[4] as Map<*, *>?, values[5] as Boolean? ?: false, values[6] as String?, values[7] as List<*>?,
            values[8] as Boolean?, values[9] as String?,
        )
    }
}
