/* Stand-in for the list's loading placeholder (a shimmering row) under the renamed holder ListPlaceholders: shown as <placeholder>. */
package unnamed

object ListPlaceholders {
    @JvmStatic fun placeholder(changed: Int, composer: ComposerScope) {
        composer.emit(0x9ace, "placeholder", null)
    }
}
