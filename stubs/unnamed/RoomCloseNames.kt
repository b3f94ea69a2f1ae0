/*
 * Names of RoomDatabase's close() under their renamed names: its coroutine scope (gp0), its
 * connection manager (t42) with the connection pool (gd1) and the optional open helper (xz7).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** A CoroutineScope under a renamed name. */
interface gp0 : CoroutineScope

/** The database's scope: a supervisor job on [context]. */
class RoomScope(context: CoroutineContext) : gp0 {
    override val coroutineContext: CoroutineContext = context + SupervisorJob()
}

/** The connection manager: [g] the connection pool, [h] the open helper when there is one. */
class t42(@JvmField val g: Any?, @JvmField val h: Any?)

/** The connection pool: close() closes its connections. */
fun interface gd1 {
    fun close()
}

/** SupportSQLiteOpenHelper: close(). */
fun interface xz7 {
    fun close()
}
