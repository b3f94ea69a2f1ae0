/* Stand-in for material3's ColorScheme under the renamed name ColorSet (AppColors is one): the accent and the colour over it (ColorPalette's onAccent). */
package unnamed

open class ColorSet : ThemeColors()
