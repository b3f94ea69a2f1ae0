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
}
