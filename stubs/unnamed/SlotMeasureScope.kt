/* Stand-in for Compose UI's SubcomposeMeasureScope under the renamed name SlotMeasureScope. Nothing is measured here: no layout makes one. */
package unnamed

interface SlotMeasureScope {
    /** Composes [content] in the slot [slotId] and gives what it emitted. */
    fun subcompose(slotId: Any?, content: Any?): List<Any?>
}
