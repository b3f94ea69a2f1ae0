/* Stand-in for foundation's background modifiers and the account icon under the renamed name DrawModifiers. */
package unnamed

object DrawModifiers {
    /** Modifier.background(color, shape). */
    @JvmStatic fun background(m: ModifierBase, color: Long, shape: Any?): Modifiers = m.then(ModifierElement("background", color, shape))

    /** Modifier.background(brush, shape, alpha) as its default-arguments form. */
    @JvmStatic fun brushBackground(m: ModifierBase, brush: Any?, shape: Any?, mask: Int): Modifiers = m.then(ModifierElement("background", brush, shape))

    /** Icons.Filled.AccountCircle (merged into this class). */
    @JvmStatic fun accountIcon(): IconVector = IconVector.named("Filled.AccountCircle")
}
