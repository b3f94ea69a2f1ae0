/*
 * Stand-in for androidx.compose.runtime.MutableIntState under the renamed name to7, with its
 * renamed accessors (g reads, h writes); the runtime's int states (Runtime.kt) are one.
 */
package unnamed

interface to7 : androidx.compose.runtime.MutableIntState {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}
