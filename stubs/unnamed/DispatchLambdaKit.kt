/*
 * Stand-ins for the library names DispatchLambda's cases call (R8 merged unrelated lambdas into
 * it): the disposables of effects (Disposable2 over EffectState, EffectHandle and a dialog,
 * AppDialog: Compose's Dialog shows its window and dismisses it on dispose), a lazy layout's key
 * lookup (IndexLookup, IndexMapper), a lazy list's scroll state as its scroll callback drives it
 * (VideoRepository, PageLayout, FlingJob), a value filter (ValueFilter), a scale layer
 * (AnimatedValue, ScaleTransform), an owner check (ItemOwner, OwnedItem), a descriptor's
 * annotations (AnnotatedType), a list selection (SelectionState), a stepper's drag
 * (StepperController, StepperState), kotlinx.serialization's polymorphic descriptor names
 * (TypeReference, DescriptorFactory, DescriptorKind, StringDescriptorHolder), a progress
 * semantics setter (FloatProvider, PropertyReceiver, PropertyKey, PropertyKeys, PropertyRef,
 * PropertyDelegates, RangeInfo, ValueRange), a channel's cancel (ChannelBridge, CloseRecord,
 * Exceptions.cancellation) and a logger (Logger2). Nothing is measured or drawn.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.CancellationException

/** A registration an effect holds while it is in the composition; ending it marks it inactive. */
open class EffectState {
    @JvmField var active = true

    open fun end() {
        active = false
    }
}

/** A handle an effect releases on dispose. */
open class EffectHandle {
    @JvmField var released = false

    open fun release() {
        released = true
    }
}

/** Compose's DialogWrapper: the dialog window, shown while its composable is in the composition. */
open class AppDialog {
    @JvmField var showing = false

    open fun show() {
        showing = true
    }

    open fun dismiss() {
        showing = false
    }
}

/**
 * The onDispose results of the effects, chosen by kind: 9 ends an EffectState, 11 releases an
 * EffectHandle, 12 dismisses an AppDialog.
 */
class Disposable2(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (target as EffectState).end()
            11 -> (target as EffectHandle).release()
            12 -> (target as AppDialog).dismiss()
            else -> throw IllegalStateException("Disposable2 kind $kind")
        }
    }
}

/** A lazy layout's item lookup: the key [keyOf] gives for an index of [source]. */
open class IndexLookup(@JvmField val source: Any?, private val keyOf: (Int, Any?) -> Any?) {
    fun lookup(index: Int, source: Any?): Any? = keyOf(index, source)
}

/** The key (or content type) of the item at an index. */
fun interface IndexMapper {
    fun map(index: Int): Any?
}

/** A filter of values; DispatchLambda 5 treats a null filter as accepting every value. */
fun interface ValueFilter {
    fun accepts(value: Any?): Boolean
}

/**
 * A lazy list's measure result (LazyListMeasureResult), reduced to the scroll offset of its first
 * visible item within [maxOffset]: a scroll that stays within it is applied without measuring
 * again (copyWithScrollDeltaWithoutRemeasure); one that leaves it gives null.
 */
open class PageLayout(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val maxOffset: Int) {
    open fun offsetBy(delta: Int, updateAnimations: Boolean): PageLayout? {
        val moved = offset - delta
        return if (moved in 0..maxOffset) PageLayout(index, moved, maxOffset) else null
    }

    override fun toString() = "PageLayout($index, $offset/$maxOffset)"

    /** The items before the one keyed [key] (MultiCaseTask's default case): this layout keeps none. */
    open fun computeItems(key: Int?): List<Any?> = emptyList()

    open fun isFull(): Boolean = false
}

/** A remeasure of the list (Remeasurement.forceRemeasure), as the scroll callback cancels it. */
open class FlingJob {
    @JvmField var cancelled = false
    /** What the job was made for (TaggedHolder kind 9 makes one), and the merged lambda's kind. */
    @JvmField var owner: Any? = null
    @JvmField var kind = 0

    constructor()

    constructor(owner: Any?, continuation: Any?, kind: Int) {
        this.owner = owner
        this.kind = kind
    }

    open fun cancel() {
        cancelled = true
    }
}

/**
 * A lazy list's scroll state as its scroll callback drives it (LazyListState.onScroll): the delta
 * still to consume ([pendingScroll]), the layout shown ([pageState]), the layout of the approach
 * pass ([lastSnapped]), and the settle of a scroll that needs the list measured again.
 */
open class VideoRepository(initial: PageLayout, @JvmField val reverseLayout: Boolean = false) {
    @JvmField var pendingScroll = 0f
    @JvmField var isDragging = false
    @JvmField var lastSnapped: PageLayout? = null
    @JvmField var flingJob: FlingJob? = null
    @JvmField val pageState: ObservableValue<PageLayout> = yo7(initial)
    /** Invalidated (set to Unit) when a layout is applied without measuring. */
    @JvmField val draggingState: ObservableValue<Any?> = yo7(null)
    /** The deltas the list scrolled by, as settle received them. */
    @JvmField val settled = mutableListOf<Float>()
    /** The nearest-range state of its items (MultiCaseTask 22). */
    @JvmField val registry = NearestRangeHolder()

    private val layout: PageLayout get() = pageState.value

    fun canScrollBackward(): Boolean = layout.index > 0 || layout.offset > 0

    fun canScrollForward(): Boolean = layout.offset < layout.maxOffset

    /** Applies [layout] as the shown one; the pending delta it used up is consumed. */
    open fun snapTo(layout: PageLayout, reverse: Boolean, visibleItemsStayedTheSame: Boolean) {
        pendingScroll -= (this.layout.offset - layout.offset) * (if (reverse) -1 else 1)
        pageState.value = layout
    }

    /** The scroll of [delta] settled on [layout] (the list's prefetch is told of it). */
    open fun settle(delta: Float, layout: PageLayout) {
        settled.add(delta)
        pageState.value = layout
    }

    /** The layout a new measure gives: the pending delta applied and clamped to the list. */
    open fun findSettledPage(): PageLayout {
        val target = (layout.offset - Math.round(pendingScroll)).coerceIn(0, layout.maxOffset)
        pendingScroll = 0f
        return PageLayout(layout.index, target, layout.maxOffset)
    }
}

/** An animated value (Animatable), read through its state. */
open class AnimatedValue(initial: Any?) {
    @JvmField val valueState: ObservableValue<Any?> = yo7(initial)
    /** Whether an animation runs on it (AnimationState.isRunning). */
    @JvmField var isRunning = false
    /** Where it animates to (Animatable.targetValue). */
    @JvmField val targetState: ObservableValue<Any?> = yo7(initial)

    fun currentValue(): Any? = valueState.value

    /** animateTo(target, spec): nothing draws here, so the value reaches [target] at once. */
    suspend fun animateTo(target: Any?, spec: Any?) {
        targetState.value = target
        valueState.value = target
    }

    /** AnimationState(converter, value, velocity, lastFrameTime, finishedTime, isRunning). */
    constructor(converter: TwoWayConverter, initial: Any?, velocity: AnimationVector1D?, lastFrameNanos: Long, finishedNanos: Long, running: Boolean) : this(initial) {
        isRunning = running
    }

    /** AnimationState(converter, value) in its default-arguments form. */
    constructor(converter: TwoWayConverter, initial: Any?, velocity: Any?, mask: Int) : this(initial)

    fun getValue(): Any? = valueState.value
}

/**
 * The sizes of a layer scaled to an animated size. Nothing is measured, so the layer's current
 * size is the animated size itself and the scale stays 1 (a zero size leaves it at 1 too).
 */
object ScaleTransform {
    /** TransformOrigin(0, 0), the top start corner. */
    @JvmField val ORIGIN: Any = "TransformOrigin(0.0, 0.0)"

    @JvmStatic fun targetSize(layer: LayerScope, value: Float): Float = value

    @JvmStatic fun currentSize(layer: LayerScope, value: Float): Float = value
}

/** The owner of items; DispatchLambda 18 checks ownership by identity. */
open class ItemOwner

open class OwnedItem(@JvmField val owner: ItemOwner?)

/** A type with annotations (an object serializer's), which its descriptor builder copies. */
open class AnnotatedType {
    @JvmField var annotations: Any? = emptyList<Any?>()
}

/** A selection of items in a list. */
open class SelectionState {
    @JvmField var selected: List<Any?> = emptyList()

    companion object {
        /** Selects the items of [items] (a copy), replacing the previous selection. */
        @JvmStatic fun applyTo(state: SelectionState, items: List<*>) {
            state.selected = items.toList()
        }
    }
}

/** A stepper's state: the size of one step, the current step, and the range of steps. */
open class StepperState(@JvmField val stepCount: Int, private val size: Float, initial: Int = 0) {
    @JvmField val stepValue = androidx.compose.runtime.SnapshotIntState(initial)

    fun stepSize(): Float = size

    fun currentStep(): Int = stepValue.intValue

    fun clampStep(step: Int): Int = step.coerceIn(0, stepCount)
}

/** Drags move a stepper by whole steps (DispatchLambda 23). */
open class StepperController(@JvmField val state: StepperState)

/** KClass as kotlinx.serialization names a polymorphic base class by it. */
interface TypeReference {
    fun getSimpleName(): String?
}

/** SerialKind as the polymorphic descriptor names its value element's. */
object DescriptorKind {
    @JvmField val VALUE_KIND: Any = "CONTEXTUAL"
}

/** buildSerialDescriptor(serialName, kind, typeParameters) with no elements. */
object DescriptorFactory {
    @JvmStatic fun build(serialName: String, kind: Any?, typeParameters: Array<*>): BuiltDescriptor =
        PropertyBase.buildDescriptor(serialName, kind, typeParameters, NoElements)
}

/** The builder action of a descriptor without elements. */
private object NoElements : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(builder: Any?): Any? = kotlin.Unit
}

/** String.serializer().descriptor: PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING). */
object StringDescriptorHolder {
    @JvmField val descriptor: BuiltDescriptor = DescriptorFactory.build("kotlin.String", "STRING", emptyArray<Any?>())
}

/** A float read when asked (a lambda giving a progress or a spacing). */
fun interface FloatProvider {
    fun invoke(): Float
}

/** A semantics property key (SemanticsPropertyKey), by name. */
open class PropertyKey<T>(@JvmField val name: String) {
    override fun toString() = "PropertyKey($name)"
}

object PropertyKeys {
    /** SemanticsProperties.ProgressBarRangeInfo. */
    @JvmField val RANGE_INFO = PropertyKey<RangeInfo>("ProgressBarRangeInfo")
}

/** A property reference of the semantics delegates, by name. */
open class PropertyRef(@JvmField val name: String) : () -> Any? {
    private var receiver: Any? = null

    /** A bound property reference (PropertyReference1Impl): reading it calls [name] on [receiver]. */
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, kind: Int) : this(name) {
        this.receiver = receiver
    }

    override fun invoke(): Any? = receiver!!.javaClass.getMethod(name).invoke(receiver)
}

object PropertyDelegates {
    /** The delegated semantics properties, in declaration order (progressBarRangeInfo is [1]). */
    @JvmField val properties: Array<PropertyRef> = arrayOf(PropertyRef("stateDescription"), PropertyRef("progressBarRangeInfo"))
}

/** SemanticsPropertyReceiver: the properties set on a node. */
open class PropertyReceiver {
    @JvmField val values = LinkedHashMap<PropertyKey<*>, Any?>()

    fun set(key: PropertyKey<*>, value: Any?) {
        values[key] = value
    }
}

/** A float range from 0 to [end] (0f..end). */
class ValueRange(@JvmField val end: Float) {
    override fun toString() = "0.0..$end"
}

/** ProgressBarRangeInfo(current, range). */
data class RangeInfo(val current: Float, val range: ValueRange)

/** The close of a channel: the cause it was cancelled with. */
class CloseRecord(@JvmField val cause: Throwable?)

/** The source a channel is bridged from; closing it stops what it sends. ServiceDelegate is one that opens a file's channel. */
interface ChannelSource {
    fun close() {}

    @Throws(java.io.IOException::class)
    fun openChannel(): java.nio.channels.FileChannel? = null
}

/** A channel bridged from a source: closed once, with the first cause. */
open class ChannelBridge(@JvmField val source: ChannelSource) {
    @JvmField var closed: CloseRecord? = null
}

object Exceptions {
    /** CancellationException(message) with [cause] (kotlinx.coroutines' CancellationException(message, cause)). */
    @JvmStatic fun cancellation(message: String?, cause: Throwable?): CancellationException =
        CancellationException(message).apply { initCause(cause) }
}

object Logger2 {
    /** Logs an error (android.util.Log.e). */
    @JvmStatic fun error(message: String) {
        android.util.Log.e("Compose", message)
    }
}

/**
 * A list of listeners an event is dispatched to, each with its extra value (DispatchLambda 21).
 * The first commit names it ListenerRegistry and its entries ListenerEntry, names the build gives
 * Firebase's event bus (a map of listeners) and Facebook's metadata rule.
 */
open class ListenerList {
    @JvmField val listeners = ArrayList<Any?>()
}

fun interface ListenerCallback {
    fun dispatch(event: Any?, extra: Any?)
}

class ListenerListEntry(@JvmField val callback: ListenerCallback, @JvmField val extra: Any?)

/** KClass under the name the serializers keep their base class by. */
interface ClassRef : TypeReference

/** AbstractPolymorphicSerializer: a serializer of the subclasses of [getBaseClass]. */
abstract class BasePolymorphicSerializer {
    abstract fun getBaseClass(): ClassRef

    abstract fun getDescriptor(): Descriptor
}

object LazyUtils {
    /** lazy(mode, initializer). */
    @JvmStatic fun lazyOf(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyValue(mode, initializer)
}
