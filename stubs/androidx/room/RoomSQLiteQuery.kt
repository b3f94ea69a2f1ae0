/*
 * Stand-in for androidx.room.RoomSQLiteQuery (room-runtime, not served): a query's SQL and the
 * values bound to its placeholders, which a DAO runs.
 */
package androidx.room

class RoomSQLiteQuery private constructor(val sql: String, argCount: Int) {
    /** The bound values by placeholder, from index 1 (null where nothing is bound). */
    val args = arrayOfNulls<Any>(argCount)

    fun bindLong(index: Int, value: Long) {
        args[index - 1] = value
    }

    fun bindString(index: Int, value: String) {
        args[index - 1] = value
    }

    companion object {
        @JvmStatic fun acquire(sql: String, argCount: Int): RoomSQLiteQuery = RoomSQLiteQuery(sql, argCount)
    }
}
