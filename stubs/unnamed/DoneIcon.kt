/* Stand-in for the material icon Icons.Filled.CheckCircle under the renamed holder DoneIcon (get), made once. */
package unnamed

object DoneIcon {
    private val icon = NamedIcon("Filled.CheckCircle")
    @JvmStatic fun get(): VectorIcon = icon.get()
}
