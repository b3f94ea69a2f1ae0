/* Stand-in for foundation's LazyColumn under the renamed name ListComposables. */
package unnamed

object ListComposables {
    @JvmStatic fun lazyColumn(
        modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = LazyLists.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll,
        content, composer, changed, defaults)
}
