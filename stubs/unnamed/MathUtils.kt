/*
 * Stand-in for a merged static helper class under the renamed name MathUtils (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: the cache field of the material icon Icons.Filled.NotificationsNone, which its caller
 * builds on first use, and Float.roundToInt.
 */
package unnamed

import kotlin.math.roundToLong

object MathUtils {
    /** Json's check of a descriptor's names before they are mapped; the stand-in Json has no naming strategy, so none fails. */
    @JvmStatic fun checkNames(json: Json, descriptor: Descriptor) {}

    /** Double.roundToLong. */
    @JvmStatic fun roundToLong(value: Double): Long = value.roundToLong()

    /** Float.VectorConverter: a float to (DispatchFunction 24) and from its one-dimensional animation vector. */
    @JvmField val FLOAT_CONVERTER = TwoWayConverter(
        DispatchFunction(24),
        { vector: Any? -> (vector as AnimationVector1D).value },
    )

    /**
     * The app's downloads library screen (merged into this class; ComposeContentLambda3 3 calls it):
     * [onPlay] plays a downloaded episode, [onBack] leaves, [onClose] leaves and clears the route's
     * state. Its body is the app's DownloadsLibrary.
     */
    @JvmStatic fun render(modifier: Any?, onPlay: Function2Hc, onBack: Thunk, onClose: Thunk, composer: ComposerScope, changed: Int) {
        composer.emit(0xd0a1, "column", modifier) { DownloadsLibrary(onPlay, onBack) }
    }
    /** Preconditions.checkNotNull(value, message) (merged into this class). */
    @JvmStatic fun checkNotNull(value: Any?, message: String): Any = value ?: throw NullPointerException(message)

    /** Icons.Filled.Cancel (merged into this class). */
    @JvmStatic fun y(): IconVector = IconVector.named("Filled.Cancel")

    /** The app's count header (merged into this class): the count, then its label. */
    @JvmStatic fun countHeader(count: Int, label: String?, composer: ComposerScope, changed: Int) {
        composer.emit(0x1c43, "row", null) {
            composer.emit(0x1c44, "text", null, { it.text = count.toString() })
            composer.emit(0x1c45, "text", null, { it.text = label })
        }
    }

    /** The app's info chip (merged into this class): a small label, such as an anime's type or release date. */
    @JvmStatic fun infoChip(text: String?, composer: ComposerScope, changed: Int) {
        composer.emit(0x1c41, "chip", null) { composer.emit(0x1c42, "text", null, { it.text = text }) }
    }

    /** The cached Icons.Filled.NotificationsNone, null until first built. */
    @JvmField var notificationsNoneIcon: IconVector? = null

    /** Float.roundToInt(): half rounds up; NaN throws. */
    @JvmStatic fun roundToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }
}
