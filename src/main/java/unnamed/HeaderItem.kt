package unnamed

/** The downloads library's level of one anime: its downloaded seasons (what its view model, ListState, is made for). */
data class HeaderItem(val animeId: Int, val title: String) : DownloadListItem(), LibraryViewModel
