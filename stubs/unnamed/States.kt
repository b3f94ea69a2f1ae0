/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed names that the code reads
 * and writes states by; [MutableStates] has them all, and every state of the runtime is one.
 */
package unnamed

import androidx.compose.runtime.MutableState

interface nj5<T> : MutableState<T>, zs7<T>, StateHolder4<T>
interface zs7<T> : MutableState<T>
interface StateHolder4<T> : ReadableState<T>, ValueHolder<T>, AnimeDetailState<T>
interface MutableStateHolder<T> : MutableState<T>, ValueState<T>, AnimeDetailState<T>
interface ObservableValue<T> : MutableState<T>
interface ReadableState<T> : MutableState<T>
interface MutableValueState<T> : MutableState<T>
interface ObservableState<T> : MutableState<T>
interface StateHolder<T> : MutableState<T>, unnamed.MutableState<T>
interface StateCell<T> : MutableState<T>
/** A state written as StateSink, as PlayingStateListener copies the player's isPlaying into it. */
interface StateSink<T> : MutableState<T>

interface MutableStates<T> : nj5<T>, zs7<T>, StateHolder4<T>, MutableStateHolder<T>, ObservableValue<T>, unnamed.MutableState<T>,
    ReadableState<T>, MutableValueState<T>, ObservableState<T>, StateHolder<T>, StateCell<T>, StateSink<T>, MutableValue, ValueHolder<T>, AnimeDetailState<T>

/** A state read as ValueState (the edit screen reads its user state so). */
interface ValueState<T> : MutableState<T>

/** A state read as ValueHolder (getValue), as the composables of the home frame read theirs. */
interface ValueHolder<T> : MutableState<T>

/** A state read as AnimeDetailState (getValue), as the catalog's lists read theirs. */
interface AnimeDetailState<T> : MutableState<T>
