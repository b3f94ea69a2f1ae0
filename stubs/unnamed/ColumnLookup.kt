/*
 * Stand-ins for room-runtime's statement helpers under the renamed names the download queries
 * use: SQLiteStatementUtil.getColumnIndexOrThrow as ColumnLookup.columnIndexOrThrow (see k51.x),
 * and SQLiteConnectionUtil.getTotalChangedRows as ConnectionUtils.changedRowCount (see db9.s0).
 */
package unnamed

object ColumnLookup {
    @JvmStatic
    fun columnIndexOrThrow(statement: c27, name: String): Int = k51.x(statement, name)
}

object ConnectionUtils {
    @JvmStatic
    fun changedRowCount(connection: w17): Int = db9.s0(connection)
}
