/* Stand-in for foundation's default text context menu under the renamed name TextContextMenuComposables: one text per item. */
package unnamed

object TextContextMenuComposables {
    @JvmStatic fun ContextMenu(resources: ResourceHandle?, data: TextContextMenuData?, composer: ComposerScope, changed: Int) {
        if (data == null) return
        composer.emit(0x7c7e, "menu", null) {
            for (item in data.items) composer.emit(0x7c7f, "text", null, { it.text = item })
        }
    }
}
