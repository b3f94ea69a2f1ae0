/*
 * Stand-in for a library holder under the renamed name ServiceOwner: its current value, made again
 * from a ServiceData and its input by compute.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ServiceOwner(@JvmField val input: Any?, private val computeValue: (ServiceData, Any?, Int) -> Any?) {
    @JvmField val current = AtomicReference<Any?>()

    fun compute(data: ServiceData, input: Any?, flags: Int): Any? = computeValue(data, input, flags)
}
