/*
 * Stand-ins for the names ComposeContent (the comments sheet's pages) reads: navigation3's back
 * stack and key under the renamed names BackStack (its entries; zk5 is it) and ContentRoute (ol5
 * is it), and the composer's empty-slot marker (EmptyValue, MiniMenu.EMPTY).
 */
package unnamed

/** A back stack: its entries, the last on top (MultiCaseTask reads them as an ItemList's items). */
@Suppress("UNCHECKED_CAST")
open class BackStack(@JvmField val entries: MutableList<*>) : ItemList(entries as MutableList<Any?>)

/** A back stack's key. */
interface ContentRoute

/** The composer's empty-slot marker (EmptySentinel is it). */
interface EmptyValue

object MiniMenu {
    @JvmField val EMPTY: EmptyValue = EmptySentinel
}
