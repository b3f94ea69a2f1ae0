/* Stand-in for Compose UI's ComposedModifier materialize under the renamed name ModifierSupport (the runtime's modifiers need none). */
package unnamed

object ModifierSupport {
    @JvmStatic fun materialize(composer: ComposerScope, modifier: ModifierBase): Modifiers = ComposeUtils.materialize(composer, modifier)
}
