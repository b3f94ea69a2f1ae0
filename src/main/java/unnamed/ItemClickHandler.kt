package unnamed

/** A bottom bar item's onClick (ComposeContentLambda3 5): kinds 9 to 13 select home, movies, subscriptions, search and profile. */
class ItemClickHandler(private val kind: Int, private val onSelect: Callback2) : Thunk {
    override fun invoke(): Any? = onSelect.invoke(
        when (kind) {
            9 -> HomeNavItem
            10 -> MoviesNavItem
            11 -> SubscriptionsNavItem
            12 -> SearchNavItem
            else -> ProfileNavItem
        },
    )
}
