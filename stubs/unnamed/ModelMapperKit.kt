/*
 * Stand-ins for the library names ModelMapper's cases call (R8 merged unrelated lambdas into it):
 * an empty modifier block (ModifierScope, DefaultModifiers), a seeded key (SeedHolder, HashKey,
 * HashUtil.hash), an offset setter (Printer, PackedOffset, BaseLayout.HORIZONTAL/VERTICAL), a
 * parcel block (ParcelHolder, IntConstants), an exception transform (ExceptionHolder,
 * Transformer) and navigation3's NavEntry under the name the code casts to (unnamed.NavEntry,
 * which androidx.navigation3.runtime.NavEntry extends).
 */
package unnamed

/** The receiver of a modifier block that sets nothing (ModelMapper 0). */
open class ModifierScope

object DefaultModifiers {
    /** Modifier, the empty modifier. */
    @JvmField val DEFAULT: Modifier = EmptyModifier.INSTANCE
}

/** What a seeded key lambda receives; its key depends only on [SEED]. */
open class SeedHolder {
    companion object {
        @JvmField val SEED: Long = 0x9E3779B97F4A7C15uL.toLong()
    }
}

/** A key made from a 64-bit hash. */
data class HashKey(val hash: Long)

/** Offsets by axis: [set] one axis; [current] is the offset as set so far, packed x (high 32 bits) and y (low 32 bits). */
open class Printer {
    @JvmField val values = LinkedHashMap<Any?, Number>()

    fun set(axis: Any?, value: Number) {
        values[axis] = value
    }

    fun current(): PackedOffset {
        val x = values[BaseLayout.HORIZONTAL]?.toInt() ?: 0
        val y = values[BaseLayout.VERTICAL]?.toInt() ?: 0
        return PackedOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
    }
}

/** An IntOffset: x in the high 32 bits, y in the low 32 bits. */
class PackedOffset(@JvmField val packedValue: Long) {
    /** The packed value under the name DispatchFunction reads it by. */
    @JvmField val value: Long = packedValue

    fun packedValue(): Long = packedValue
}

/** The receiver of a parcel block that writes nothing (ModelMapper 28). */
open class ParcelHolder

object IntConstants {
    @JvmField val VALUE: Int = 0
}

/** An exception to transform (ModelMapper's default case). */
open class ExceptionHolder(@JvmField val error: Throwable)

object Transformer {
    /** The exception [holder] keeps, as the value to rethrow or report. */
    @JvmStatic fun transform(holder: ExceptionHolder): Throwable = holder.error
}

/** navigation3's NavEntry under the name ModelMapper 25 casts to. */
open class NavEntry
