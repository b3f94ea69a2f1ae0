/* Stand-in for material3's HorizontalDivider under the renamed name ProgressComposables. */
package unnamed

object ProgressComposables {
    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic fun drawProgress(modifier: Any?, thickness: Float, color: Long, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0xd171, "spacer", modifier)
    }
}
