package unnamed

import com.calbetor.animapp.model.AppTheme
import com.calbetor.animapp.model.PayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The settings view model's flow steps, each a class picked by kind as the compiler merged them:
 * the stored theme name as an AppTheme (rz 0), the parallel downloads limit kept to its choices
 * (uz 0), signed in or not (xp 1), Pro (wk6 2), signed in and Pro (wk6 3), incognito allowed and on
 * (xk6 1).
 */

/** A suspend map step; kind 0 reads a stored theme name ("LIGHT", "DARK", "AUTO") as its AppTheme. */
class rz(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> AppTheme.valueOf(value as String)
        else -> throw IllegalArgumentException("rz kind $kind")
    }
}

/** A mapped flow; kind 0 keeps the parallel downloads limit within the settings' choices, 1 to 5, as the engine does. */
class uz(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                0 -> (value as Int).coerceIn(1, 5)
                else -> throw IllegalArgumentException("uz kind $kind")
            }
        )
    }
}

/** A mapped flow; kind 1 gives whether a user is stored (the user flow's value is not null). */
class xp(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                1 -> value != null
                else -> throw IllegalArgumentException("xp kind $kind")
            }
        )
    }
}

/**
 * A combine step over the stored user and the subscription: kind 2 gives Pro (a user and an active
 * purchase), kind 3 the same as incognito's first condition (signed in and Pro).
 */
class wk6(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(user: Any?, subscription: Any?): Any? = when (kind) {
        2, 3 -> user != null && (subscription as PayModel?)?.purchaseActive == 1
        else -> throw IllegalArgumentException("wk6 kind $kind")
    }
}

/** A combine step; kind 1 gives incognito: allowed (signed in and Pro) and the incognito_mode setting on. */
class xk6(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(allowed: Any?, enabled: Any?): Any? = when (kind) {
        1 -> allowed as Boolean && enabled as Boolean
        else -> throw IllegalArgumentException("xk6 kind $kind")
    }
}
