package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The parts of the download picker (DownloadPickerViewModel) that its compiled code names: the
 * upgrade dialog and the events it shows, the status rows of the video_download table and the map
 * made of them, and the form its coroutines are launched in. The coroutines and the steps the
 * activity's picker dialogs take name the view model, so they stand at the end of its file.
 */

/** The dialog shown instead of a download when Pro is needed or the free downloads are used up. */
data class UpgradeDialog(val title: String, val message: String)

/** A download could not be queued; [message] says why. */
data class DownloadFailed(val message: String)

/** A download was queued for the anime and season named (seasonLabel: "Season 2", "Movie 1", "Special"). */
data class DownloadStarted(val animeId: Int, val seasonId: Int, val animeTitle: String, val seasonLabel: String)

/** One row of "SELECT videoId, state FROM video_download" (VideoDownloadFunction case 21). */
data class EpisodeCountEntry(val videoId: Int, val state: Int)

/** The status rows mapped to videoId → state (opcode 2; a video with sub and dub rows keeps the last). */
class StatusMapFlow(private val upstream: Flow<Any?>, private val opcode: Int) : Flow<Map<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, Int>>) {
        upstream.collect { rows ->
            collector.emit((rows as List<*>).filterIsInstance<EpisodeCountEntry>().associate { it.videoId to it.state })
        }
    }
}

/** A suspend block launched as the compiled coroutine classes are: invoke(scope, continuation). */
abstract class PickerCoroutine : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)
}
