/* Stand-in for the material icon Icons.Filled.Error under the renamed holder ErrorIcon (get), made once. */
package unnamed

object ErrorIcon {
    private val icon = NamedIcon("Filled.Error")
    @JvmStatic fun get(): VectorIcon = icon.get()
}
