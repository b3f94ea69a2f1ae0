/*
 * Stand-in for androidx.sqlite's Android driver (androidx.sqlite.driver.AndroidSQLiteDriver and
 * its connection and statements; room-runtime and sqlite are not served here), over
 * android.database.sqlite, which Robolectric provides. n24 is the driver under its renamed name:
 * open(fileName) gives a connection (w17/AppDatabase2), whose statements (c27/DbCursor) bind their
 * arguments with their types, step, and read columns.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram

/** androidx.sqlite.SQLiteDriver under its renamed name. */
open class n24 {
    /** The anime page keeps its download picker (b) and the picker's status flow (a) in an n24. */
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    open fun open(fileName: String): w17 = throw UnsupportedOperationException("not a driver")
}

/**
 * AndroidSQLiteDriver: a file name opens (or creates) that database under the context's database
 * directory; ":memory:" opens a private in-memory database.
 */
class AndroidSQLiteDriver(private val context: Context) : n24() {
    override fun open(fileName: String): w17 {
        val database =
            if (fileName == MEMORY) {
                SQLiteDatabase.create(null)
            } else {
                val file = context.getDatabasePath(fileName)
                file.parentFile?.mkdirs()
                SQLiteDatabase.openOrCreateDatabase(file, null)
            }
        return AndroidConnection(database)
    }

    companion object {
        const val MEMORY = ":memory:"
    }
}

/** A connection over one android.database.sqlite.SQLiteDatabase; closing it closes the database. */
class AndroidConnection(@JvmField val sqlite: SQLiteDatabase) : AppDatabase2 {
    override fun prepare(sql: String): SqlStatement {
        check(sqlite.isOpen) { "connection is closed" }
        return AndroidStatement(this, sql)
    }

    override fun close() {
        sqlite.close()
    }

    val inTransaction: Boolean
        get() = sqlite.inTransaction()

    /** Runs [block] in a transaction that commits when the block returns and rolls back when it throws. */
    fun <R> transaction(block: () -> R): R {
        sqlite.beginTransaction()
        try {
            val result = block()
            sqlite.setTransactionSuccessful()
            return result
        } finally {
            sqlite.endTransaction()
        }
    }
}

/**
 * One statement. A statement that returns rows (SELECT, PRAGMA, WITH, as the Android driver tells
 * them) runs as a query when its columns or first row are asked for, with each bound argument
 * bound with its own type; any other statement runs once per step. A new binding or a reset makes
 * the next step run it again.
 */
class AndroidStatement(private val connection: AndroidConnection, private val sql: String) : SqlStatement {
    private val arguments = ArrayList<Any?>()
    private val returnsRows: Boolean =
        sql.trimStart().take(6).uppercase().let { it.startsWith("SELECT") || it.startsWith("PRAGMA") || it.startsWith("WITH") }
    private var cursor: Cursor? = null
    private var closed = false

    private fun bind(index: Int, value: Any?) {
        check(!closed) { "statement is closed" }
        require(index >= 1) { "bind index $index: indexes start at 1" }
        while (arguments.size < index) arguments.add(null)
        arguments[index - 1] = value
        // A changed argument needs the query run again.
        cursor?.close()
        cursor = null
    }

    override fun bindLong(index: Int, value: Long) = bind(index, value)

    override fun bindDouble(value: Double, index: Int) = bind(index, value)

    override fun bindString(index: Int, value: String) = bind(index, value)

    override fun clearBinding(index: Int) = bind(index, null)

    private fun bindTo(program: SQLiteProgram) {
        arguments.forEachIndexed { i, value ->
            when (value) {
                null -> program.bindNull(i + 1)
                is Long -> program.bindLong(i + 1, value)
                is Double -> program.bindDouble(i + 1, value)
                else -> program.bindString(i + 1, value.toString())
            }
        }
    }

    private fun rows(): Cursor {
        check(!closed) { "statement is closed" }
        check(returnsRows) { "statement returns no rows: $sql" }
        cursor?.let { return it }
        val opened =
            connection.sqlite.rawQueryWithFactory(
                { _, driver, editTable, query ->
                    bindTo(query)
                    SQLiteCursor(driver, editTable, query)
                },
                sql,
                null,
                "",
            )
        cursor = opened
        return opened
    }

    override fun moveToNext(): Boolean {
        if (returnsRows) return rows().moveToNext()
        check(!closed) { "statement is closed" }
        connection.sqlite.compileStatement(sql).use { statement ->
            bindTo(statement)
            statement.executeUpdateDelete()
        }
        return false
    }

    private fun current(): Cursor {
        val rows = rows()
        check(!rows.isBeforeFirst && !rows.isAfterLast) { "no current row: step first" }
        return rows
    }

    override fun getLong(column: Int): Long = current().getLong(column)

    override fun getDouble(column: Int): Double = current().getDouble(column)

    override fun getString(column: Int): String? = current().getString(column)

    override fun isNull(column: Int): Boolean = current().isNull(column)

    override fun getColumnCount(): Int = if (returnsRows) rows().columnCount else 0

    override fun getColumnName(column: Int): String = rows().getColumnName(column)

    override fun isClosed(): Boolean = closed

    override fun reset() {
        cursor?.close()
        cursor = null
    }

    override fun release() {
        reset()
        closed = true
    }

    override fun close() = release()
}
