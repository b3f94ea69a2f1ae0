/*
 * Stand-in for androidx.room.RoomDatabase and its open helper (room-runtime is not served here),
 * over RoomSqlite.kt's Android driver. CoroutineContextHolder and q07 are two renamed names of
 * RoomDatabase, one the subclass of the other, so the app's AppDatabase (a q07) passes both. kk2
 * and OpenDelegate are RoomOpenDelegate's names. The database opens one connection through the
 * driver, creates or checks the schema through the open delegate, runs the code's statements on
 * its own query thread, and tells the invalidation tracker (RoomInvalidation.kt) after each write.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** RoomDatabase: the connection, its query thread and its invalidation tracker. */
abstract class CoroutineContextHolder : androidx.room.RoomDatabase() {
    private var connection: AndroidConnection? = null
    private val lock = ReentrantLock()
    private val executor =
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "room-query").apply { isDaemon = true } }

    /** The context the database's statements run in: one thread, so one statement at a time. */
    @JvmField val queryContext: CoroutineContext = executor.asCoroutineDispatcher()

    private var tracker: f64? = null

    /** The invalidation tracker, made by [q07.e] when the database opens. */
    override val invalidationTracker: f64
        get() = tracker ?: error("database is not open")

    /**
     * Opens the database named [name] under [context]'s database directory (a null name opens a
     * private in-memory one), creating or checking its schema through the open delegate.
     */
    fun openDatabase(context: Context, name: String?) {
        val self = this as q07
        check(connection == null) { "database is already open" }
        val driver = AndroidSQLiteDriver(context)
        val opened = DatabaseOpener(driver, name ?: AndroidSQLiteDriver.MEMORY, 1).invoke() as AndroidConnection
        tracker = self.e()
        try {
            lock.withLock {
                connection = opened
                RoomOpenHelper(self, self.f() as OpenDelegate).open(opened)
            }
        } catch (failure: Throwable) {
            connection = null
            opened.close()
            throw failure
        }
    }

    /** RoomDatabase.internalInitInvalidationTracker: the open delegate's onOpen calls it. */
    fun onOpenInternal(connection: AppDatabase2) {
        invalidationTracker.install(connection as AndroidConnection)
    }

    /**
     * Runs [block] on the open connection, in a transaction when [inTransaction] asks for one and
     * none is running. After a write outside a running transaction the tracker looks for changed
     * tables and tells their observers.
     */
    fun <R> useConnection(readOnly: Boolean, inTransaction: Boolean, block: (AppDatabase2) -> R): R =
        lock.withLock {
            val open = connection?.takeIf { it.sqlite.isOpen } ?: error("database is not open")
            val outer = open.inTransaction
            val result = if (inTransaction && !outer) open.transaction { block(open) } else block(open)
            if (!readOnly && !outer) invalidationTracker.refresh(open)
            result
        }

    /** The suspending form (Room's performSuspending): the block runs on the query thread. */
    suspend fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (AppDatabase2) -> R): R =
        withContext(queryContext) { useConnection(readOnly, inTransaction, block) }

    fun close() {
        lock.withLock {
            connection?.close()
            connection = null
        }
        executor.shutdown()
    }

    /**
     * RoomDatabase's coroutine scope (its jobs run on the query thread) and its connection manager
     * (t42: the connection pool g, no open helper h), as the compiled close() reads them: cancelling
     * the scope, [cancelJobs], closing the pool closes the connection and its query thread.
     */
    @JvmField var coroutineScope: gp0? = RoomScope(queryContext)
    @JvmField var connectionManager: t42? = t42(gd1 { close() }, null)

    /** Stops the jobs that watch the database (the invalidation tracker's observers are dropped). */
    fun cancelJobs() {
        coroutineScope?.coroutineContext?.get(kotlinx.coroutines.Job)?.cancel()
    }
}

/**
 * RoomDatabase under the name AppDatabase extends. The generated subclass answers e (the
 * invalidation tracker), f (the open delegate), d (auto migrations), k (the auto-migration specs
 * it needs) and l (the type converters each DAO needs).
 */
abstract class q07 : CoroutineContextHolder() {
    abstract fun e(): f64

    abstract fun f(): kk2

    abstract fun d(map: LinkedHashMap<KClass<*>, List<KClass<*>>>): List<Any>

    abstract fun k(): Set<KClass<*>>

    abstract fun l(): LinkedHashMap<KClass<*>, List<KClass<*>>>
}

/** RoomOpenDelegateMarker: what q07.f returns. */
abstract class kk2

/**
 * RoomOpenDelegate: the schema version, its identity hash (the one createAllTables writes into
 * room_master_table) and the legacy hash, and the schema's create, drop and check steps.
 */
abstract class OpenDelegate(
    @JvmField val version: Int,
    @JvmField val identityHash: String,
    @JvmField val legacyIdentityHash: String,
) : kk2() {
    abstract fun createAllTables(connection: AppDatabase2)

    abstract fun dropAllTables(connection: AppDatabase2)

    abstract fun onCreate(connection: AppDatabase2)

    abstract fun onOpen(connection: AppDatabase2)

    abstract fun onPreMigrate(connection: AppDatabase2)

    abstract fun onPostMigrate(connection: AppDatabase2)

    abstract fun validateMigration(connection: AppDatabase2): SchemaValidationResult
}

/** RoomOpenDelegate.ValidationResult; the first argument is the code's unused marker. */
class SchemaValidationResult(marker: Int, @JvmField val message: String?, @JvmField val isValid: Boolean)

/**
 * What Room does when it opens a connection: a new file (user_version 0) gets the tables; a file
 * of another version is checked through the migrations the database gives (none are given, so it
 * is dropped and made again, Room's destructive fallback); a file of this version must carry the
 * delegate's identity hash, or opening fails. The delegate's onOpen runs last.
 */
class RoomOpenHelper(private val database: q07, private val delegate: OpenDelegate) {
    fun open(connection: AndroidConnection) {
        checkRequiredClasses()
        val current = userVersion(connection)
        if (current != delegate.version) {
            connection.transaction {
                if (current == 0) {
                    delegate.createAllTables(connection)
                    delegate.onCreate(connection)
                } else {
                    migrate(connection, current)
                }
                SqlRunner.execute(connection, "PRAGMA user_version = ${delegate.version}")
            }
        } else {
            checkIdentity(connection)
        }
        delegate.onOpen(connection)
    }

    /** Every type converter and auto-migration spec the generated code asks for must be given; none are. */
    private fun checkRequiredClasses() {
        database.l().forEach { (dao, converters) ->
            require(converters.isEmpty()) { "A required type converter ($converters) for ${dao.qualifiedName} is missing in the database configuration." }
        }
        val specs = database.k()
        require(specs.isEmpty()) { "A required auto migration spec ($specs) is missing in the database configuration." }
    }

    private fun migrate(connection: AndroidConnection, from: Int) {
        val steps = database.d(LinkedHashMap())
        if (steps.isEmpty()) {
            delegate.dropAllTables(connection)
            delegate.createAllTables(connection)
            return
        }
        error("A migration from $from to ${delegate.version} was required but not found.")
    }

    private fun checkIdentity(connection: AndroidConnection) {
        if (!hasMasterTable(connection)) {
            val result = delegate.validateMigration(connection)
            check(result.isValid) { "Pre-packaged database has an invalid schema: ${result.message}" }
            delegate.onPostMigrate(connection)
            SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            val update = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)")
            update.use {
                it.bindLong(1, MASTER_ROW)
                it.bindString(2, delegate.identityHash)
                it.moveToNext()
            }
            return
        }
        val stored =
            connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1").use {
                it.bindLong(1, MASTER_ROW)
                if (it.moveToNext() && !it.isNull(0)) it.getString(0) else null
            }
        check(stored == delegate.identityHash || stored == delegate.legacyIdentityHash) {
            "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. " +
                "Expected identity hash: ${delegate.identityHash}, found: $stored"
        }
    }

    private fun hasMasterTable(connection: AndroidConnection): Boolean =
        connection.prepare("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?").use {
            it.bindString(1, "table")
            it.bindString(2, "room_master_table")
            it.moveToNext()
        }

    companion object {
        /** The row Room keeps the identity hash in. */
        const val MASTER_ROW = 42L

        fun userVersion(connection: w17): Int =
            connection.prepare("PRAGMA user_version").use { if (it.moveToNext()) it.getLong(0).toInt() else 0 }
    }
}

/** kotlin.SynchronizedLazyImpl under its renamed name: the value is made once, on first use. */
class j18<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    private var made = false
    private var held: T? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() =
            synchronized(this) {
                if (!made) {
                    held = initializer!!()
                    made = true
                    initializer = null
                }
                held as T
            }

    override fun isInitialized(): Boolean = synchronized(this) { made }

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
