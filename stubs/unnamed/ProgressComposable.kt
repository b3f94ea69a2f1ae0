/*
 * Stand-in for a merged static helper class under the renamed name ProgressComposable (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: material3's determinate LinearProgressIndicator under the name linearProgress, a
 * "progress" node whose text is the progress in percent, and the indeterminate
 * CircularProgressIndicator under the name circularProgress.
 */
package unnamed

object ProgressComposable {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), under the names the lists call it. */
    @JvmStatic fun show(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                        composer: ComposerScope, changed: Int, defaults: Int) =
        jl6.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic fun circularIndicator(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                                     composer: ComposerScope, changed: Int, defaults: Int) =
        jl6.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
    @JvmStatic fun circular(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    /** The indeterminate CircularProgressIndicator under the other names its callers use (see [circularProgress]). */
    @JvmStatic fun CircularProgress(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic fun spinner(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic fun a(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic fun indicator(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun linearProgress(
        progress: Any?, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        val value = ((progress as? () -> Any?)?.invoke() as? Number)?.toFloat() ?: 0f
        val percent = Math.round(value.coerceIn(0f, 1f) * 100f)
        composer.emit(0x11a7, "progress", modifier, { it.text = "$percent%" })
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): shown as <progress> (see jl6.a). */
    @JvmStatic
    fun circularProgress(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerScope, changed: Int, defaults: Int,
    ) = jl6.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
