package unnamed

/**
 * The downloads library's actions on its view model, by kind: 5 is Delete All (ActionDispatcher 7):
 * every download row goes, and the engine is told its downloads changed.
 */
class RefreshCoroutine(private val viewModel: StateHolder2, completion: Any?, private val kind: Int) : PickerCoroutine() {
    override suspend fun run() {
        if (kind == 5) {
            (viewModel.service as DownloadRepository).resetAll()
            (viewModel.clock as DownloadManagerImpl).notifyDownloadsChanged()
        }
    }
}
