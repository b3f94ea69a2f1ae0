/* Stand-in for Compose's Modifier.padding(start, top, end, bottom) in its default-arguments form under the renamed holder AParticipant (see DpUtils.paddingWithDefaults). */
package unnamed

object AParticipant {
    @JvmStatic fun padding(modifier: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        DpUtils.paddingWithDefaults(modifier, start, top, end, bottom, mask)
}
