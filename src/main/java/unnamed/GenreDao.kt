package unnamed

/**
 * The genre table's DAO, under the type name AppDatabase.getUpcomingDao gives it (the code reads
 * genres through upcomingDao). Genres are written through the genre insert adapter
 * (MultiTableInsertionAdapter 4, INSERT OR REPLACE).
 */
class GenreDao(database: q07) : DaoBase(database) {
    @JvmField val store: MultiTableInsertionAdapter = MultiTableInsertionAdapter(GENRE)

    /** Every stored genre, by id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<GenreEntity> =
        read { connection ->
            (connection as w17).prepare("SELECT * FROM genre ORDER BY genreId").use { statement ->
                val id = k51.x(statement, "genreId")
                val title = k51.x(statement, "genreTitle")
                val rows = ArrayList<GenreEntity>()
                while (statement.moveToNext()) rows.add(GenreEntity(statement.getLong(id).toInt(), statement.getString(title)))
                rows
            }
        } as List<GenreEntity>

    suspend fun insertAll(entities: List<GenreEntity>) {
        write { store.insert(it as w17, entities) }
    }

    companion object {
        const val GENRE = 4
    }
}
