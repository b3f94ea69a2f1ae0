/*
 * Stand-in for androidx.savedstate's serialization pieces (savedstate, an AAR, not served) that the
 * first commit's BundleDecoder and BinderDescriptorSerializer name: the configuration (ContentSpec,
 * its serializers module), the strategy a saved state is decoded with (ContentLoader), the
 * descriptors the decoder tells its built-in types by (TypeTags, ElementKinds, SerialKinds) and the
 * built-in serializers it hands them to, each reading the value under the decoder's current key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ArraySerializer as KArraySerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder as KAbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** SavedStateConfiguration: the serializers module the decoders answer. */
class ContentSpec(@JvmField val serializersModule: SerializersModule = EmptySerializersModule())

/** The strategy a saved state is decoded with (a serializer of the saved class). */
interface ContentLoader<T> : DeserializationStrategy<T>

/** Decoder under a renamed name (the binder serializer and asJsonDecoder take one; Java code names it, so it is an interface). */
interface bw1 : Decoder

/** A serial descriptor with its serial name in [a] (PropertyBase.buildDescriptor's are ones). */
open class ad7(@JvmField val a: String)

/** The kinds a structure's elements are counted by. */
object SerialKinds {
    @JvmField val CLASS: Any = StructureKind.CLASS
    @JvmField val MAP: Any = StructureKind.MAP
    @JvmField val ENUM: Any = kotlinx.serialization.descriptors.SerialKind.ENUM
}

/** The descriptors of the collections a bundle holds directly. */
object ElementKinds {
    @JvmField val INT_LIST: SerialDescriptor = ListSerializer(Int.serializer()).descriptor
    @JvmField val STRING_LIST: SerialDescriptor = ListSerializer(String.serializer()).descriptor
    @JvmField val BOOLEAN_ARRAY: SerialDescriptor = BooleanArraySerializer().descriptor
    @JvmField val CHAR_ARRAY: SerialDescriptor = CharArraySerializer().descriptor
    @JvmField val DOUBLE_ARRAY: SerialDescriptor = DoubleArraySerializer().descriptor
    @JvmField val FLOAT_ARRAY: SerialDescriptor = FloatArraySerializer().descriptor
    @JvmField val INT_ARRAY: SerialDescriptor = IntArraySerializer().descriptor
    @JvmField val LONG_ARRAY: SerialDescriptor = LongArraySerializer().descriptor
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    @JvmField val STRING_ARRAY: SerialDescriptor = KArraySerializer(String.serializer()).descriptor
}

private fun tag(name: String): SerialDescriptor = buildClassSerialDescriptor(name)

/** The descriptors of the Android types the decoder reads with its own serializers. */
object TypeTags {
    @JvmField val SIZE: SerialDescriptor = PrimitiveSerialDescriptor("android.util.Size", PrimitiveKind.STRING)
    @JvmField val SIZE_F: SerialDescriptor = PrimitiveSerialDescriptor("android.util.SizeF", PrimitiveKind.STRING)
    @JvmField val RECT: SerialDescriptor = tag("android.graphics.Rect")
    @JvmField val BINDER: SerialDescriptor = tag("android.os.IBinder")
    @JvmField val SPARSE: SerialDescriptor = tag("android.util.SparseArray")
    @JvmField val SPARSE_VARIANT: SerialDescriptor = tag("android.util.SparseArray?")
    @JvmField val ARRAY: SerialDescriptor = tag("kotlin.Array<CharSequence>")
    @JvmField val ARRAY_VARIANT: SerialDescriptor = tag("kotlin.Array<CharSequence?>")
    @JvmField val TYPED_PARCELABLE_ARRAY: SerialDescriptor = tag("kotlin.Array<Parcelable>(typed)")
    @JvmField val PARCELABLE_ARRAY: SerialDescriptor = tag("kotlin.Array<Parcelable>")
    @JvmField val PARCELABLE_LIST: SerialDescriptor = tag("kotlin.collections.List<Parcelable>")
    @JvmField val PARCELABLE_LIST_VARIANT: SerialDescriptor = tag("kotlin.collections.List<Parcelable?>")
    @JvmField val NUMBER: SerialDescriptor = tag("java.io.Serializable")
    @JvmField val NUMBER_VARIANT: SerialDescriptor = tag("java.io.Serializable?")
    @JvmField val NUMBER_OTHER_VARIANT: SerialDescriptor = tag("java.io.Serializable!")
}

/** The value under the decoder's key, or the missing-state error. */
private fun valueOf(decoder: BundleDecoder): Any {
    @Suppress("DEPRECATION")
    val value = decoder.bundle.get(decoder.key)
    if (value == null) throwMissingSavedState(decoder.key)
    return value!!
}

object SizeSerializer {
    @JvmStatic fun decodeSize(decoder: BundleDecoder): Size = decoder.bundle.getSize(decoder.key) ?: valueOf(decoder) as Size
}

object SizeFSerializer {
    fun deserialize(decoder: BundleDecoder): SizeF = decoder.bundle.getSizeF(decoder.key) ?: valueOf(decoder) as SizeF
}

object RectSerializer {
    fun deserialize(decoder: BundleDecoder): Any = valueOf(decoder) as android.graphics.Rect
}

object SparseSerializer {
    @JvmStatic fun decodeSparse(decoder: BundleDecoder): Any = valueOf(decoder) as android.util.SparseArray<*>
}

object ArraySerializer {
    fun deserialize(decoder: BundleDecoder): Any = valueOf(decoder) as Array<*>
}

object ParcelableArrayDecoder {
    @JvmStatic fun decodeParcelables(decoder: BundleDecoder): Array<Parcelable> =
        (valueOf(decoder) as Array<*>).map { it as Parcelable }.toTypedArray()
}

object ParcelableListSerializer {
    fun deserialize(decoder: BundleDecoder): Any = valueOf(decoder) as List<*>
}

object NumberSerializer {
    fun deserialize(decoder: BundleDecoder): Any = valueOf(decoder) as java.io.Serializable
}

object ParcelableSerializers {
    /** A decoder of nothing: a serializer asked for one element through it gets none to read. */
    @JvmField val DEFAULT_DECODER: Decoder = object : KAbstractDecoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
    }
}
