/* Stand-in for foundation's Spacer(modifier) under the renamed holder DividerKt (composer first). */
package unnamed

object DividerKt {
    @JvmStatic fun spacer(composer: ComposerScope, modifier: Any?) = CursorUtil.spacer(composer, modifier)
}
