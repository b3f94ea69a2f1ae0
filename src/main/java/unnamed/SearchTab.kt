package unnamed

/** The search item of the bottom navigation, as the bottom bar names it (SearchNavItem). */
class SearchTab private constructor() {
    companion object {
        @JvmField val INSTANCE: NavItem = SearchNavItem
    }
}
