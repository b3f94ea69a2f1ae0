package unnamed

/** The home item of the bottom navigation, as the bottom bar names it (HomeNavItem). */
class HomeTab private constructor() {
    companion object {
        @JvmField val INSTANCE: NavItem = HomeNavItem
    }
}
