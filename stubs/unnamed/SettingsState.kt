/*
 * Stand-in for androidx.compose.material3.ColorScheme under the renamed name SettingsState: the
 * same scheme as l21 (MaterialColorScheme.kt), of which it is the bottom type, so the scheme that
 * the colour local gives is both. Besides the one-letter fields of l21 the code reads a few roles
 * by readable names; they are copies of the letter fields, taken when the scheme is made.
 */
package unnamed

open class SettingsState : l21() {
    /** The primary colour (l21.a). */
    @JvmField var primary: Long = a

    /** The secondary colour (l21.f). */
    @JvmField var secondary: Long = f

    /** The accent of selected and active things: the primary colour (l21.a). */
    @JvmField var accent: Long = a

    /** The colour of a progress indicator: the primary colour (l21.a). */
    @JvmField var progressColor: Long = a

    /** The colour of content on a surface (onSurface, l21.q). */
    @JvmField var content: Long = q

    /** The colour of text and icons over the background (onSurface, l21.q). */
    @JvmField var foreground: Long = q

    // Roles by their material3 names (ColorPalette, the subclass, has the others).
    @JvmField var background: Long = n
    @JvmField var surface: Long = p
    @JvmField var onSurface: Long = q
    @JvmField var surfaceVariant: Long = r
    @JvmField var error: Long = w
}

