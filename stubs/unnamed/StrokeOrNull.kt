/*
 * Stand-in for a merged static helper class under the renamed name StrokeOrNull (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: material3's indeterminate CircularProgressIndicator under the name render, which adds a
 * "progress" node; its colours and stroke are kept for a renderer.
 */
package unnamed

object StrokeOrNull {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    @JvmStatic
    fun render(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        val look = ModifierElement("progressIndicator", color, strokeWidth, trackColor, strokeCap, gapSize)
        composer.emit(0x2c1d, "progress", (modifier as? ModifierBase)?.then(look) ?: look)
    }
}
