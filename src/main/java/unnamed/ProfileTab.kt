package unnamed

/**
 * The bottom navigation's item type as the compiled composables name it (every NavItem is one);
 * ProfileTab.INSTANCE is the profile item.
 */
abstract class ProfileTab {
    companion object {
        @JvmField val INSTANCE: NavItem = ProfileNavItem
    }
}
