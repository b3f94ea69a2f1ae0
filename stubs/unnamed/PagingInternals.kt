/*
 * Stand-ins for paging-common's internals under their renamed names, as SwitchingFlowMapper's
 * paging branch (cachedIn's rebuild of the paging data) names them: f26 is PagingData (its flow,
 * its UI and hint receivers and the cached event), qh5 the multicasted paging data (the data it
 * shares and the scope holder whose e is the scope, fr), so / q23 / zh0 / o23 the flows it chains
 * (the shared upstream, bound to the scope, with the hint receiver, and the result), cn1 the
 * cached-event supplier. Each keeps what it is given; the flows hand on to the data's flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** PagingData: its event flow, UI receiver, hint receiver and cached-event supplier. */
class f26(@JvmField val a: Flow<Any?>, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

/** The scope holder of a multicaster: [e] is its scope. */
class PagingScopeHolder(@JvmField val e: Any?)

/** CachedPagingData: the shared data and its scope holder. */
class qh5(@JvmField val a: f26, @JvmField val b: PagingScopeHolder)

/** The scope a cached flow lives in (a CoroutineScope). */
typealias fr = CoroutineScope

/** The multicasted upstream of [owner]: the shared data's flow. */
class so(private val owner: qh5, completion: Any?, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = owner.a.a.collect(collector)
}

/** [upstream] bound to [scope]: collected as it is. */
class q23(private val upstream: Flow<Any?>, private val scope: fr) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

/** The hint-receiving step of [owner]; it adds nothing to the flow. */
class zh0(@JvmField val owner: qh5, completion: Any?)

/** [upstream] with its hint step: collected as it is. */
class o23(private val upstream: Flow<Any?>, private val step: zh0, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

/** The cached-event supplier of [owner]: the shared data's own. */
class cn1(private val owner: qh5, kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner.a.d as? Function0<*>)?.invoke()
}

/*
 * Stand-ins for DataStore's internal read states under their renamed names, as SwitchingFlowMapper
 * reads them: xs7 the state, fr1 data (b the value), aq6 final (b the error), oy2 uninitialized, zn8
 * a failed read.
 */
sealed class xs7 {
    /** The state's generation, which a later state compares with. */
    @JvmField var a: Int = 0
}

class fr1(@JvmField val b: Any?) : xs7()

class aq6(@JvmField val b: Throwable) : xs7()

object oy2 : xs7()

class zn8(@JvmField val b: Throwable) : xs7()
