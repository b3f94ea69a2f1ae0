package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.SeasonModel
import kotlinx.coroutines.launch

/**
 * An admin's "Add Single Episode" for the season shown (for a user who can manage videos): the
 * dialog (ComposeCallbackLambda 11 and 12, ComposeLambdaContent 1's hints) takes an episode
 * number, the next after the loaded episodes when it is left empty, and its "Add"
 * (ActionButtonContent2 0, a spinner while the action runs) adds it through EpisodeAdder's
 * addEpisodeWithFeedback ("Episode added."); the dialog closes once it is added.
 */
fun AddSingleEpisode(viewModel: AnimeDetailViewModel, season: SeasonModel, busy: Boolean) {
    val composer = currentComposer
    val open = remember { mutableStateOf<Any?>(false) }
    val input = remember { mutableStateOf<Any?>("") }
    emitClickable(composer, 0xad01, "button", rb3 { open.value = true; Unit }, !busy, null, ComposeCallbackLambda(11), RowScopeInstance)
    if (open.value != true) return
    val typed = (input.value as String).trim()
    val episode = typed.toIntOrNull()?.takeIf { it > 0 }
    val next = (season.episodes.maxOfOrNull { it.episodeNumber } ?: 0) + 1
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = {
            val add = rb3 {
                viewModel.viewModelScope.launch {
                    addEpisodeWithFeedback(viewModel, season.seasonId, episode ?: next, false, false, false, { open.value = false }, {})
                }
                Unit
            }
            emitClickable(composer, 0xad02, "button", add, !busy && (typed.isEmpty() || episode != null), null, ActionButtonContent2(busy, 0), RowScopeInstance)
        },
        title = { ComposeCallbackLambda(11).invoke(composer, 0) },
        text = {
            composer.emit(0xad03, "field", null, {
                it.text = typed
                it.onValueChange = { text -> input.value = text }
            }) { ComposeCallbackLambda(12).invoke(composer, 0) }
            ComposeLambdaContent(episode, input, 0, 1).invoke(composer, 0)
        },
    )
}
