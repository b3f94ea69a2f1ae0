/* Stand-in for foundation's BorderKt (Modifier.border) under its own name. */
package unnamed

object BorderKt {
    @JvmStatic fun border(m: ModifierBase, width: Float, color: Long, shape: Any?): Modifiers = OutlineModifiers.border(m, width, color, shape)
}
