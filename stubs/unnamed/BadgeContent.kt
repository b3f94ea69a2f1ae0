/* Stand-in for a badge's content (a BoxScope composable) under the renamed name BadgeContent. */
package unnamed

fun interface BadgeContent {
    fun Content(scope: BadgeState, composer: ComposerScope, changed: Int)
}
