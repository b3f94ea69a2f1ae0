package unnamed

/** The movies item of the bottom navigation, as the bottom bar names it (MoviesNavItem). */
class MoviesTab private constructor() {
    companion object {
        @JvmField val INSTANCE: NavItem = MoviesNavItem
    }
}
