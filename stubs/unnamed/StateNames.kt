/*
 * Stand-ins for Compose's MutableLongState and MutableFloatState under the renamed names the code
 * reads them by (LongStateHolder, vo7, MutableLongHolder; FloatStateHolder, ro7). [LongStates]
 * and [FloatStates] are the bottom types, which the runtime's long and float states (Runtime.kt)
 * are. MutableValue is any state, read as a value of no particular type.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState

interface LongStateHolder : MutableLongState
interface vo7 : MutableLongState
interface MutableLongHolder : MutableLongState
/** MutableLongState under its own name in this package, as the compiled back press names it. */
interface MutableLongState : androidx.compose.runtime.MutableLongState

interface LongStates : LongStateHolder, vo7, MutableLongHolder, unnamed.MutableLongState

interface FloatStateHolder : MutableFloatState
interface ro7 : MutableFloatState
interface FloatStates : FloatStateHolder, ro7

/** A state under the name MutableValue, read as a value of no particular type; every state of the runtime is one. */
interface MutableValue {
    val value: Any?
}
