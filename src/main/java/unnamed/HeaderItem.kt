package unnamed

/** The downloads library's level of one anime: its downloaded seasons. */
data class HeaderItem(val animeId: Int, val title: String) : DownloadListItem()
