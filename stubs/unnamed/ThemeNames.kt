/*
 * Stand-ins for material3's theme values under the readable renamed names the code reads them by:
 * the colour scheme as ColorPalette (the bottom of l21 and SettingsState, so the scheme the colour
 * local gives is all three) and its local ColorLocals.colors (the one key n21.a); the typography
 * as TextStyles (what the typography local StringsKey.LOCAL gives) with its TextStyleSpec styles,
 * and its local TypographyLocals.typography; font weights; Color's constants and helpers (Colors,
 * ColorFactory). Colours are packed longs, see GraphicsColors.kt.
 */
package unnamed

/** ColorScheme with its roles by name; they are copies of l21's letter fields, taken when the scheme is made (a few are SettingsState's). */
open class ColorPalette : SettingsState() {
    @JvmField var onPrimary: Long = b
    @JvmField var primaryContainer: Long = c
    @JvmField var onPrimaryContainer: Long = d
    @JvmField var secondaryContainer: Long = h
    @JvmField var onSecondaryContainer: Long = i
    @JvmField var tertiary: Long = j
    // background, surface, onSurface, surfaceVariant and error are SettingsState's.
    @JvmField var onBackground: Long = o
    @JvmField var onSurfaceVariant: Long = s
    @JvmField var onError: Long = x
    @JvmField var outline: Long = A
    @JvmField var outlineVariant: Long = B
    @JvmField var surfaceContainer: Long = E
    @JvmField var surfaceContainerHigh: Long = F

    /** Hint text (onSurfaceVariant). */
    @JvmField var hintText: Long = s

    /** Text in the main and the secondary colour (onSurface, onSurfaceVariant), on the accent (onPrimary), and an image's place while it loads (surfaceVariant). */
    @JvmField var textPrimary: Long = q
    @JvmField var textSecondary: Long = s
    @JvmField var onAccent: Long = b
    @JvmField var placeholder: Long = r
}

object ColorLocals {
    @JvmField val COLORS: CompositionLocalKey = n21.a
    /** LocalColorScheme. */
    @JvmField val colors: CompositionLocalKey = n21.a
    @JvmField val LOCAL: CompositionLocalKey = n21.a
    @JvmField val CURRENT: CompositionLocalKey = n21.a
}

/** A text style of the typography: its name and font size; only a renderer would read more. */
/** TextStyle under the renamed name PlanStyle; [TextStyleSpec] is one. */
interface PlanStyle {
    companion object {
        /** TextStyle.copy$default(style, color, fontSize, fontWeight, …, mask): only the font weight matters here. */
        @JvmStatic fun copyWith(style: PlanStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
                                letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyleSpec =
            (style as TextStyleSpec).copyWithDefaults(fontWeight)
    }
}

/** TextStyle under the renamed name AppTextStyle (the startup screens declare styles so); [TextStyleSpec] is one. */
interface AppTextStyle

data class TextStyleSpec(@JvmField val name: String, @JvmField val fontSize: Float, @JvmField val fontWeight: Any? = null) : d98, PlanStyle, AppTextStyle, TextStyling, TextStyle, TypeStyle {
    /** TextStyle.copy with only [fontWeight] changed where it is given. */
    fun copyWithDefaults(fontWeight: Any?): TextStyleSpec = copy(fontWeight = fontWeight ?: this.fontWeight)

    companion object {
        /** TextStyle.copy$default(style, color, fontSize, fontWeight, …, mask): only the font weight matters here. */
        @JvmStatic
        fun copyWithDefaults(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
                             letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyleSpec = style.copyWithDefaults(fontWeight)
    }
}

/** Typography: Material 3's type scale. */
open class TextStyles {
    @JvmField val displaySmall = TextStyleSpec("displaySmall", 36f)
    @JvmField val headlineSmall = TextStyleSpec("headlineSmall", 24f)
    @JvmField val titleLarge = TextStyleSpec("titleLarge", 22f)
    @JvmField val titleMedium = TextStyleSpec("titleMedium", 16f)
    @JvmField val titleSmall = TextStyleSpec("titleSmall", 14f)
    @JvmField val bodyLarge = TextStyleSpec("bodyLarge", 16f)
    @JvmField val bodyMedium = TextStyleSpec("bodyMedium", 14f)
    @JvmField val bodySmall = TextStyleSpec("bodySmall", 12f)
    @JvmField val labelLarge = TextStyleSpec("labelLarge", 14f)
    @JvmField val labelMedium = TextStyleSpec("labelMedium", 12f)
    @JvmField val labelSmall = TextStyleSpec("labelSmall", 11f)
}

object TypographyLocals {
    /** LocalTypography. */
    @JvmField val typography: CompositionLocalKey = StringsKey.LOCAL
    @JvmField val LOCAL_TYPOGRAPHY: CompositionLocalKey = StringsKey.LOCAL
}

/** FontWeight's constants. */
object FontWeights {
    @JvmField val NORMAL = StyleValue("normal")
    @JvmField val MEDIUM = StyleValue("medium")
    @JvmField val SEMI_BOLD = StyleValue("semiBold")
    @JvmField val BOLD = StyleValue("bold")
    @JvmField val bold = BOLD
    @JvmField val titleWeight = SEMI_BOLD
    @JvmField val TITLE_WEIGHT = SEMI_BOLD
    @JvmField val labelWeight = MEDIUM
}

/** TextAlign (a value class over an int). */
data class TextAlignValue(@JvmField val value: Int)

/** Color's constants and Color.copy(alpha). */
object Colors {
    /** Color(argb) from its ARGB bits. */
    @JvmStatic fun fromArgb(argb: Long): Long = packColor(argb)

    @JvmField val BLACK: Long = packColor(0xFF000000L)
    @JvmField val WHITE: Long = packColor(0xFFFFFFFFL)
    @JvmField val TRANSPARENT: Long = packColor(0x00000000L)

    /** The colour with its alpha replaced by [alpha] (0 to 1). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long {
        val argb = unpackColor(color)
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return packColor(((a.toLong() and 0xFF) shl 24) or (argb.toLong() and 0xFFFFFF))
    }

    /** Color(long): the colour of an ARGB value given as a long, such as 0xFFF6F6F8. */
    @JvmStatic fun fromArgbLong(argb: Long): Long = packColor(argb)

    /** Color(int): the colour of an ARGB value given as an int. */
    @JvmStatic fun fromArgb(argb: Int): Long = packColor(argb.toLong())
}

/** ColorKt.Color(long): the colour of an ARGB value. */
object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = packColor(argb)
}
