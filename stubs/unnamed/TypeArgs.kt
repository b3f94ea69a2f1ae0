/*
 * Stand-in for a merged static helper class under the renamed name TypeArgs (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * compose animation-core's tween and infiniteRepeatable in their default-arguments forms (see
 * Animations.kt); media3's Log.d and Log.w (debug, warn).
 */
package unnamed

object TypeArgs {
    /** media3 Log.d (merged into this class). */
    @JvmStatic fun debug(tag: String, message: String) { android.util.Log.d(tag, message) }

    /** media3 Log.w (merged into this class). */
    @JvmStatic fun warn(tag: String, message: String) { android.util.Log.w(tag, message) }

    /** tween(durationMillis, delayMillis, easing) as its default-arguments form: bit 2 of [mask] leaves the delay 0, bit 4 the easing FastOutSlowIn. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: EasingCurve?, mask: Int) = TweenConfig(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) Easings.smooth else easing,
    )

    /** The same tween under the name AnimationLambda calls it by. */
    @JvmStatic
    fun spec(durationMillis: Int, delayMillis: Int, easing: EasingCurve?, mask: Int) = tween(durationMillis, delayMillis, easing, mask)

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset) as its default-arguments form: bit 4 of [mask] leaves no start offset. */
    /** MutableStateFlow(value) as the download picker creates its states. */
    @JvmStatic
    fun <T> stateOf(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /** MutableStateFlow(value) as a view model holds it under a state's name (a FlowStateCell is both). */
    @JvmStatic
    fun mutableStateOf(value: Any?): FlowStateCell = FlowStateCell(value)

    @JvmStatic
    fun repeatable(animation: Any?, repeatMode: RepeatDirection, mask: Int) = RepeatableConfig(animation, repeatMode, 0)
}
