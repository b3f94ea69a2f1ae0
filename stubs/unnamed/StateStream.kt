/*
 * Stand-in for kotlinx.coroutines' StateFlow under the renamed name StateStream, the type a view
 * model declares its stateIn results as (ReadonlyStateFlow, what stateIn answers, is one).
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

open class StateStream<T>(a: StateFlow<T>) : iq6<T>(a)
