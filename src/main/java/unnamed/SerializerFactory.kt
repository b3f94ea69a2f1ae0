package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The lazy child serializers of DownloadRequestPayload by kind: 19 its asset type (TrackType), 20
 * and 21 its request and link headers (String to String maps), 22 its skipped HLS sequences (ints).
 */
class SerializerFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> TrackType.Companion.serializer()
        20, 21 -> MapSerializer(String.serializer(), String.serializer())
        22 -> ListSerializer(Int.serializer())
        else -> throw IllegalArgumentException("No serializer of kind $kind")
    }
}
