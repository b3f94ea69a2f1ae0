/*
 * Stand-in for a material3 container composable under the renamed holder ContentComposables (its
 * restart lambda is ContentLambda): a surface that may be clicked, holding its content. The look
 * (colours, shape, elevation, text style, padding, border, background, alpha, insets) is kept for a
 * renderer; BackgroundStyle and xx0 are the renamed types of two of those values.
 */
package unnamed

interface BackgroundStyle
interface xx0

object ContentComposables {
    /** The surface: a clickable box while [onClick] is given and [enabled], holding [content]. */
    @JvmStatic
    fun c(
        modifier: Any?, onClick: Any?, enabled: Boolean, colors: Any?, shape: Any?, elevation: Long, content: Any?,
        textStyle: Any?, contentPadding: Any?, border: Any?, background: Any?, alpha: Float, insets: Any?,
        composer: Any?, changed: Int, changed1: Int,
    ) = emitClickable(composer as ComposerScope, 0xc0c0, "box", onClick, enabled, modifier, content, null)
}
