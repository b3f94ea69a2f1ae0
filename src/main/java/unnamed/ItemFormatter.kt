package unnamed

/** The downloads library's titles of its levels. */
object ItemFormatter {
    /** A season level's title: the season's, or the anime's when the season has none. */
    @JvmStatic fun formatDetail(item: DetailItem): String = item.seasonTitle?.takeIf { it.isNotBlank() } ?: item.animeTitle
}
