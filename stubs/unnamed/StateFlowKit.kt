/*
 * Stand-ins for kotlinx-coroutines pieces under the renamed names the download picker uses:
 * ReadonlyStateFlow (what stateIn answers; `source` is the state it reads, and DownloadStatusFlow
 * is its name for the videoId → state map), SharingStarted.WhileSubscribed as
 * WhileSubscribedStart, CoroutineScope.launch as Coroutines.launch, and the string concatenation
 * helper StringConcat.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow that stateIn answers. */
class ReadonlyStateFlow<T>(val source: StateFlow<T>) : StateStream<T>(source)

/** ReadonlyStateFlow under the renamed name iq6 (the anime page reads its flow as [a]). */
open class iq6<T>(@JvmField val a: StateFlow<T>) : StateFlow<T> by a

/** The picker's videoId → download state map. */
typealias DownloadStatusFlow = ReadonlyStateFlow<Map<Int, Int>>

/** SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis). */
open class WhileSubscribedStart(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

object Coroutines {
    /** CoroutineScope.launch(context, start, block) in its default-arguments form (see Brushes.launch). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int): Job =
        Brushes.launch(scope, context, start, block, mask)
}

object StringConcat {
    /** The compiled string template "$prefix$value" with the value passed first. */
    @JvmStatic
    fun join(value: Any?, prefix: String?): String = "$prefix$value"

    /** The compiled string template "$first$second$third". */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"
}
