/*
 * Stand-in for the androidx.compose.runtime API that the Kotlin sources call (Compose for Android
 * is not served here): states, remember, effects and collectAsState over the small composition
 * runtime of unnamed/Composition.kt. These are plain functions that find the running composer in
 * ComposerScope.current, since no Compose compiler passes it.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Composition
import unnamed.ComposerScope
import unnamed.RememberObserver
import unnamed.kd3

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

interface MutableLongState : MutableState<Long> {
    var longValue: Long
}

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

/** The composer of the composition that is running. */
val currentComposer: kd3
    get() = ComposerScope.current as kd3

/** Writes to [value] compose again every composition that runs, once the main thread is free. */
open class SnapshotState<T>(initial: T) : unnamed.MutableStates<T> {
    override var value: T = initial
        set(new) {
            if (field != new) {
                field = new
                Composition.invalidateAll()
            }
        }

    override fun toString() = "MutableState(value=$value)"
}

class SnapshotIntState(initial: Int) : SnapshotState<Int>(initial), MutableIntState, unnamed.to7, unnamed.PlaybackStatus {
    override var intValue: Int
        get() = value
        set(v) { value = v }

    /** intValue = value, under the name the stepper writes it by. */
    fun setInt(value: Int) {
        intValue = value
    }
}

class SnapshotLongState(initial: Long) : SnapshotState<Long>(initial), MutableLongState, unnamed.LongStates {
    override var longValue: Long
        get() = value
        set(v) { value = v }
}

class SnapshotFloatState(initial: Float) : SnapshotState<Float>(initial), MutableFloatState, unnamed.FloatStates {
    override var floatValue: Float
        get() = value
        set(v) { value = v }
}

fun <T> mutableStateOf(value: T): SnapshotState<T> = SnapshotState(value)
fun mutableIntStateOf(value: Int) = SnapshotIntState(value)
fun mutableLongStateOf(value: Long) = SnapshotLongState(value)
fun mutableFloatStateOf(value: Float) = SnapshotFloatState(value)

/** A state whose value is computed from others each time it is read. */
fun <T> derivedStateOf(calculation: () -> T): unnamed.MutableStates<T> = object : SnapshotState<T>(calculation()) {
    override var value: T
        get() = calculation()
        set(_) = throw UnsupportedOperationException("derived state")
}

/** Remembers what [calculation] gives, in a group keyed by the calculation's own class, until a key changes. */
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberAt(calculation.javaClass, keys, calculation)

/** Remembers in a group keyed by [site], the class of the lambda written where the call stands. */
@Suppress("UNCHECKED_CAST")
private fun <T> rememberAt(site: Class<*>, keys: Array<out Any?>, calculation: () -> T): T {
    val composer = ComposerScope.current!!
    composer.startGroup(site.name.hashCode())
    var changed = false
    for (key in keys) changed = composer.changed(key) or changed
    var value = composer.rememberedValue()
    if (changed || value === ComposerScope.EMPTY) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    composer.endGroup()
    return value as T
}

fun <T> rememberUpdatedState(newValue: T): SnapshotState<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

/** Runs [block] while it is in the composition, again whenever a key changes. */
private class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        scope = CoroutineScope(Job() + Dispatchers.Main).also { it.launch(block = block) }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberAt(block.javaClass, keys) { LaunchedEffectImpl(block) }
}

/** The result of a DisposableEffect's effect, run when the effect leaves or restarts. */
fun interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(private val effect: () -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

fun DisposableEffect(vararg keys: Any?, effect: () -> DisposableEffectResult) {
    rememberAt(effect.javaClass, keys) { DisposableEffectImpl(effect) }
}

fun <T> Flow<T>.collectAsState(initial: T): SnapshotState<T> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

fun <T> StateFlow<T>.collectAsState(): SnapshotState<T> = collectAsState(value)
