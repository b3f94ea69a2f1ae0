/*
 * Stand-in for a merged static helper class under the renamed name PatternUtils (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the material icon Icons.Filled.Downloading under the name downloadingIcon; LazyColumn (d).
 */
package unnamed

object PatternUtils {
    /** Icons.Filled.Downloading (see IconVector.named). */
    @JvmStatic
    fun downloadingIcon(): IconVector = IconVector.named("Filled.Downloading")

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) (see ComposeHelpers.lazyColumn). */
    @JvmStatic
    fun d(modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
          userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        ComposeHelpers.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
            overscroll, content, composer, changed, defaults)
}
