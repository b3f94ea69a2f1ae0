/*
 * Stand-ins for the library pieces that CoroutineTask2's library cases call under renamed names:
 * kotlinx.coroutines' channel flow scopes (kk7 a send scope over a channel, qj6 a producer scope
 * with cp7 its collector), Compose's MutatorMutex (gn2 holding kh6's job lock), the recomposer's
 * frame clock await (h97 and its parts), and Room's invalidation tracker's observed-table states
 * (ii8 the connection, zk8 the tracker, ps5 the states, os5 the observe operations, hi8 the
 * transaction kind, yk8 the sync block). Only what those cases read is here: nothing in the app
 * runs them today.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.locks.ReentrantLock

/** A scope that sends into [channel] (ProducerScope as channelFlow's block receives it). */
open class kk7(@JvmField val scope: CoroutineScope, @JvmField val channel: il0) : CoroutineScope by scope, SendChannel<Any?> by channel

/** A producer scope (ProducerScope) a shared flow is collected into. */
interface qj6 : SendChannel<Any?>

/** The collector that sends each value into [producer] (kind 0). */
class cp7(@JvmField val producer: qj6, @JvmField val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}

/** MutatorMutex's holder (gn2): [b] its lock. */
class gn2(@JvmField val b: Any?)

/** kh6's job lock (MutatorMutex's try-lock by job): [k] takes it for a job, [h] gives it back. */
private val jobLocks = java.util.WeakHashMap<kh6, kotlinx.coroutines.Job>()

fun kh6.k(job: kotlinx.coroutines.Job): Boolean = synchronized(jobLocks) {
    if (jobLocks[this] != null) false else { jobLocks[this] = job; true }
}

fun kh6.h(job: kotlinx.coroutines.Job) = synchronized(jobLocks) {
    if (jobLocks[this] === job) jobLocks.remove(this)
}

/** A frame callback's holder (h), its awaiter channel (k) and its state (b, g, d_3, j). */
interface h97Callback {
    fun d(handler: h97, key: Any?, value: Any?)
}

/** The channel a frame await takes turns on: [h] enters, [j] leaves. */
open class h97Channel {
    private val lock = ReentrantLock()
    fun h() = lock.lock()
    fun j(cause: Any?) = lock.unlock()
}

open class h97(@JvmField val b: Any?, @JvmField val g: Any?) {
    @JvmField var h: h97Callback? = null
    @JvmField val k = h97Channel()
    @JvmField var d_3: Any? = null
    @JvmField var j: kotlin.coroutines.Continuation<Any?>? = null
}

/** The frame await's key (kr1.r). */
val kr1.r: Any get() = kr1

/** Room's invalidation tracker: the observe operation of a table. */
enum class os5 { NO_OP, ADD, REMOVE }

/** SQLiteTransactionType's IMMEDIATE. */
enum class hi8 { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** The observed-table states: their lock (a), observer counts (b), observed flags (c), whether they changed (d), the sync mutex (e) and whether a sync runs (f). */
open class ps5(size: Int) {
    @JvmField val a = ReentrantLock()
    @JvmField val b = LongArray(size)
    @JvmField val c = BooleanArray(size)
    @JvmField var d = false
    @JvmField val e = kotlinx.coroutines.sync.Mutex()
    @JvmField var f = false
}

/** The tracker (zk8): its states (h). */
open class zk8(@JvmField val h: Any?)

/** A connection of the tracker's sync: [b] says it is read only, [d] runs [block] in a transaction of [type]. */
interface ii8 {
    fun b(): Boolean
    suspend fun d(type: hi8, block: Any?): Any?
}

/** The sync's block: applies [operations] to the tracker's triggers on [connection]. */
class yk8(@JvmField val operations: Array<os5>, @JvmField val tracker: zk8, @JvmField val connection: ii8, completion: Any?)

/** Mutex.lock()/unlock() without an owner, as the compiled case calls them. */
suspend fun kotlinx.coroutines.sync.Mutex.lock() = lock(null)

fun kotlinx.coroutines.sync.Mutex.unlock() = unlock(null)

/** A text style's animation target (p68: applies the style (uh6) to the state (se6)). */
fun interface p68 {
    fun invoke(style: uh6, state: se6)
}

open class uh6

/** A drag's template (e58, a request of the runner y48): what runs before (r) and after (s) it. */
open class e58 : r48 {
    @JvmField var r: rb3? = null
    @JvmField var s: rb3? = null
}

/** Flow.collect into [collector] (f23.u). */
suspend fun f23.u(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)

/** The anchored drag's settle (f23.g): hands the drag scope (lx6) to the block (uw1) with the state (jv7). */
interface jv7
interface lx6
fun interface uw1 {
    suspend fun invoke(state: jv7, scope: lx6): Any?
}

suspend fun f23.g(state: jv7, block: uw1, scope: lx6): Any? = block.invoke(state, scope)

/** withContext(context, block) (zx.f0). */
suspend fun zx.Companion.f0(context: kotlin.coroutines.CoroutineContext, block: Any?): Any? =
    kotlinx.coroutines.withContext(context) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend CoroutineScope.() -> Any?).invoke(this)
    }

/** Timber.e of a failure the caller shows itself (np7.G). */
fun np7.G() = AppLogger.error()
