/*
 * Stand-in for a merged helper class under the renamed name hh1 (R8 gathered unrelated library
 * functions into one class); members are added as callers come into the build. So far: S, Room's
 * performSuspending, which runs a statement block on the database's connection (in a transaction
 * when asked) and lets the invalidation tracker see the writes.
 */
package unnamed

object hh1 {
    @JvmStatic
    suspend fun S(block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? =
        database.perform(readOnly, inTransaction) { block(it) }
}
