/* Stand-in for kotlinx.serialization's String serializer descriptor under the renamed name mv7. */
package unnamed

object mv7 {
    @JvmField val b: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.serializer<String>().descriptor
}
