package unnamed

/** The subscriptions item of the bottom navigation, as the bottom bar names it (SubscriptionsNavItem). */
class SubscriptionsTab private constructor() {
    companion object {
        @JvmField val INSTANCE: NavItem = SubscriptionsNavItem
    }
}
