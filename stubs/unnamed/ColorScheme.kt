/* Stand-in for material3's ColorScheme under the renamed name ColorScheme (AppColors is one). */
package unnamed

open class ColorScheme : ColorSet() {
    /** Text that says less than the rest (onSurfaceVariant). */
    @JvmField var mutedText: Long = s
}
