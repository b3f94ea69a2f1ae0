package unnamed

/** The profile item, which the avatar of the bottom bar outlines when it is selected. */
object ProfileTabs {
    @JvmField val ACTIVE: NavItem = ProfileNavItem
}
