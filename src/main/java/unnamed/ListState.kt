package unnamed

/** The downloads library's anime level (ModuleFactory 29): the anime it is opened for, over the favourites, the downloads and the engine. */
class ListState(
    @JvmField val key: LibraryViewModel,
    @JvmField val favorites: FavoritesRepository,
    @JvmField val repository: DownloadItemRepository,
    @JvmField val engine: DownloadEngine,
) : ListStateHolder()
