/*
 * Works as a single suspend function object whose constructor chooses one of three jobs, stored in
 * kind and read back by invoke. Kind 0 takes the next index from a tracker, emits a value to a
 * flow collector, and can post an event. Kind 1 either saves or restores the scroll position of a
 * sectioned lazy list. Kind 2 loads live sources for a video player and writes the outcome to its
 * state flows. The untyped fields hold different objects for each kind, and invoke casts them back
 * using the same mapping each constructor uses.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.calbetor.animapp.model.UpcomingModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkWithDetail
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// The kind chosen by the constructor selects which of the three bodies runs
class LiveSourcesCoroutine : suspend (Any?) -> Unit {
    /**
     * Only 0, 1 or 2 are ever assigned, one per constructor.
     */
    val kind: Int
    val subject: Any?
    val target: Any?
    val argument: Any?
    val extra: Any?
    val flag: Boolean
    /**
     * Only kind 1 stores something here, the list state; the other kinds leave it null.
     */
    val held: Any?

    constructor(
        flag: Boolean,
        listState: LazyListState,
        sections: List<UpcomingSection>,
        selectedKey: MutableState<Any?>,
        savedOffset: MutableIntState,
        keySelector: (UpcomingModel) -> Any?,
    ) {
        // In kind 1, flag true means save the position and false means restore it.
        kind = 1
        this.flag = flag
        held = listState
        subject = sections
        target = selectedKey
        argument = savedOffset
        extra = keySelector
    }

    /**
     * These casts hold only because each kind is always built by its matching constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val collector = input as FlowCollector<Any?>
                val counter = subject as Ref.IntRef
                val tracker = extra as EmissionTracker
                // The counter is updated before the emit, so code that shares the IntRef sees the
                // new index while the value is delivered.
                counter.element = tracker.indexSource().next().toInt()
                collector.emit(argument)
                if (flag) {
                    // A null value posts hash 0.
                    tracker.events.post(EmissionEvent(argument?.hashCode() ?: 0, counter.element, argument))
                }
            }

            1 -> {
                val listState = held as LazyListState
                val selectedKey = target as MutableState<Any?>
                val savedOffset = argument as MutableIntState
                if (flag) {
                    // When nothing is visible, the saved key is null and the offset is 0.
                    val first = listState.layoutInfo.visibleItemsInfo.firstOrNull()
                    selectedKey.value = first?.key
                    savedOffset.intValue = first?.offset ?: 0
                } else {
                    val key = selectedKey.value
                    // Restoring happens only when a key was saved and the list is back at its
                    // first item.
                    if (key != null && listState.firstVisibleItemIndex == 0) {
                        val keySelector = extra as (UpcomingModel) -> Any?
                        // Position of the key in the flattened list of section headers followed by their items
                        var index = 0
                        var found = false
                        // Each header counts as one slot before its items. For sections A with 3
                        // items and B with 2, the second item of B gives 1, then 4, then 5, then
                        // 6. A matching title stops the loop before the increment, so it lands on
                        // the header's own slot.
                        for (section in subject as List<UpcomingSection>) {
                            if (section.title == key) {
                                found = true
                                break
                            }
                            index++
                            val position = section.items.indexOfFirst { keySelector(it) == key }
                            if (position != -1) {
                                index += position
                                found = true
                                break
                            }
                            index += section.items.size
                        }
                        if (found) {
                            // When the key is not found, nothing scrolls. Otherwise the offset
                            // passed is the saved offset minus 150.
                            listState.scrollToItem(index, savedOffset.intValue - 150)
                        }
                    }
                }
            }

            else -> {
                val viewModel = subject as VideoPlayerViewModel
                val detail = extra as LinkWithDetail
                try {
                    val list = mutableListOf<Any?>()
                    // The list is handed into the callback chain given to fetchUniqueLinks. An
                    // empty list after the call means no sources were found.
                    val ab = AtomicBoolean(false)
                    val intValue = viewModel.videoQuality.value
                    val kp = DispatchLambda2(28, list, DispatchLambda2(29, ab, PlayerMessages(viewModel)))
                    VideoPlayerViewModel.fetchUniqueLinks(viewModel, target as VideoModel, argument as String, intValue, kp)
                    val message = "No live sources are available right now.".takeIf { list.isEmpty() }
                    // isDownloaded reflects whether the selected link is the same as this detail.
                    val g = LinkKeys.isSameLink(viewModel.filterState.value.selectedLink, detail)
                    viewModel.uiState.update {
                        it.copy(isDownloaded = g, isLoadingSources = false, playbackError = message)
                    }
                    viewModel.filterState.update { it.copy(isLoading = false) }
                    // reloadChannel gets a message only on a refresh that found nothing.
                    if (flag && message != null) {
                        viewModel.reloadChannel.value = message
                    }
                } catch (e: CancellationException) {
                    viewModel.uiState.update { it.copy(isLoadingSources = false) }
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged and reported as a fixed message.
                    AppLogger.logError()
                    viewModel.uiState.update {
                        it.copy(
                            isLoadingSources = false,
                            playbackError = "Unable to load live sources. Please try again."
                        )
                    }
                    if (flag) {
                        viewModel.reloadChannel.value = "Unable to load live sources. Please try again."
                    }
                }
            }
        }
    }

    /**
     * Kind 2 leaves held null and uses refresh as flag.
     */
    constructor(
        viewModel: VideoPlayerViewModel,
        model: VideoModel,
        animeLabel: String,
        detail: LinkWithDetail,
        refresh: Boolean,
    ) {
        kind = 2
        subject = viewModel
        target = model
        argument = animeLabel
        extra = detail
        flag = refresh
        held = null
    }

    /**
     * Kind 0 leaves target and held null.
     */
    constructor(counter: Ref.IntRef, tracker: EmissionTracker, value: Any?, flag: Boolean) {
        kind = 0
        subject = counter
        extra = tracker
        argument = value
        this.flag = flag
        target = null
        held = null
    }
}
