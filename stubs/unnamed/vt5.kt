/*
 * Stand-in for a merged static helper class under the renamed name vt5 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * foundation's Modifier.background with a colour (p) and with a brush (o), see Backgrounds.
 */
package unnamed

object vt5 {
    /** Icons.Filled.Delete (merged into this class). */
    @JvmStatic fun x(): IconVector = IconVector.named("Filled.Delete")

    /**
     * Card(onClick-less form: modifier, shape, colors, elevation, border, content) (material3's
     * Card, merged into this class): a column of its content; a clickable modifier makes it tappable.
     */
    @JvmStatic
    fun a(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0xca4e, "column", modifier) { ContentRunner.run(content, composer, ColumnScopeInstance) }
    }

    /** background(brush, shape, alpha) as its default-arguments form. */
    @JvmStatic
    fun o(modifier: ModifierBase, brush: Any?, shape: Any?, mask: Int): Modifiers = Backgrounds.brushBackground(modifier, brush, shape, mask)

    /** background(color, shape). */
    @JvmStatic
    fun p(modifier: ModifierBase, color: Long, shape: Any?): Modifiers = Backgrounds.background(modifier, color, shape)
}
