/* Stand-in for material3's ColorScheme under the renamed name ColorSet (AppColors is one): the accent and the colour over it. */
package unnamed

open class ColorSet : ThemeColors() {
    /** The colour of content over the accent (onPrimary). */
    @JvmField var onAccent: Long = b
}
