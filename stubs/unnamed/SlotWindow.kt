/* Stand-in for foundation's lazy layout measure policy under the renamed name SlotWindow. */
package unnamed

interface SlotWindow {
    fun measure(scope: SlotScope, constraints: Long): Any?
}
