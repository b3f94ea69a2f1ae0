/*
 * Stand-ins for the renamed kotlin-stdlib and kotlinx-serialization helpers that EndpointSpecs (the
 * download request's data codec) uses: TextOps (trim, split), TextBytes.decodeUtf8, CollectionOps
 * (toList, toSet, sorted), EmptyMaps (kotlin's EmptyMap), JsonFactory.create (Json { }) and the
 * Json builder blocks under IndexedLambda (kind 19: ignore unknown keys).
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object TextOps {
    /** CharSequence.trim(). */
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    /** split(delimiters, ignoreCase = false, limit) as its default-arguments form (bit 2 of [mask] leaves ignoreCase false). */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)
}

object TextBytes {
    /** ByteArray.decodeToString(). */
    @JvmStatic fun decodeUtf8(bytes: ByteArray): String = bytes.decodeToString()

    /** text.repeat(count). */
    @JvmStatic fun repeat(count: Int, text: String): String = text.repeat(count)
}

object CollectionOps {
    @JvmStatic fun toList(items: Iterable<*>): List<*> = items.toList()
    @JvmStatic fun toSet(items: Iterable<*>): Set<*> = items.toSet()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun sorted(items: Iterable<*>): List<*> = (items as Iterable<Comparable<Any>>).sorted()
}

object EmptyMaps {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

object JsonFactory {
    /** Json { builderAction() }. */
    @JvmStatic
    fun create(builderAction: (JsonBuilder) -> Any?): JsonCodec = JsonCodec(Json { builderAction(this) })
}

/**
 * Json builder blocks by kind; 19 lets stored data carry keys this version doesn't know. Kind 8,
 * made with its owner, is the lazy initializer of a PolymorphicSerializer's descriptor:
 * buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) with a "type"
 * string element and a "value" element named after the base class (the builder action the first
 * commit merged into DispatchLambda 26, which stubs can't name while it is excluded).
 */
class IndexedLambda(@JvmField val owner: Any?, @JvmField val kind: Int) : (JsonBuilder) -> Any?, () -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(builder: JsonBuilder): Any? {
        when (kind) {
            19 -> builder.ignoreUnknownKeys = true
        }
        return Unit
    }

    override fun invoke(): Any? = when (kind) {
        8 -> PropertyBase.buildDescriptor("kotlinx.serialization.Polymorphic", "OPEN", emptyArray<Any?>(), PolymorphicElements(owner as BasePolymorphicSerializer))
        else -> throw IllegalStateException("IndexedLambda kind $kind")
    }
}

/** The elements of a polymorphic serializer's descriptor: "type" (a string) and "value"; no annotations. */
private class PolymorphicElements(private val serializer: BasePolymorphicSerializer) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(builder: Any?): Any? {
        val descriptorBuilder = builder as DescriptorBuilder
        val baseName = (serializer.getBaseClass() as? TypeReference)?.getSimpleName()
        descriptorBuilder.element("type", StringDescriptorHolder.descriptor)
        descriptorBuilder.element("value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<$baseName>", DescriptorKind.VALUE_KIND, emptyArray<Any?>()))
        descriptorBuilder.annotations = EmptyList
        return Unit
    }
}
