/*
 * Singleton objects of one sealed type for the bottom bar's items. NavItemContent compares a
 * selected item to them by equality, which for these objects is identity; each toString gives the
 * object's name.
 */
package unnamed

/** The bottom navigation's items: home, movies, subscriptions, search and profile. */
sealed class NavItem : ProfileTab()

object HomeNavItem : NavItem() {
    override fun toString() = "HomeNavItem"
}

object MoviesNavItem : NavItem() {
    override fun toString() = "MoviesNavItem"
}

object SubscriptionsNavItem : NavItem() {
    override fun toString() = "SubscriptionsNavItem"
}

object SearchNavItem : NavItem() {
    override fun toString() = "SearchNavItem"
}

object ProfileNavItem : NavItem() {
    override fun toString() = "ProfileNavItem"
}
