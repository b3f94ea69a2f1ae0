/* Stand-in for foundation's SizeKt (size modifiers) under its own name. */
package unnamed

object SizeKt {
    @JvmStatic fun height(m: ModifierBase, height: Float): Modifiers = im7.e(m, height)
    @JvmStatic fun fillMaxWidth(m: ModifierBase, fraction: Float): Modifiers = im7.d(m, fraction)
    @JvmStatic fun fillWidth(m: ModifierBase, fraction: Float): Modifiers = im7.d(m, fraction)
    @JvmStatic fun size(m: ModifierBase, size: Float): Modifiers = im7.j(m, size)
    @JvmStatic fun width(width: Float): Modifiers = im7.n(width)
}
