/*
 * Stand-ins for library pieces VideoActionWorker uses under renamed names: Timber's error logging
 * (np7), and the insides of kotlinx.coroutines' combine: its channel of indexed values (il0) and
 * the collector that sends each flow's values into it tagged with the flow's index (z21).
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Timber under the renamed name np7: J and I are Timber.e after a failure the caller carries on from. */
object np7 {
    @JvmStatic
    fun J() {
        Log.w("AnimApp", "A request failed; the caller carries on without it.")
    }

    /** A debug line: the download job stops its download controller. */
    @JvmStatic
    fun s() {
        Log.d("AnimApp", "Stopping the download controller.")
    }

    @JvmStatic
    fun I(vararg values: Any?) {
        Log.w("AnimApp", values.joinToString(" ").ifEmpty { "A request failed; the caller carries on without it." })
    }
}

/** combine's channel (a SendChannel of IndexedValue); l is close(cause). */
interface il0 : SendChannel<Any?> {
    fun l(cause: Throwable?): Boolean = close(cause)
}

/** combine's collector for the flow at [index]: each value goes into [channel] as IndexedValue(index, value). */
class z21(private val index: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val channel: il0) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}
