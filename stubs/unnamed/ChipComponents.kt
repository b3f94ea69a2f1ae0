/*
 * Stand-in for material3's Surface(onClick, modifier, enabled, shape, color, contentColor,
 * tonalElevation, border, interactionSource, content) under the renamed holder ChipComponents
 * (chip): a tappable box holding its content (bit 2 of the defaults mask: enabled); colours and
 * shape are kept for a renderer.
 */
package unnamed

object ChipComponents {
    @JvmStatic fun chip(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, elevation: Float,
        border: Any?, interactionSource: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = emitClickable(composer, 0xc41b, "box", onClick, enabled || defaults and 4 != 0, modifier, content, null)
}
