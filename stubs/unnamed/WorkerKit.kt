/*
 * Stand-ins for library pieces VideoActionWorker uses under renamed names: Timber's error logging
 * (np7), and the insides of kotlinx.coroutines' combine: its channel of indexed values (il0) and
 * the collector that sends each flow's values into it tagged with the flow's index (z21).
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Timber under the renamed name np7 (AppLogger's): J and I are Timber.e after a failure the caller carries on from. */
object np7 {
    @JvmStatic
    fun J() = AppLogger.logRecoveredFailure()

    /** A debug line: the download job stops its download controller. */
    @JvmStatic
    fun s() = AppLogger.debug("Stopping the download controller.")

    /** Timber.d with the values the caller logs. */
    @JvmStatic
    fun s(vararg values: Any?) = AppLogger.debug(*values)

    /** Timber.tag: the tree logs the next line under [tag]. */
    fun E(@Suppress("UNUSED_PARAMETER") tag: String): np7 = this

    /** Timber.w with no values. */
    @JvmStatic
    fun H() = AppLogger.logRecoveredFailure()

    @JvmStatic
    fun I(vararg values: Any?) = if (values.isEmpty()) AppLogger.logRecoveredFailure() else AppLogger.error(*values)
}

/** combine's channel (a SendChannel of IndexedValue); l is close(cause). */
interface il0 : SendChannel<Any?> {
    fun l(cause: Throwable?): Boolean = close(cause)
}

/** combine's collector for the flow at [index]: each value goes into [channel] as IndexedValue(index, value). */
class z21(private val index: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val channel: il0) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}
