/* Stand-in for Compose's size modifiers under the renamed holder Size (see im7). */
package unnamed

object Size {
    @JvmField val FILL_MAX_SIZE: FillModifier = im7.c
    @JvmStatic fun height(m: ModifierBase, height: Float) = im7.e(m, height)
    @JvmStatic fun size(m: ModifierBase, size: Float) = im7.j(m, size)
    @JvmStatic fun fillMaxWidth(m: ModifierBase, fraction: Float) = im7.d(m, fraction)
    @JvmStatic fun width(width: Float) = PaddingKt.width(width)
}
