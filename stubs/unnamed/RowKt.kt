/* Stand-in for foundation's RowKt (rowMeasurePolicy) under its own name. */
package unnamed

object RowKt {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) = MeasurePolicy("row", arrangement, alignment)
}
