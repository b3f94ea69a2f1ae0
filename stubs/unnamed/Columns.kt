/*
 * Stand-ins for foundation's Column and Row measure policies (columnMeasurePolicy,
 * rowMeasurePolicy) under the renamed holders Columns and Rows, as u21.a and l17.a.
 */
package unnamed

object Columns {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = u21.a(arrangement, alignment, composer, changed)
}

object Rows {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = l17.a(arrangement, alignment, composer, changed)
}
