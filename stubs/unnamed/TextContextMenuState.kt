/* Stand-in for foundation's text context menu state: the data it shows. */
package unnamed

class TextContextMenuState(@JvmField var data: TextContextMenuData?) {
    fun data(): TextContextMenuData? = data
}
