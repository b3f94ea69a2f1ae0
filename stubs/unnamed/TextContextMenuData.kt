/* Stand-in for foundation's TextContextMenuData: the menu's items, by label. */
package unnamed

class TextContextMenuData(@JvmField val items: List<String>)
