/* Stand-in for AnimatedVisibility(visible, modifier, enter, exit, label, content) in a column under the renamed holder VisibilityComposable (see mv1.c). */
package unnamed

object VisibilityComposable {
    @JvmStatic fun animatedVisibility(
        visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: ComposerScope, changed: Int,
    ) = mv1.c(visible, modifier, enter, exit, label, content, composer, changed, 0)
}
