package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A sort choice sent to the list that shows it: whether the order is reversed, and the comparator
 * mode (ComparatorMode.FIRST, SECOND or THIRD).
 */
class SortSelection(@JvmField val reversed: Boolean, @JvmField val mode: Any?)

/** The sort events of a list screen: each selection is sent once to whoever collects [events]. */
class SortController {
    @JvmField val events = SortEvents()
}

/** An unlimited channel of sort selections; x sends one without waiting. */
class SortEvents {
    val channel = Channel<SortSelection>(Channel.UNLIMITED)

    fun x(selection: SortSelection) {
        channel.trySend(selection)
    }
}
