/*
 * Stand-in for a merged static helper class under the renamed name Spacers (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * foundation's Spacer under the name spacer (the same as CursorUtil.spacer).
 */
package unnamed

object Spacers {
    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: ComposerScope, modifier: Any?) = CursorUtil.spacer(composer, modifier)
}
