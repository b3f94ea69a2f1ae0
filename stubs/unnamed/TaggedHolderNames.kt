/*
 * Stand-ins for the library names TaggedHolder's kinds (R8 merged two-field holders of several
 * libraries into it) and SimplePool call: the interfaces it implements (media3's HLS playlist
 * parser factory FlowProvider with FlowResult, SourceFlow, FlowOptions; ApplyAction with Mapper and
 * ApplyResult; Crashlytics' stack trace trimming StackTraceFilter and StackTraceTrimmer; a merged
 * list MergeSource with WindowState; a byte reader SourceConsumer; ValueFunction), androidx.core's
 * Pools.Pool (ObjectPool, with the element o10 and GrowablePool), Compose's layout node walk
 * (LayoutNode, LayoutDelegate, NodeChain, ModifierNode, LayoutAwareNode, DelegatingNode), its
 * animation values (TwoWayConverter, AnimationVector1D, SpringKt), snapshots (FrameState,
 * SnapshotKt) and density (Density), Firebase Installations' persisted state (PersistedState,
 * InstallationStore), kotlin's null check failure (NullChecks), ranges of longs (LongIterator,
 * LongRangeContinuation), array copies (ByteUtils), a pooled deque (DequeHolder, CapacityFactory,
 * BoundedDeque), a type registry's pairs (ClassPair), a job (LaunchedJob), rx's Consumer,
 * Disposable, EventSubscriber and EventDispatch, ktor's timeout mapping (TimeoutMapper), a debug
 * dump (DebugInfo), the options of a stream operator (Options) and the HLS segment an IV is looked
 * for (SegmentRequest). Nothing is measured or drawn.
 */
package unnamed

import java.io.IOException

/** HlsPlaylistParserFactory: the parser of a playlist, plain (openStream) or for a media playlist (wrapFlow). */
interface FlowProvider {
    fun openStream(): FlowResult
    fun wrapFlow(source: SourceFlow, options: FlowOptions): FlowResult
}

/** A playlist parser. */
interface FlowResult

/** A multivariant playlist. */
open class SourceFlow

/** A media playlist that came before. */
open class FlowOptions

/** An action applied on request. */
interface ApplyAction {
    fun apply(): ApplyResult

    /** Whether it can run now. */
    fun isReady(): Boolean

    fun cancel()
}

/** What an apply gives. */
open class ApplyResult

/** Maps a value to an ApplyResult. */
fun interface Mapper {
    fun map(value: Any?): ApplyResult
}

/** Crashlytics' StackTraceTrimmingStrategy. */
fun interface StackTraceFilter {
    fun trimStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement>
}

/** Keeps at most [maxFrames] frames of a trace: its first ones and its last ones. */
class StackTraceTrimmer(@JvmField val maxFrames: Int) : StackTraceFilter {
    override fun trimStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (trace.size <= maxFrames) return trace
        val tail = maxFrames / 2
        return trace.copyOfRange(0, maxFrames - tail) + trace.copyOfRange(trace.size - tail, trace.size)
    }
}

/** A source of a merged list. */
interface MergeSource {
    fun hasPending(): Boolean
    fun getMergedList(key: Int?): List<Any?>
}

/** A window of items: [windowSize] of them from the offset computeOffset gives. */
open class WindowState(@JvmField val windowSize: Int, @JvmField val items: List<Any?>) {
    /** The offset of the last full window. */
    open fun computeOffset(size: Int, items: List<Any?>): Any = maxOf(0, items.size - size)
}

/** Reads a length of bytes from a source. */
interface SourceConsumer {
    @Throws(IOException::class)
    fun readInto(source: ByteSource, length: Int)
}

/** A function of a value, of a scope and a value, and a rule check. */
interface ValueFunction {
    fun transform(value: Any?): Any?
    fun invokeWith(scope: Scope, argument: Any?): Any?
    fun accepts(ref: RuleCallback): Boolean
}

/** The options of a stream operator. */
open class Options

/** androidx.core's Pools.Pool. */
interface ObjectPool {
    fun acquire(): Any?
    fun release(element: Any): Boolean
}

/** An element SimplePool.add takes. */
open class o10

/** A pool of a given starting size. */
open class GrowablePool(@JvmField val initialSize: Int)

/** A thread's own deque, made by [factory] on first use. */
class DequeHolder(@JvmField val factory: CapacityFactory) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = factory.create()
}

/** Makes the deques a DequeHolder holds (the merged lambda's [kind]). */
class CapacityFactory(@JvmField val kind: Int) {
    fun create(): BoundedDeque = BoundedDeque()
}

/** A deque whose size is read directly. */
class BoundedDeque {
    private val items = ArrayDeque<Any?>()
    @JvmField var size = 0

    fun addFirst(element: Any?) {
        items.addFirst(element)
        size = items.size
    }

    fun isEmpty(): Boolean = items.isEmpty()

    fun takeAt(index: Int): Any? = items.removeAt(index).also { size = items.size }
}

/** A base type and an implementation of it. */
class ClassPair(@JvmField val baseType: Class<*>, @JvmField val implType: Class<*>)

/** rx's Consumer. */
fun interface Consumer {
    @Throws(Throwable::class)
    fun accept(value: Any?)
}

/** rx's Disposable. */
interface Disposable

/** What an rx subscription is handed to. */
fun interface EventSubscriber {
    fun onEvent(event: Disposable)
}

object EventDispatch {
    /** Hands [event] to [subscriber]. */
    @JvmStatic fun dispatchTo(subscriber: EventSubscriber, event: Disposable) = subscriber.onEvent(event)
}

/** ktor's okhttp exception mapping. */
object TimeoutMapper {
    /** The code a connect timeout is reported with. */
    const val TIMEOUT_CODE = 0

    /** A read timeout as ktor's SocketTimeoutException, naming the request and its socket timeout. */
    @JvmStatic fun mapTimeout(request: Transform, cause: IOException): Throwable =
        io.ktor.client.network.sockets.SocketTimeoutException(
            "Socket timeout has expired [url=${request.request}, socket_timeout=${request.timeouts?.readTimeout ?: "unknown"}] ms", cause)
}

/** A dump of 9 slots for a debug string. */
class DebugInfo(@JvmField val slots: Array<Any?>) {
    override fun toString(): String = slots.joinToString(",")
}

/** An HLS segment whose AES-128 IV is looked for: its playlist, address, media sequence number and key, or an IV given already. */
class SegmentRequest(
    @JvmField val playlistKey: String,
    @JvmField val uri: String,
    @JvmField val sequenceNumber: Long?,
    @JvmField val keyBytes: ByteArray,
    @JvmField val cachedData: ByteArray?,
)

/** Firebase Installations' persisted state of this installation. */
class PersistedState(
    @JvmField val fid: String?,
    @JvmField val status: Int,
    @JvmField val authToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val expiresInSecs: Long,
    @JvmField val tokenCreationEpochInSecs: Long,
    @JvmField val fisError: String?,
) {
    companion object {
        /** The builder's flags before any is set. */
        const val DEFAULT_FLAGS = 0
    }
}

/** FirebaseApp as the installation file names it: its context and persistence key. */
class InstallationStore(@JvmField val context: android.content.Context, private val persistenceKey: String) {
    fun ensureInit() {}

    fun getPersistenceKey(): String = persistenceKey
}

object NullChecks {
    @JvmStatic fun failNull(message: String): Nothing = throw NullPointerException(message)
}

/** The longs [first] to [last], in order. */
class LongIterator(private val first: Long, private val last: Long) : Iterator<Long> {
    private var next = first

    override fun hasNext(): Boolean = next <= last

    override fun next(): Long {
        if (next > last) throw NoSuchElementException()
        return next++
    }
}

/** The sequence block that yields [first]..[last]. */
class LongRangeContinuation(@JvmField val first: Long, @JvmField val last: Long, continuation: Any?)

object ByteUtils {
    @JvmStatic fun copyRange(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
}

/** Compose's TwoWayConverter. */
class TwoWayConverter(@JvmField val vectorize: Callback2, @JvmField val devectorize: Callback2) : tl8

/** A one-dimensional animation vector. */
open class AnimationVector1D(@JvmField val value: Float)

object SpringKt {
    /** AnimationState.copy(value, velocity): the state at [value], running as before. */
    @JvmStatic fun animateTo(state: AnimatedValue, value: Float, velocity: Float, mask: Int): AnimatedValue =
        AnimatedValue(value).also { it.isRunning = state.isRunning }
}

/** Density: dp to px. */
fun interface Density {
    fun toPx(dp: Float): Float
}

/** A snapshot and the observer its writes go to. */
class FrameState(@JvmField val parent: FrameState?, private val writeObserver: Callback2?) {
    fun getWriteObserver(): Callback2? = writeObserver
}

/** Snapshot.current and makeCurrent, over one thread-local current snapshot. */
object SnapshotKt {
    private val current = ThreadLocal<FrameState?>()

    @JvmStatic fun takeSnapshot(): FrameState? = current.get()

    /** A snapshot nested in [parent], made current. */
    @JvmStatic fun takeNestedSnapshot(parent: FrameState?): FrameState =
        FrameState(parent, parent?.getWriteObserver()).also { current.set(it) }

    /** Makes [parent] current again once [snapshot] is done. */
    @JvmStatic fun restoreSnapshot(parent: FrameState?, snapshot: FrameState, observer: Callback2?) = current.set(parent)
}

/** A node of Compose's modifier chain: its kind bits, those of the nodes after it, and the next node. */
open class ModifierNode {
    @JvmField var kindMask = 0
    @JvmField var aggregateMask = 0
    @JvmField var next: ModifierNode? = null
}

/** A node told of its layout node's updates. */
abstract class LayoutAwareNode : ModifierNode() {
    abstract fun onUpdate(node: Any?)
}

/** A node that delegates to a chain of nodes. */
open class DelegatingNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

/** A layout node's chain of modifier nodes. */
class NodeChain {
    @JvmField var head: ModifierNode? = null
}

/** A layout node's measuring state. */
class LayoutDelegate {
    @JvmField var measureState: Any? = LayoutState.Idle
}

/** Compose's LayoutNode as the layout change walk reads it. */
open class LayoutNode {
    @JvmField val children = ChangeNotifier(arrayOfNulls<LayoutNode>(16))
    @JvmField var childCount = 0
    @JvmField val layoutDelegate = LayoutDelegate()
    @JvmField val nodes = NodeChain()
    @JvmField var deactivated = false
    @JvmField var needsRefresh = false
    @JvmField var attached = true
    /** Where the node stands in the order its changes are sent. */
    @JvmField var order = 0

    fun isMeasuring(): Boolean = false

    fun isLookahead(): Boolean = false

    fun isAttached(): Boolean = attached

    fun takeChildren(): ChangeNotifier = children
}
