/*
 * A typed MutableStateFlow seen as the renamed MutableStateFlow ct7 (what compiled code reads a
 * view model's typed state flow as): reads and writes go to the flow itself.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class StateFlowView<T>(private val flow: MutableStateFlow<T>) : ct7 {
    override var value: Any?
        get() = flow.value
        set(new) {
            flow.value = new as T
        }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect as T, update as T)

    override val subscriptionCount: StateFlow<Int> get() = flow.subscriptionCount

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    override fun resetReplayCache() = flow.resetReplayCache()

    override fun tryEmit(value: Any?): Boolean = flow.tryEmit(value as T)

    override suspend fun emit(value: Any?) = flow.emit(value as T)

    override val replayCache: List<Any?> get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
}

/**
 * A state flow that is also read as a compose state (unnamed.MutableState): compiled code reads
 * one view model state under both names (the email sign-in's uiState).
 */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class FlowStateCell(initial: Any?) : ct7, MutableState<Any?> {
    private val flow = MutableStateFlow(initial)

    override var value: Any?
        get() = flow.value
        set(new) {
            flow.value = new
        }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    override fun updateState(expected: Any?, value: Any?) {
        this.value = value
    }

    override fun m(expected: Any?, value: Any?) {
        this.value = value
    }

    override val subscriptionCount: StateFlow<Int> get() = flow.subscriptionCount

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    override fun resetReplayCache() = flow.resetReplayCache()

    override fun tryEmit(value: Any?): Boolean = flow.tryEmit(value)

    override suspend fun emit(value: Any?) = flow.emit(value)

    override val replayCache: List<Any?> get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
}
