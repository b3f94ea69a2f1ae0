/* Stand-in for Compose's SlotTable under its own name: this runtime keeps its slots in groups (Composition.kt), so the table it shows is empty. */
package unnamed

class SlotTable {
    @JvmField val groupsSize: Int = 0

    fun openReader(): SlotReader = SlotReader()
}
