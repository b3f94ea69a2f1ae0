/*
 * Stand-in for androidx.room.InvalidationTracker (f64) and Room's query flows (room-runtime is
 * not served here). As Room does, the tracker keeps a temporary table of invalidated tables, fed
 * by temporary triggers on every table it tracks; after each write it reads and clears that table
 * and tells the observers of the changed tables. RoomFlows.createFlow is Room's createFlow: it
 * runs the code's query once, then again after each change to the tables it watches.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The tracker of [database]'s tables. The shadow-table and view maps are the generated code's;
 * this schema has neither, and the tracker takes them as given.
 */
class f64(
    private val database: q07,
    private val shadowTables: Map<String, String>,
    private val viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    private val tableIds: Map<String, Int> = tableNames.withIndex().associate { (index, name) -> name.lowercase() to index }
    private val names: List<String> = tableNames.toList()
    private val observers = CopyOnWriteArrayList<Observer>()

    /** An observer of some tables, told the names of those of them that changed. */
    class Observer(val tables: Set<String>, val onChange: (Set<String>) -> Unit)

    /**
     * Makes the log table and a trigger for each write kind on each table; a trigger marks its
     * table in the log. Temporary objects live as long as the connection.
     */
    fun install(connection: AndroidConnection) {
        SqlRunner.execute(connection, "PRAGMA temp_store = MEMORY")
        SqlRunner.execute(connection, "PRAGMA recursive_triggers = 'ON'")
        SqlRunner.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS $LOG (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        names.forEachIndexed { id, table ->
            connection.prepare("INSERT OR IGNORE INTO $LOG VALUES(?, 0)").use {
                it.bindLong(1, id.toLong())
                it.moveToNext()
            }
            for (kind in listOf("UPDATE", "DELETE", "INSERT")) {
                SqlRunner.execute(
                    connection,
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$kind` AFTER $kind ON `$table` " +
                        "BEGIN UPDATE $LOG SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END",
                )
            }
        }
    }

    /** Reads and clears the log, then tells each observer whose tables are among the changed ones. */
    fun refresh(connection: AndroidConnection) {
        val changed =
            connection.transaction {
                val ids = ArrayList<Int>()
                connection.prepare("SELECT table_id FROM $LOG WHERE invalidated = ?").use {
                    it.bindLong(1, 1)
                    while (it.moveToNext()) ids.add(it.getLong(0).toInt())
                }
                if (ids.isNotEmpty()) {
                    connection.prepare("UPDATE $LOG SET invalidated = 0 WHERE invalidated = ?").use {
                        it.bindLong(1, 1)
                        it.moveToNext()
                    }
                }
                ids.map { names[it].lowercase() }.toSet()
            }
        if (changed.isEmpty()) return
        for (observer in observers) {
            val hit = observer.tables.filterTo(HashSet()) { it in changed }
            if (hit.isNotEmpty()) observer.onChange(hit)
        }
    }

    /** Watches [tables] (views stand for the tables they read); an unknown name is an error, as in Room. */
    fun addObserver(tables: Array<out String>, onChange: (Set<String>) -> Unit): Observer {
        val resolved = HashSet<String>()
        for (table in tables) {
            val key = table.lowercase()
            val underlying = viewTables[key] ?: setOf(table)
            for (name in underlying) {
                val real = (shadowTables[name.lowercase()] ?: name).lowercase()
                require(real in tableIds) { "There is no table with name $table" }
                resolved.add(real)
            }
        }
        return Observer(resolved, onChange).also { observers.add(it) }
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    /**
     * InvalidationTracker.createLiveData: a LiveData of [compute]'s result, computed off the main
     * thread when it gets its first observer and again after each change to [tables] while observed.
     */
    fun <T> createLiveData(tables: Array<String>, inTransaction: Boolean, compute: java.util.concurrent.Callable<T>): androidx.lifecycle.LiveData<T> =
        object : androidx.lifecycle.LiveData<T>() {
            private var observer: Observer? = null
            private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

            private fun refresh() {
                scope.launch { postValue(compute.call()) }
            }

            override fun onActive() {
                observer = addObserver(tables) { refresh() }
                refresh()
            }

            override fun onInactive() {
                observer?.let { removeObserver(it) }
                observer = null
            }
        }

    companion object {
        const val LOG = "room_table_modification_log"
    }
}

/** Room's createFlow under the name DownloadPickerViewModel gives it. */
object RoomFlows {
    /**
     * A flow of [block]'s result over [database]: run when collected and again after each write
     * that changes one of [tables]. Changes that come while a query runs are folded into one rerun.
     */
    @JvmStatic
    fun createFlow(database: q07, tables: Array<out String>, block: tb3): Flow<Any?> = createFlow(database, tables, false) { block.invoke(it) }

    fun <R> createFlow(database: q07, tables: Array<out String>, inTransaction: Boolean, block: (AppDatabase2) -> R): Flow<R> =
        flow {
            val signals = Channel<Unit>(Channel.CONFLATED)
            val observer = database.invalidationTracker.addObserver(tables) { signals.trySend(Unit) }
            try {
                signals.send(Unit)
                for (signal in signals) {
                    emit(database.perform(true, inTransaction, block))
                }
            } finally {
                database.invalidationTracker.removeObserver(observer)
            }
        }
}
