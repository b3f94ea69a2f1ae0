/* Stand-in for foundation's background modifier and the Delete icon under the renamed name Graphics. */
package unnamed

object Graphics {
    @JvmStatic fun background(m: ModifierBase, color: Long, shape: Any?): Modifiers = DrawModifiers.background(m, color, shape)

    /** Icons.Filled.Delete. */
    @JvmStatic fun deleteIcon(): IconVector = IconVector.named("Filled.Delete")
}
