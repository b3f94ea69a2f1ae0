/* Stand-in for Modifier.wrapContentHeight() under the renamed holder ModifierExtras (wrap). */
package unnamed

object ModifierExtras {
    @JvmStatic fun wrap(m: ModifierBase): Modifiers = m.then(ModifierElement("wrapContentHeight"))
}
