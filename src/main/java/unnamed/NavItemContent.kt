package unnamed

/**
 * A bottom bar item's icon (kinds 0 to 3: home, movies, subscriptions, search; filled when its
 * item is [selected]) and, kind 4, the search field's placeholder.
 */
class NavItemContent(private val selected: NavItem, private val kind: Int) : Function2Hc {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val item = when (kind) {
            0 -> HomeNavItem
            1 -> MoviesNavItem
            2 -> SubscriptionsNavItem
            3 -> SearchNavItem
            else -> null
        }
        // The search field's placeholder, "Search..." (DialogContentLambda 26).
        if (item == null) return DialogContentLambda(26).invoke(composer, changed)
        val style = if (selected == item) "Filled" else "Outlined"
        val name = when (kind) {
            0 -> "Home"
            1 -> "Movie"
            2 -> "Subscriptions"
            else -> "Search"
        }
        IconKt.Icon(IconVector.named("$style.$name"), null, null, 0L, composer as ComposerScope, 48, 12)
        return kotlin.Unit
    }
}
