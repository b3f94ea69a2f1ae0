/*
 * Converts a UrlFilterMatcher to and from a surrogate with two optional rule groups, letting the
 * generated Fields serializer do the format work. Decoding records which groups arrived and
 * rebuilds each one as UrlMatchers from its rules and logic.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** UrlFilterMatcher's serializer (SpliceInsertCompanion.serializer()): its block and allow matchers, each optional. */
object SerializerImpl : Serializer2<UrlFilterMatcher> {
    @Serializable
    private class Fields(val blockUrlMatchers: RequestRuleGroup? = null, val allowUrlMatchers: RequestRuleGroup? = null)

    override val descriptor = Fields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UrlFilterMatcher) =
        encoder.encodeSerializableValue(Fields.serializer(), Fields(value.blockUrlMatchers, value.allowUrlMatchers))

    override fun deserialize(decoder: Decoder): UrlFilterMatcher {
        val fields = decoder.decodeSerializableValue(Fields.serializer())
        // Bit 1 is set for block matchers and bit 2 for allow matchers, so only allow gives 2,
        // both give 3, and neither gives 0.
        val seen = (if (fields.blockUrlMatchers != null) 1 else 0) or (if (fields.allowUrlMatchers != null) 2 else 0)
        return UrlFilterMatcher(seen, fields.blockUrlMatchers?.let { UrlMatchers(it.rules, it.logic) }, fields.allowUrlMatchers?.let { UrlMatchers(it.rules, it.logic) })
    }
}
