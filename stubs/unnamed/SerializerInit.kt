/* Stand-in for the lazy initializer of a generated object serializer (ObjectSerializer) under the renamed name SerializerInit: kind 23 is AnimeListData's. */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SerializerInit(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ObjectSerializer("AnimeList", AnimeListData.INSTANCE)
}

/** ObjectSerializer: an object with no fields, encoded as an empty structure. */
class ObjectSerializer(serialName: String, private val instance: Any) : Serializer2<Any> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun serialize(encoder: Encoder, value: Any) = encoder.beginStructure(descriptor).endStructure(descriptor)

    override fun deserialize(decoder: Decoder): Any {
        decoder.beginStructure(descriptor).endStructure(descriptor)
        return instance
    }
}
