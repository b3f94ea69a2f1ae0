/* Stand-in for the compiled end of a layout node followed by a Spacer of the given height, under the renamed holder SpacerKt. */
package unnamed

object SpacerKt {
    @JvmStatic fun endWithSpacer(composer: ComposerScope, isNode: Boolean, modifier: ModifierBase, height: Float, composer2: ComposerScope) =
        endNodeAndSpacer(composer, isNode, modifier, height, composer2)

    @JvmStatic fun endNodeAndSpacer(composer: ComposerScope, isNode: Boolean, modifier: ModifierBase, height: Float, composer2: ComposerScope) {
        composer.endGroup(isNode)
        CursorUtil.spacer(composer2, im7.e(modifier, height))
    }
}
