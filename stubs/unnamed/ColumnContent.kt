/* Stand-in for a column's content (a ColumnScope composable) under the renamed name ColumnContent. */
package unnamed

fun interface ColumnContent {
    fun Content(scope: ColumnSlot, composer: ComposerScope, changed: Int)
}
