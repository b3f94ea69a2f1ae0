package unnamed

/**
 * What every DAO of AppDatabase holds, as the generated DAOs do: the database it runs on, under
 * both names the code reads it by (db and database). Queries run through hh1.S (Room's
 * performSuspending): reads outside a transaction, writes inside one.
 */
abstract class DaoBase(database: q07) {
    @JvmField val db: q07 = database

    @JvmField val database: q07 = database

    protected suspend fun read(block: (Any?) -> Any?): Any? = hh1.S(block, db, true, false)

    protected suspend fun write(block: (Any?) -> Any?): Any? = hh1.S(block, db, false, true)
}
