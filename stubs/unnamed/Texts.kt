/*
 * Stand-in for a merged static helper class under the renamed name Texts (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * material3's Text under the name text (the same as ButtonComposable.text).
 */
package unnamed

object Texts {
    /** Text(text, modifier, color, fontSize, fontWeight, ..., style), see ButtonComposable.text. */
    @JvmStatic
    fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = ButtonComposable.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
