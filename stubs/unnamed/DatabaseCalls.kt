/* Stand-in for Room's performSuspending under the renamed name DatabaseCalls: the same call as hh1.S. */
package unnamed

object DatabaseCalls {
    /** Runs [block] on a connection of [database], read-only or in a transaction. */
    @JvmStatic
    suspend fun perform(block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? =
        hh1.S(block, database, readOnly, inTransaction)
}
