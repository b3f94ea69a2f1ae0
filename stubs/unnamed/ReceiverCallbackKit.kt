/*
 * Stand-ins for the library classes whose functions ReceiverCallback (a merged function reference)
 * calls, under their renamed names: only the members it reads, each doing the plain work its
 * caller expects.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import okhttp3.OkHttpClient

/**
 * A connection-bound host (a session that replays its entries when the connection drops): the
 * entries it keeps, the one pending, the target it is attached to and a scope for its actions.
 */
open class SessionHost(private val scope: CoroutineScope = MainScope()) {
    @JvmField val activeEntries: hj5 = hj5()
    @JvmField var pendingEntry: ColorValue? = null
    @JvmField var attachedTarget: Any? = null
    @JvmField var connected = false
    /** The entries handed back to the target after the connection dropped, with their tag. */
    @JvmField val released = mutableListOf<Pair<ColorValue, Int>>()

    fun coroutineScope(): CoroutineScope = scope

    open fun onConnected() {
        connected = true
    }

    open fun onDisconnected() {
        connected = false
    }

    /** Hands [entry] back; [tag] is 0 for a kept entry, 1 for the pending one. */
    open fun release(entry: ColorValue, tag: Int) {
        synchronized(released) { released.add(entry to tag) }
    }
}

/** The action a [SessionHost] launches for each entry it drops: it releases the entry. */
class PlayerStateAction(
    private val host: SessionHost,
    private val entry: ColorValue,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.release(entry, tag)
}

/** A continuation passed to a suspend function called through a reference. */
interface CallbackContinuation : Continuation<Any?>

/** Something loaded by a suspend function: load(continuation) runs it. */
fun interface AsyncLoader {
    fun load(continuation: CallbackContinuation): Any?
}

/** A keyed lookup table: find(key) gives the stored value, or null. */
open class Lookup(@JvmField val defaultKey: Any? = null) {
    @JvmField val map: MutableMap<Any?, Any?> = LinkedHashMap()

    fun find(key: Any?): Any? = map[key]
}

/** A value found in a [Lookup]. */
open class ResolvedItem(@JvmField val value: Any?)

/** A cache of subscriptions guarded by [lock]. */
open class SyncCache {
    /** The running state it is a cache of. */
    @JvmField var cache: ContextHolder = ContextHolder()
    @JvmField val lock = ReentrantLock()
    @JvmField val subscriptions: MutableMap<Any?, Disposable3> = LinkedHashMap()
}

/** A subscription that can be disposed. */
fun interface Disposable3 {
    fun dispose()
}

/** Receives errors. */
fun interface ErrorSink {
    fun onError(error: Throwable)
}

/** A settings holder with one toggle. */
open class SettingsHolder2(initial: Boolean = false) {
    @JvmField val toggleState: ct7 = StateFlowCell(initial)

    /** The items it lists. */
    @JvmField val items: androidx.compose.runtime.snapshots.SnapshotStateList<Any?> = androidx.compose.runtime.snapshots.SnapshotStateList(emptyList())
}

/**
 * The enum-to-string mapping of a serial format: [indexer] gives an enum value's position,
 * [offset] the position of the first name.
 */
class EnumMapping(@JvmField val indexer: List<Any?>, @JvmField val offset: Int, @JvmField val typeName: String)

/** Writes an enum by its string name: names[position - offset]. */
open class EnumSerializer(@JvmField val mapping: EnumMapping, @JvmField val names: List<String?>)

/** A serializer whose value is produced on demand (resolve). */
fun interface Serializer {
    fun value(): Any?

    companion object {
        /** The serializer's value, called through a suspend reference with [continuation]. */
        @JvmStatic
        fun resolve(serializer: Serializer, @Suppress("UNUSED_PARAMETER") continuation: CallbackContinuation): Any? =
            serializer.value()
    }
}

/** Ktor's HttpTimeout configuration for one request (milliseconds; Long.MAX_VALUE for none). */
class TimeoutConfig(@JvmField val connectTimeout: Long? = null, @JvmField val socketTimeout: Long? = null)

/** Ktor's OkHttp engine configuration: a preconfigured client and the builder changes. */
open class OkHttpEngineConfig(
    @JvmField var baseClient: OkHttpClient? = null,
    private val configureBlock: (OkHttpClient.Builder) -> Unit = {},
) {
    /** What the engine runs on the client's builder (OkHttpConfig.config). */
    open val configure: (OkHttpClient.Builder) -> Unit get() = configureBlock
}

/** Ktor's OkHttp engine: it makes a client per timeout setting from its configuration. */
open class HttpClientProvider(@JvmField val clientConfig: OkHttpEngineConfig = OkHttpEngineConfig()) {
    companion object {
        /** The OkHttp engine's factory (the object the client is made with; ApiClientFactory reads it). */
        @JvmField val defaults: Any = HttpClientProvider


        /** The shared client the engine starts from when none is preconfigured. */
        @JvmField val defaultClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}

/** A predicate over items. */
fun interface ItemFilter {
    fun test(item: Any?): Boolean
}

/** An observer of events; it accepts every event. */
open class EventObserver

/** lifecycle's viewModelScope. */
object ScopeUtils {
    @JvmStatic
    fun viewModelScope(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = HashUtil.scopeOf(viewModel)
}
