/*
 * Maps each emitted value before passing it to downstream, and mode chooses how. Mode 0 forwards
 * the wrapper's subsFilter. Mode 1 emits true unless the purchase is active. Any other mode emits
 * whether the purchase is active.
 */
package unnamed

import com.calbetor.animapp.model.PayModel

class PurchaseStateCollector(
    val downstream: ValueCollector,
    val mode: Int,
) : ValueCollector {
    override suspend fun emit(value: Any?) = when (mode) {
        0 -> {
            val wrapper = value as FilterWrapper
            downstream.emit(wrapper.subsFilter)
        }
        1 -> {
            val payModel = value as PayModel?
            val active = payModel?.getPurchaseActive()?.toInt() == 1
            downstream.emit(!active)
        }
        else -> {
            val payModel = value as PayModel?
            downstream.emit(payModel?.getPurchaseActive()?.toInt() == 1)
        }
    }
}
