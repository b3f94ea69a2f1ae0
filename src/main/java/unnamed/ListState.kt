package unnamed

/** The downloads library's anime level (ModuleFactory 29): the anime it is opened for, over the favourites, the downloads and the engine. */
class ListState(
    @JvmField val key: LibraryViewModel,
    @JvmField val favorites: FavoritesRepository,
    @JvmField val repository: DownloadItemRepository,
    @JvmField val engine: DownloadEngine,
) : ListStateHolder() {
    /** The kind of downloads shown (SERIES or MOVIE; StateForwarder 0 sets it). */
    @JvmField val f: MutableState<Any?> = TypeArgs.mutableStateOf(Event.SERIES)

    /** The last error's message (StateForwarder 1 sets it). */
    @JvmField val g: MutableState<Any?> = TypeArgs.mutableStateOf(null)
}
