/*
 * Stand-in for androidx.compose.ui.graphics.Color's companion constants (under the renamed name c21)
 * and androidx.compose.ui.graphics.SolidColor (under the renamed name qp7); Compose's graphics
 * library is not served.
 *
 * Colours are plain longs in Compose's packed Color form: an sRGB colour is its ARGB int shifted
 * into the upper 32 bits, `argb.toLong() shl 32` (see [packColor]); Color.Unspecified is 0x10.
 * Every colour stand-in in this tree (c21, l21, qp7, ...) uses this one form.
 */
package unnamed

/** The packed Compose colour of an ARGB value such as 0xFF6750A4; only the low 32 bits count. */
fun packColor(argb: Long): Long = argb.toInt().toLong() shl 32

/** The ARGB int of a packed sRGB colour made by [packColor]. */
fun unpackColor(color: Long): Int = (color ushr 32).toInt()

/** Compose's Color.Unspecified in packed form. */
const val UnspecifiedColor: Long = 0x10L

/**
 * Stands for androidx.compose.ui.graphics.Color under a renamed name: a boxed packed colour (as
 * the code makes for lists of gradient stops), and in its companion the colour constants and
 * copy(alpha).
 */
class c21(
    /** The packed colour, see [packColor]. */
    @JvmField val value: Long,
) {
    override fun equals(other: Any?) = other is c21 && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = if (value == UnspecifiedColor) "Color.Unspecified" else "Color(#" + Integer.toHexString(unpackColor(value)).uppercase() + ")"

    companion object {
        /** Color.Black. */
        @JvmField
        val b: Long = packColor(0xFF000000L)

        /** Color.Gray. */
        @JvmField
        val d: Long = packColor(0xFF888888L)

        /** Color.White. */
        @JvmField
        val e: Long = packColor(0xFFFFFFFFL)

        /** Color.Transparent. */
        @JvmField
        val i: Long = packColor(0x00000000L)

        /** Color.Unspecified. */
        @JvmField
        val j: Long = UnspecifiedColor

        /** Color.copy(alpha): the colour with its alpha set to [alpha] (0..1). */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long {
            if (color == UnspecifiedColor) return color
            val a = Math.round(alpha.coerceIn(0f, 1f) * 255f)
            return packColor(((unpackColor(color) and 0x00FFFFFF) or (a shl 24)).toLong())
        }
    }
}

/** Stands for androidx.compose.ui.graphics.SolidColor (a brush of one colour) under a renamed name. */
open class qp7(
    /** The packed colour, see [packColor]. */
    @JvmField val value: Long,
) {
    override fun equals(other: Any?) = other is qp7 && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "SolidColor(#" + Integer.toHexString(unpackColor(value)).uppercase() + ")"
}
