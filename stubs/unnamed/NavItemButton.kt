/* Stand-in for material3's NavigationBarItem under the renamed name NavItemButton: a clickable item holding its icon and label. */
package unnamed

object NavItemButton {
    /**
     * NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
     * interactionSource). The literal false arguments are defaults (no mask is passed): the item is
     * always enabled. The selected item's label is marked with "*".
     */
    @JvmStatic fun item(scope: Any?, selected: Boolean, onClick: Any?, icon: Any?, modifier: Any?, enabled: Boolean, label: Any?,
                        alwaysShowLabel: Boolean, colors: Any?, composer: ComposerScope, changed: Int) {
        @Suppress("UNCHECKED_CAST") val click = ModifierList(listOf(ClickElement(onClick as () -> Any?, true)))
        composer.emit(0x4a71, "navItem", (modifier as? ModifierBase)?.then(click) ?: click) {
            ContentRunner.run(icon, composer, null)
            if (selected) composer.emit(0x4a72, "text", null, { it.text = "*" })
            ContentRunner.run(label, composer, null)
        }
    }
}
