package unnamed

/** An entry of the downloads library's own back stack (AnimeListData, the library, is one). */
abstract class SingletonBase : DownloadListItem()
