/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name AtomicStateCell (getValue, compareAndSet): every StateFlowCell is one. */
package unnamed

interface AtomicStateCell : kotlinx.coroutines.flow.MutableStateFlow<Any?>
