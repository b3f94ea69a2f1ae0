/*
 * Stand-ins for the library names MultiFunction's cases call (R8 merged unrelated lambdas into it):
 * kotlinx.serialization's JsonElement descriptor pieces (az0, the class descriptor builder; o84, a
 * deferred descriptor; MultiSupplier, the suppliers of the JSON element serializers' descriptors;
 * hv7.a, printQuoted), Json's builder (a84), the lazy grid's state (dg4; the
 * lazy list's is gi4), a lazy layout's defaults (fg4, tf4), a job as the cancel loop sees it (a32,
 * d74), a composition local read from a modifier node (vp1.L), kotlinx-datetime's format builder
 * (ku1, jf3.n), trimming (us4.H) and Kotlin's DefaultConstructorMarker (bi4).
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** kotlin.jvm.internal.DefaultConstructorMarker. */
class bi4

/** ClassSerialDescriptorBuilder: a(name, descriptor) adds an element (element(name, descriptor)). */
abstract class az0 {
    abstract fun a(name: String, descriptor: Any?)
}

/** defer(deferred): a descriptor made on first use by [supplier]. */
class o84(private val supplier: () -> Any?) {
    val original: Any? by lazy(supplier)
}

/**
 * The suppliers of the JSON element serializers' descriptors, by kind: 8 JsonPrimitive, 9 JsonNull,
 * 10 JsonLiteral, 11 JsonObject, 12 JsonArray.
 */
class MultiSupplier(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> JsonPrimitive.serializer().descriptor
        9 -> JsonNull.serializer().descriptor
        10 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        11 -> JsonObject.serializer().descriptor
        12 -> JsonArray.serializer().descriptor
        else -> throw IllegalStateException("MultiSupplier kind $kind")
    }
}

object hv7 {
    /** printQuoted: [value] as a JSON string, quoted and escaped, appended to [builder]. */
    @JvmStatic fun a(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                '\b' -> builder.append("\\b")
                '\u000C' -> builder.append("\\f")
                else -> if (c < ' ') builder.append(String.format("\\u%04x", c.code)) else builder.append(c)
            }
        }
        builder.append('"')
    }
}

/**
 * Json's builder (JsonBuilder) under the renamed name a84: its flags by their renamed fields, in
 * JsonBuilder's declaration order: a encodeDefaults, b explicitNulls, c ignoreUnknownKeys,
 * d isLenient, e allowStructuredMapKeys, f prettyPrint, h coerceInputValues. [build] makes the Json.
 */
class a84 {
    @JvmField var a = false
    @JvmField var b = true
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var h = false

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun build(): kotlinx.serialization.json.Json = kotlinx.serialization.json.Json {
        encodeDefaults = a
        explicitNulls = b
        ignoreUnknownKeys = c
        isLenient = d
        allowStructuredMapKeys = e
        prettyPrint = f
        coerceInputValues = h
    }
}

/** LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset), as its saver restores it. */
class dg4(@JvmField val firstVisibleItemIndex: Int, @JvmField val firstVisibleItemScrollOffset: Int)

/** A lazy layout's defaults, which the code reads to load their class first. */
interface tf4

object fg4 {
    @JvmField val a: tf4 = object : tf4 {}
}

/** A job (JobSupport) as the cancel loop reads it. */
interface a32 : d74

/** DateTimeFormatBuilder: the pattern appended so far. */
open class ku1 {
    @JvmField val pattern = StringBuilder()
}

object us4 {
    /** The text with its leading and trailing whitespace removed. */
    @JvmStatic fun H(text: String): String = text.trim()
}
