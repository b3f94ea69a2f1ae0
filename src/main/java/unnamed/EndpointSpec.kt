package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * What a download request keeps about its episode and stream (EndpointSpecs.create, and parse from
 * the request's data, a [DownloadRequestPayload]): titles, whether it is the video or its subtitle,
 * the request headers and the HLS IV-fix and decryption settings.
 */
class EndpointSpec(
    @JvmField val title: String,
    @JvmField val episodeTitle: String,
    @JvmField val type: TrackType?,
    @JvmField val headers: Map<*, *>,
    @JvmField val hlsIvFix: Boolean,
    @JvmField val hlsIvSegmentRegex: String?,
    @JvmField val hlsIvSkippedSequences: List<*>?,
    @JvmField val hlsStreamDecryptionNormalized: Boolean?,
    @JvmField val hlsStreamDecryptionKey: String?,
) {
    /** The HLS options under the names DownloadTaskFactory reads them by. */
    @JvmField val encrypted: Boolean = hlsIvFix
    @JvmField val keyValue: String? = hlsIvSegmentRegex
    @JvmField val keyValues: List<Int>? = hlsIvSkippedSequences?.mapNotNull { (it as? Number)?.toInt() }
    @JvmField val clientDecryption: Boolean? = hlsStreamDecryptionNormalized
    @JvmField val keyPath: String? = hlsStreamDecryptionKey

    /** A spec read from the legacy "title||episode title" data: the titles only. */
    constructor(title: String, episodeTitle: String) :
        this(title, episodeTitle, null, emptyMap<String, String>(), false, null, null, null, null)
}

/** TrackType's companion: its serializer. */
class TrackTypeCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<TrackType> = TrackType.`$cachedSerializer$delegate`.value as KSerializer<TrackType>
}

/** Initializer lambdas by kind; 18 builds TrackType's enum serializer (the constant's name). */
class InitializerLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> object : KSerializer<TrackType> {
            override val descriptor = PrimitiveSerialDescriptor("unnamed.TrackType", PrimitiveKind.STRING)
            override fun serialize(encoder: Encoder, value: TrackType) = encoder.encodeString(value.name)
            override fun deserialize(decoder: Decoder): TrackType = TrackType.valueOf(decoder.decodeString())
        }
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}
