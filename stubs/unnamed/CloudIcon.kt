/* Stand-in for the material icon Icons.Filled.Cloud under the renamed holder CloudIcon (get), made once. */
package unnamed

object CloudIcon {
    private val icon = NamedIcon("Filled.Cloud")
    @JvmStatic fun get(): VectorIcon = icon.get()
}
