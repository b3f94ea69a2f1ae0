package unnamed

/**
 * An entry of the downloads library's own back stack (TaskCallable case 3): the library
 * (AnimeListData), an anime's seasons (HeaderItem) or a season's episodes (DetailItem).
 */
abstract class DownloadListItem
