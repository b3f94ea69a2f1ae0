/*
 * Stand-ins for the library names CoroutineTask.kt's top-level suspend functions call (the
 * compiled bodies of library coroutines that R8 moved into the app's file): Compose's pointer
 * event scope (EventHandler, EventTarget, EventScopeBlock), animation (AnimationSpecification,
 * AnimationSpecs, Animations, ProgressUpdate, AnimationPolicy), scroll capture (ScrollCaptureHandler,
 * IntBounds, GeometryConversions), flow operators (UpstreamFlow, ValueTransform, SampleCollector,
 * ChannelFailure, ChannelClosed, SampleSymbols, PredicateCollector, SharingSymbols,
 * SubscriberPredicate), a pager and a list (PagerController, ListController, ItemsState), Compose
 * resources' image loading (ResourceEnvironment, ResourceDensity, ImageResource, ResourceReader,
 * ResourceResolver, DensityDecoder, ResourceCaches, ResourceLoader, CachedLoadBlock,
 * LoadedImage), a frame loop (FrameTarget, FloatHolder, FrameStep, ScopeStateReader,
 * FramePredicate), swipe anchors (SwipeController, SwipeProgress, SwipeTarget, TransitionState,
 * LockedTasks, SwipeTransition), keyboard and focus (KeyboardController, SnackbarHost, InputMode,
 * EditingMode, FocusTarget, FormState), paging (PageSnapshot, PageStateHolder, PageState,
 * LoadStates, PagingTask, PagingChannelTask, LoadStateUpdate, LoadType, LoadStateError, ItemRequest,
 * ItemsLoaded), a JSON request (JsonRequest), a scoped block (ScopedBlock), Room's transaction
 * context (TransactionDatabase, TransactionElement, ThreadBoundElement) and a single session
 * (ActiveSession). Nothing is measured or drawn.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

/** Handles a pointer event. */
fun interface EventHandler {
    fun handle(event: Any?)
}

/** What pointer events are read from. */
interface EventTarget

/** The block a pointer event scope runs: it waits for events until cancelled. */
class EventScopeBlock(
    @JvmField val scope: EventScope,
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val handler: EventHandler,
    @JvmField val target: EventTarget,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing = awaitCancellation()
}

/** How a value animates. */
open class AnimationSpecification(@JvmField val durationMillis: Int)

object AnimationSpecs {
    /** tween(duration). */
    @JvmStatic fun tween(durationMillis: Int): AnimationSpecification = AnimationSpecification(durationMillis)
}

/** Told of each value an animation reaches. */
fun interface ProgressUpdate {
    fun update(value: Float)
}

/** ProgressUpdate as the swipe builds it: the controller's progress follows the animation. */
fun ProgressUpdate(scope: CoroutineScope, target: Float, controller: SwipeController, anchor: SwipeTarget): ProgressUpdate =
    ProgressUpdate { controller.progress.value = it }

object Animations {
    /** animate(from, to, spec, block): nothing draws here, so the value goes to [to] at once. */
    @JvmStatic suspend fun animate(from: Float, to: Float, spec: AnimationSpecification, update: ProgressUpdate) {
        update.update(to)
    }
}

/** The animation policy element of a context. */
object AnimationPolicy {
    object Key : CoroutineContext.Key<CoroutineContext.Element>
}

/** A view's scroll capture callback: the image of an area. */
interface ScrollCaptureHandler {
    suspend fun captureImage(session: ScrollCaptureSession, bounds: IntBounds): IntBounds
}

data class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

object GeometryConversions {
    @JvmStatic fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/** The flow a sample reads. */
fun interface UpstreamFlow {
    suspend fun collect(collector: FlowCollector<Any?>)
}

/** Maps a sampled value. */
fun interface ValueTransform {
    fun transform(value: Any?): Any?
}

/** Keeps the latest value of the upstream in [latest] (null as SampleSymbols.NULL). */
class SampleCollector(
    private val latest: ValueHolder<Any?>,
    private val transform: ValueTransform,
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.value = transform.transform(value) ?: SampleSymbols.NULL
    }
}

/** A channel result that failed. */
open class ChannelFailure

/** A channel result of a closed channel, with its cause. */
class ChannelClosed(@JvmField val cause: Throwable?) : ChannelFailure()

object SampleSymbols {
    @JvmField val NULL = Any()
    @JvmField val DONE = Any()
}

object SharingSymbols {
    @JvmField val NO_VALUE = Any()
}

/** Sends values on while [predicate] holds them; the first that fails it ends the collection. */
class PredicateCollector(
    private val predicate: suspend FlowCollector<Any?>.(Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!predicate(downstream, value)) throw kotlinx.coroutines.flow.internal.AbortFlowException(this)
    }
}

/** Whether a subscriber count has a subscriber. */
class SubscriberPredicate(private val kind: Int, continuation: Any?) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}

interface PagerController {
    fun currentPage(): Int
}

interface ListController {
    fun firstVisibleIndex(): Int
    suspend fun scrollToItem(index: Int)
}

class ItemsState(@JvmField val items: List<Any?>)

/** Where compose resources are read: the screen's density. */
class ResourceEnvironment(@JvmField val density: ResourceDensity)

class ResourceDensity(@JvmField val dpi: Int)

class ImageResource(@JvmField val path: String)

fun interface ResourceReader {
    suspend fun read(path: String): ByteArray
}

object ResourceResolver {
    @JvmStatic fun resolve(resource: ImageResource, environment: ResourceEnvironment): ResourceItem = ResourceItem(resource.path, 0L, -1L)
}

/** Decodes an image's bytes for a density. */
class DensityDecoder(@JvmField val density: Int, @JvmField val kind: Int)

class LoadedImage(@JvmField val image: Any?)

object ResourceCaches {
    @JvmField val images = HashMap<String, LoadedImage>()
}

/** Reads [path] through [reader]; the image is its bytes (ResourceLoader(...) makes one). */
class ImageResourceLoader(
    @JvmField val decoder: DensityDecoder,
    @JvmField val reader: ResourceReader,
    @JvmField val path: String,
    continuation: Any?,
    @JvmField val kind: Int,
) {
    suspend fun load(): LoadedImage = LoadedImage(reader.read(path))
}

/** The cached image of [key], loaded once. */
class CachedLoadBlock(
    private val cache: HashMap<String, LoadedImage>,
    private val key: String,
    private val loader: ImageResourceLoader,
    continuation: Any?,
) : suspend (CoroutineScope) -> LoadedImage {
    override suspend fun invoke(scope: CoroutineScope): LoadedImage = cache[key] ?: loader.load().also { cache[key] = it }
}

/** What a frame loop draws toward. */
interface FrameTarget {
    fun onFrame(frameNanos: Long, progress: Float): Float
}

class FloatHolder {
    @JvmField var value = 0f
}

/** One frame of the loop: the target's progress is kept. */
class FrameStep(
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val target: FrameTarget,
    private val progress: FloatHolder,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        progress.value = target.onFrame(frameNanos, progress.value)
    }
}

/** Reads the scope's state for a snapshotFlow. */
class ScopeStateReader(private val scope: CoroutineScope, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.coroutineContext[kotlinx.coroutines.Job]?.isActive
}

/** Whether a frame may run again. */
class FramePredicate(private val kind: Int, continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value == true
}

/** An anchored swipe: its current anchor, its progress toward the target, its anchors and its lock. */
class SwipeController(initial: SwipeTarget) {
    @JvmField val currentValue = yo7<Any?>(initial)
    @JvmField val progress = SwipeProgress()
    @JvmField var anchors: Map<SwipeTarget, Float>? = null
    @JvmField val lock = kotlinx.coroutines.sync.Mutex()
}

class SwipeProgress {
    @JvmField var value = 0f

    fun current(): Float = value
}

/** An anchor of a swipe. */
open class SwipeTarget

object LockedTasks {
    /** Runs [block] holding [lock]. */
    @JvmStatic suspend fun run(lock: kotlinx.coroutines.sync.Mutex, block: SwipeTransition) {
        lock.lock()
        try { block.run() } finally { lock.unlock() }
    }
}

/** Moves a swipe to [target] at once. */
class SwipeTransition(
    private val anchors: Map<SwipeTarget, Float>,
    private val controller: SwipeController,
    private val target: SwipeTarget,
    continuation: Any?,
) {
    fun run() {
        if (anchors.containsKey(target)) {
            controller.currentValue.value = target
            controller.progress.value = 1f
        }
    }
}

/** The software keyboard. */
interface KeyboardController {
    fun hide()
    fun show()
}

/** Shows a message. */
fun interface SnackbarHost {
    suspend fun showMessage(message: String)
}

/** A form's input mode. */
open class InputMode

/** The mode in which the form is edited. */
open class EditingMode : InputMode()

fun interface FocusTarget {
    fun requestFocus()
}

class FormState(@JvmField val isLocked: Boolean)

/** Paging's load type. */
typealias LoadType = androidx.paging.LoadType

/** A failed load state. */
typealias LoadStateError = androidx.paging.LoadState.Error

/** The load states by type. */
class LoadStates {
    private val states = java.util.EnumMap<LoadType, androidx.paging.LoadState>(LoadType::class.java)

    fun get(type: LoadType): androidx.paging.LoadState = states[type] ?: androidx.paging.LoadState.NotLoading(false)

    fun set(type: LoadType, state: androidx.paging.LoadState) {
        states[type] = state
    }

    fun snapshot(): Map<LoadType, androidx.paging.LoadState> = LoadType.values().associateWith { get(it) }
}

class PageState {
    @JvmField val loadStates = LoadStates()
}

class PageStateHolder {
    @JvmField val lock = ReentrantLock()
    @JvmField val state = PageState()
}

/** A page fetcher's snapshot: collected once, its state, its first load. */
open class PageSnapshot {
    @JvmField val collected = AtomicBoolean(false)
    @JvmField val stateHolder = PageStateHolder()

    open fun prepare() {}

    open fun startInitialLoad(scope: CoroutineScope) {}
}

/** A part of a page snapshot's work (its kind). */
class PagingTask(private val snapshot: PageSnapshot, private val target: Any?, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Hands the hints of [hints] to the snapshot. */
class PagingChannelTask(private val hints: kotlinx.coroutines.channels.Channel<Any?>, private val snapshot: PageSnapshot, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (hint in hints) snapshot.prepare()
    }
}

class LoadStateUpdate(@JvmField val loadStates: Map<LoadType, androidx.paging.LoadState>, @JvmField val source: Any?)

/** What a list loads. */
class ItemRequest(@JvmField val key: Any?)

/** A list that loaded. */
class ItemsLoaded(@JvmField val items: List<Any?>)

class JsonRequest(@JvmField val url: java.net.URL)

/** Runs [block] in its own scope. */
class ScopedBlock(private val block: suspend (Any?) -> Any?, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}

/** A database whose transactions are bound to a thread. */
open class TransactionDatabase {
    @JvmField val transactionIdHolder = ThreadLocal<Int>()
}

/** The transaction of a context, on its dispatcher. */
class TransactionElement(@JvmField val interceptor: ContinuationInterceptor) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

/** Sets [threadLocal] on each thread the context runs on. */
class ThreadBoundElement(private val context: CoroutineContext, private val threadLocal: ThreadLocal<Int>) : ThreadContextElement<Int?> {
    override val key: CoroutineContext.Key<*> get() = Key

    override fun updateThreadContext(context: CoroutineContext): Int? = threadLocal.get().also { threadLocal.set(System.identityHashCode(this.context)) }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Int?) = threadLocal.set(oldState)

    companion object Key : CoroutineContext.Key<ThreadBoundElement>
}

/** A session: its job and its value. */
class ActiveSession(@JvmField val job: kotlinx.coroutines.Job, @JvmField val value: Any?)
