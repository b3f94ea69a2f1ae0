package unnamed

/**
 * The write UserAnimeSyncer hands the database: [which] 1 puts [rows] (anime rows) into [dao]'s
 * table, replacing rows with the same animeId, on the connection it is given.
 */
class InsertTask(private val which: Int, private val dao: AnimeDao, private val rows: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (which) {
            1 -> dao.store.insert(connection as w17, rows as List<*>)
            else -> throw IllegalArgumentException("Unknown insert $which")
        }
        return Unit
    }
}
