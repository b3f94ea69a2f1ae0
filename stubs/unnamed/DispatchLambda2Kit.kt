/*
 * Stand-in for the library pieces (Compose runtime and foundation, lifecycle, coroutines) that the
 * first commit's DispatchLambda2 names and no served package gives under these renamed names: the
 * keep-screen-on disposal, a flow collector's shutdown state, a lifecycle owner and its events, a
 * ref-counted registry of locals, window insets (Item), drag and fling state, draw-with-cache
 * scopes, listener registries and the handles their cases return. Called members only.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle.State

/** DisposableEffect's result for keep-screen-on: the view's flag goes back to what it was. */
class ViewKeepScreenState(@JvmField val view: View, @JvmField val previous: Boolean) : DisposableEffectResult {
    override fun dispose() {
        view.keepScreenOn = previous
    }
}

/** A flow collector's worker: its lock, the cause it shut down with, and its state. */
class FlowCollectorHolder {
    @JvmField val lock = Any()
    @JvmField var shutdownCause: Throwable? = null
    @JvmField val state: MutableState<Any?> = TypeArgs.mutableStateOf(WorkerState.Idle) as MutableState<Any?>
}

/** kotlin.ExceptionsKt. */
object ExceptionsKt {
    @JvmStatic fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}

/** A lifecycle (androidx.lifecycle.Lifecycle) under the renamed name: the observers it tells. */
open class Lifecycle {
    @JvmField val observers: MutableList<Any?> = ArrayList()

    open fun addObserver(observer: Any?) {
        observers.add(observer)
    }

    open fun removeObserver(observer: Any?) {
        observers.remove(observer)
    }
}

/** LifecycleOwner under the renamed name. */
interface LifecycleOwner {
    fun getLifecycle(): Lifecycle?
}

/** Lifecycle.Event with the state each event moves to. */
enum class LifecycleEvent(private val target: State) {
    ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED), ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED);

    fun getTargetState(): State = target
}

/** A LifecycleEventObserver that moves [holder] to each event's state (kind 1). */
class LifecycleEventObserver2(@JvmField val holder: LifecycleStateHolder, @JvmField val kind: Int) {
    fun onStateChanged(source: Any?, event: LifecycleEvent) {
        holder.currentState = event.getTargetState()
        holder.refresh()
    }
}

/** The handle a lifecycle-bound effect returns: kind 3 removes the observer, kind 4 releases the registry entry. */
class DisposableHandle(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> (first as LifecycleOwner?)?.getLifecycle()?.removeObserver(second)
            4 -> (first as RefCountedHandle).release()
        }
    }
}

/** A map of keys to values (ScatterMap) as the registry keeps them. */
class IntObjectMap {
    private val values = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = values[key]

    fun set(key: Any?, value: Any?) {
        values[key] = value
    }

    fun remove(key: Any?) {
        values.remove(key)
    }
}

/** The entries of a registry. */
class RegistryEntries {
    @JvmField val entries = IntObjectMap()
}

/** A registry of ref-counted entries by key (a saveable state registry's providers). */
class LocalRegistry {
    private val current = RegistryEntries()

    fun current(): RegistryEntries = current
}

/** One registry entry and how many handles hold it. */
class RefCountedEntry(@JvmField val key: Any?) {
    @JvmField var refCount = 0
}

/** A holder of one reference to an entry: released, the entry goes when no holder is left. */
class RefCountedHandle(@JvmField val entry: RefCountedEntry, @JvmField val registry: LocalRegistry, @JvmField val key: Any?) {
    fun release() {
        entry.refCount--
        if (entry.refCount <= 0) registry.current().entries.remove(key)
    }
}

/** A callback of the credential manager (CredentialManagerCallback). */
interface CredentialCallback {
    fun onError(error: Any?)

    /** A request's result (MultiCaseTask 17 and 19 hand one). */
    fun onResult(result: Any?) {}
}

/** LayoutDirection. */
enum class ScreenDirection { Ltr, Rtl }

/** WindowInsets under the renamed name: each side's inset in pixels. */
interface Item {
    fun maxIntrinsicWidth(density: ScreenDensity): Int
    fun maxIntrinsicHeight(density: ScreenDensity, direction: ScreenDirection): Int
    fun minIntrinsicWidth(density: ScreenDensity): Int
    fun minIntrinsicHeight(density: ScreenDensity, direction: ScreenDirection): Int
}

/** Two insets in one value, the captured one first. */
class SlotPair(@JvmField val first: Item, @JvmField val second: Item)

/** An orientation of a drag. */
enum class Axis { Vertical, Horizontal }

/** A draggable's state: the axis it drags along. */
class DragState(@JvmField val orientation: Axis)

/** A drag delta event: the packed offset and whether it runs reversed. */
class DragEvent2(@JvmField val delta: Long, @JvmField val reversed: Boolean)

/** The scope a drag moves in. */
fun interface DragScope {
    fun dragBy(pointerType: Int, offset: Long)
}

/** Offset arithmetic on packed offsets (x's float bits high, y's low). */
object FixedPointMath {
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

    /** Offset.copy: [which] 1 keeps x and sets y to [value], 2 keeps y and sets x to [value]. */
    @JvmStatic fun copy(which: Int, packed: Long, value: Float): Long = if (which == 1) pack(x(packed), value) else pack(value, y(packed))

    /** Offset.times(factor). */
    @JvmStatic fun times(packed: Long, factor: Float): Long = pack(x(packed) * factor, y(packed) * factor)
}

/** A fling's velocity waiting to be delivered. */
class FlingState {
    @JvmField var pendingVelocity = 0f
    /** The offset a bring-into-view scrolled to (MultiCaseTask 16). */
    @JvmField var offset = 0f
}

/** The cache parameters of drawWithCache: the size and layout direction. */
class CacheParams(private val size: Long, private val layoutDirection: ScreenDirection) {
    fun getSize(): Long = size
    fun getLayoutDirection(): ScreenDirection = layoutDirection
}

/** CacheDrawScope: its parameters, and the draw block it keeps. */
class DrawScope(@JvmField val cacheParams: CacheParams) {
    @JvmField var block: Any? = null

    fun drawWith(block: Any?): Any? {
        this.block = block
        return block
    }
}

/** What a draw block draws on. */
interface DrawTarget

/** A layout with an alpha it is drawn at. */
interface ContentLayout {
    fun getAlpha(): Float
}

/** A handle returned by a registry or state case (16, 20 to 23), by kind. */
class KindedHandle(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)

/** A coroutine scope under the renamed name. */
interface CoroutineScope2 : kotlinx.coroutines.CoroutineScope

/** A listener of a registry. */
interface Listener

/** A node reference a registry hands out. */
interface NodeRef

/** A registry of listeners with child registries. */
class ListenerRegistry2 {
    @JvmField val listeners: MutableList<Any?> = ArrayList()
    @JvmField val childRegistries: MutableList<Any?> = ArrayList()
}

/**
 * The suspend block a registry's scope runs (case 18); nothing in the build starts one, and it
 * does nothing when run.
 */
class ScopeSuspendBlock(@JvmField val registry: ListenerRegistry2, @JvmField val completion: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}

/** The suspend block that runs [block] in a scope (case 22). */
class ThunkBlock(@JvmField val block: Thunk, @JvmField val completion: Any?, @JvmField val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        block.invoke()
        return kotlin.Unit
    }
}

/** A token an effect returns. */
class ResultToken(@JvmField val kind: Int)

/** A callback a thread handler runs blocks through. */
class ThreadCallback(@JvmField val dispatch: kotlin.jvm.functions.Function1<*, *>)

/** A registry of handlers. */
interface EventRegistry {
    fun registerHandler(callback: ThreadCallback)
}

/** A target that is scaled (the owner a case-13 constructor names). */
interface ScaleTarget

/** Result.exceptionOrNull on a boxed result value. */
object Results {
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = ResultUtils.exceptionOrNull(result)
}
