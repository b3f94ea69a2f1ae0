package unnamed

/**
 * The home's tabs, which the tab host (AbstractDecoder.homeContent) shows by the selected item:
 * Home, Movies, Subscriptions, Search and Profile.
 */
object HomeTabs {
    @JvmStatic
    fun show(modifier: Any?, onVideo: hc3, onNavigate: tb3, selected: NavItem, onHome: rb3, composer: ComposerScope) {
        composer.startGroup(selected.hashCode())
        when (selected) {
            HomeNavItem -> {}
            MoviesNavItem -> {}
            SubscriptionsNavItem -> {}
            SearchNavItem -> {}
            ProfileNavItem -> {}
        }
        composer.endGroup()
    }
}
