package unnamed

/** The search item of the bottom navigation, as the bottom bar names it (SearchNavItem). */
class SearchTab private constructor() {
    companion object {
        @JvmField val INSTANCE: NavItem = SearchNavItem

        /** The same item as a tab's starting value (MultiCaseTask 25). */
        @JvmField val INITIAL: NavItem = SearchNavItem
    }
}
