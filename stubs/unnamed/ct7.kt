package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow under the readable name MutableFlowState (ct7 is one). */
interface MutableFlowState : MutableStateFlow<Any?> {
    /** Sets the value (the compiled update call; the first argument, the expected value, is null). */
    fun updateState(expected: Any?, value: Any?) {
        this.value = value
    }

    /** Sets the value (the compiled setValue call). */
    fun set(value: Any?) {
        this.value = value
    }
}

/** Stands for kotlinx.coroutines.flow.MutableStateFlow under a renamed name, with its renamed members. */
interface ct7 : MutableFlowState {
    /** Sets the value; the first argument, the expected value, is null at every call. */
    fun m(expected: Any?, value: Any?) {
        this.value = value
    }

    fun k(expected: Any?, value: Any?): Boolean = compareAndSet(expected, value)

    fun l(value: Any?) {
        this.value = value
    }
}

/** MutableStateFlow(initial) as a [ct7]: what code written in Kotlin makes for callers that read it as ct7. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowCell(initial: Any?) : ct7, AtomicStateCell, MutableStateFlow<Any?> by MutableStateFlow(initial)
