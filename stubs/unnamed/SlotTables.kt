/*
 * Stand-ins for the composer's slot-table internals that compiled composables read when they
 * leave early (SlotWriter and SlotReader: `parent`, the group they stand in, and `isNode`), and
 * for the empty-slot marker under its renamed types (EmptySlot, mc7). In this runtime a group is
 * named by its depth: ComposerScope keeps [SlotTableCursor.parent] at the depth of the innermost
 * open group, so ending groups until `parent` is back where it was unwinds them.
 */
package unnamed

open class SlotTableCursor internal constructor(private val composer: ComposerScope) {
    /** The depth of the innermost open group. */
    @JvmField var parent = 0

    /** Whether the group at [depth] holds a node. */
    fun isNode(depth: Int): Boolean = composer.isNodeAt(depth)
}

class SlotTableWriter internal constructor(composer: ComposerScope) : SlotTableCursor(composer)

class SlotTableReader internal constructor(composer: ComposerScope) : SlotTableCursor(composer)

interface EmptySlot
/** The slot value type under its readable name (mc7 is one). */
interface SlotValue

interface mc7 : SlotValue {
    /** ContinuationInterceptor.Key, merged under this name (read by UiHelpers' getDelay). */
    companion object {
        @JvmField val c: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> = kotlin.coroutines.ContinuationInterceptor
    }
}

/** The marker of a slot that holds nothing yet (Composer.Empty), under each type the code reads it as. */
object EmptySentinel : EmptySlot, mc7, HeifEncoder, EmptyMarker, SlotMarker, EmptyValue {
    override fun toString() = "Empty"
}

/** Composer.Companion: its Empty marker. */
object ComposerCompanion {
    @JvmField val EMPTY: EmptySlot = EmptySentinel
}
