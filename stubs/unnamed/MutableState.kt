/*
 * Stand-in for androidx.compose.runtime.MutableState under the same simple name in package unnamed
 * (compiled code that names it without an import means this one). Every state of the runtime is one
 * (see MutableStates). The code also reads a state flow by this name and calls compareAndSet on
 * it; a state does the same: it sets [update] when it holds [expect].
 */
package unnamed

interface MutableState<T> : androidx.compose.runtime.MutableState<T> {
    fun compareAndSet(expect: T, update: T): Boolean {
        if (value != expect) return false
        value = update
        return true
    }

    /** Sets the value (the compiled update call; the first argument, the expected value, is null). */
    fun updateState(expected: Any?, value: T) {
        this.value = value
    }

    /** The same setter under its other renamed name. */
    fun m(expected: Any?, value: T) {
        this.value = value
    }

    /** Sets the value (the compiled setValue call). */
    fun replaceValue(value: T) {
        this.value = value
    }
}

/** A MutableStateFlow that the code also reads as a [MutableState] (the state flows it calls compareAndSet on). */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowState<T>(initial: T, private val flow: kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(initial)) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by flow, MutableState<T> {
    override var value: T
        get() = flow.value
        set(value) {
            flow.value = value
        }

    override fun compareAndSet(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)

    /** Sets the value (the compiled setValue call). */
    fun set(value: T) {
        this.value = value
    }
}
