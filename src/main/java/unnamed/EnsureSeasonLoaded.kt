package unnamed

/** The season tab's load (ActionDispatcher 3): the anime page's view model loads season [seasonId]. */
class EnsureSeasonLoaded(private val seasonId: Int, private val viewModel: EpisodeDownloadViewModel, completion: Any?) : PickerCoroutine() {
    override suspend fun run() = viewModel.ensureSeasonLoaded(seasonId)
}
