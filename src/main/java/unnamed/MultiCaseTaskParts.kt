package unnamed

import com.calbetor.animapp.model.SeasonModel

/** The season picked in a season list (MultiCaseTask 2, which gives the flag false). */
data class SeasonSelection(@JvmField val season: SeasonModel, @JvmField val flag: Boolean)

/** StateUpdateCallback under the name MultiCaseTask 3 builds it by: clears the state it holds. */
class StateUpdateAction(kind: Int, state: StateHolder4<*>) : StateUpdateCallback(kind, state)

/** An admin's "add episodes" to season [seasonId] (MultiCaseTask 3 runs it through downloadEpisode). */
class AddEpisodesAction(
    private val seasonId: Int,
    private val viewModel: EpisodeDownloadViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.seasonRepository.addEpisodes(seasonId)
}
