/*
 * Stand-in for room-runtime's DBUtil calls (not served here) under the renamed names the download
 * code calls them by: DownloadQueueTask and QueryRunner are the merged helper hh1 (one object under
 * all three names). performQuery is performSuspending (hh1.S), withTransaction runs a statement
 * block in one transaction, R is withTransaction under its other renamed name, and runQuery / S
 * with the caller's frame first are the forms the code's own state machines call: they run the
 * query on that frame and answer its value or the suspension marker.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias DownloadQueueTask = hh1

typealias QueryRunner = hh1

suspend fun hh1.performQuery(block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? =
    hh1.S(block, database, readOnly, inTransaction)

suspend fun hh1.withTransaction(database: CoroutineContextHolder, block: (Any?) -> Any?): Any? =
    hh1.S(block, database, false, true)

suspend fun hh1.R(database: CoroutineContextHolder, block: (Any?) -> Any?): Any? = withTransaction(database, block)

fun hh1.runQuery(frame: Continuation<*>, block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? {
    val query: suspend () -> Any? = { hh1.S(block, database, readOnly, inTransaction) }
    @Suppress("UNCHECKED_CAST")
    return query.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
}

fun hh1.S(frame: Continuation<*>, block: (Any?) -> Any?, database: CoroutineContextHolder, readOnly: Boolean, inTransaction: Boolean): Any? =
    runQuery(frame, block, database, readOnly, inTransaction)

/** Room's createFlow under the name ChannelUtils.observeTables: [block]'s result, again after each change to [tables]. */
fun ChannelUtils.observeTables(database: q07, tables: Array<out String>, block: (Any?) -> Any?): kotlinx.coroutines.flow.Flow<Any?> =
    RoomFlows.createFlow(database, tables, false) { block(it) }

/** Room's createFlow under the merged helper lk1's name z (the home screen's latest lists). */
fun lk1.z(database: q07, tables: Array<out String>, block: (Any?) -> Any?): kotlinx.coroutines.flow.Flow<Any?> =
    RoomFlows.createFlow(database, tables, false) { block(it) }
