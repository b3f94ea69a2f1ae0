package unnamed

/**
 * The downloads library's actions on its view model, by kind: 5 is Delete All (ActionDispatcher 7):
 * every download goes from the engine and its rows from the table (the download observer's
 * requestSync, as the settings' Delete All), and the engine is told its downloads changed.
 */
class RefreshCoroutine(private val viewModel: StateHolder2, completion: Any?, private val kind: Int) : PickerCoroutine() {
    override suspend fun run() {
        if (kind == 5) {
            (viewModel.downloadPreferences as DownloadObserver).requestSync()
            (viewModel.engine as DownloadManagerImpl).notifyDownloadsChanged()
        }
    }
}
