package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The anime table's DAO (AppDatabase.getAnimeDao). Single rows, favourites and the subscription
 * list run through the first commit's query bodies (DownloadQueryTask, AnimeDbQuery); rows are
 * written through the anime insert adapter (MultiTableInsertionAdapter 0, INSERT OR REPLACE).
 */
class AnimeDao(database: q07) : DaoBase(database) {
    /** The context the DAO's statements run in; callers may switch to it before a batch. */
    @JvmField val dispatcher: CoroutineContext = database.queryContext

    @JvmField val store: MultiTableInsertionAdapter = MultiTableInsertionAdapter(ANIME)

    /** Writes the row, replacing one with the same animeId. */
    suspend fun insert(entity: AnimeEntity) {
        write { store.insert(it as w17, entity) }
    }

    suspend fun upsert(entity: AnimeEntity) = insert(entity)

    suspend fun insertAll(entities: List<AnimeEntity>) {
        write { store.insert(it as w17, entities) }
    }

    /** The anime with this id, or null. */
    suspend fun getAnime(animeId: Int): AnimeEntity? = read(DownloadQueryTask(animeId, 0)) as AnimeEntity?

    /** The anime if [userId] (a positive id) subscribed to it, else null. */
    suspend fun getFavorite(userId: Int, animeId: Int): AnimeEntity? = read(AnimeDbQuery(userId, animeId, 1)) as AnimeEntity?

    /** Marks [animeId] as subscribed by [userId]; a null-free id of 0 or less counts as no subscriber. */
    suspend fun setSubscriber(userId: Int, animeId: Int) {
        write(AnimeDbQuery(userId, animeId, 0))
    }

    /** The anime [userId] subscribed to, newest animeId first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSubscribed(userId: Int): List<AnimeEntity> = read(DownloadQueryTask(userId, SUBSCRIBED)) as List<AnimeEntity>

    /** The stored rows among [animeIds], in animeId order; ids without a row are left out. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getByIds(animeIds: List<Int>): List<AnimeEntity> {
        if (animeIds.isEmpty()) return emptyList()
        return read { connection ->
            val marks = animeIds.joinToString(",") { "?" }
            (connection as w17).prepare("SELECT * FROM anime WHERE animeId IN ($marks) ORDER BY animeId").use { statement ->
                animeIds.forEachIndexed { i, id -> statement.bindLong(i + 1, id.toLong()) }
                readAnime(statement)
            }
        } as List<AnimeEntity>
    }

    /**
     * Makes [animeIds] the anime [userId] subscribed to, in one transaction: the user's other
     * subscriptions are cleared, then each listed anime gets the user (AnimeDbQuery 0).
     */
    suspend fun syncUserAnime(userId: Int, animeIds: List<Int>) {
        write { connection ->
            (connection as w17).prepare("UPDATE anime SET subscribedUserId = NULL WHERE subscribedUserId = ?").use {
                it.bindLong(1, userId.toLong())
                it.moveToNext()
            }
            for (id in animeIds) AnimeDbQuery(userId, id, 0).invoke(connection)
        }
    }

    suspend fun setWatchList(userId: Int, animeIds: List<Int>) = syncUserAnime(userId, animeIds)

    /**
     * Replaces the cached catalogue page: rows nobody subscribed to are deleted, then [entities]
     * are written, in one transaction. Subscribed rows stay.
     */
    suspend fun clearThenInsert(entities: List<AnimeEntity>) {
        write { connection ->
            SqlRunner.execute(connection as w17, "DELETE FROM anime WHERE subscribedUserId IS NULL OR subscribedUserId <= 0")
            store.insert(connection, entities)
        }
    }

    companion object {
        /** MultiTableInsertionAdapter's index of the anime table. */
        const val ANIME = 0

        /** Any DownloadQueryTask kind outside 0..16 lists a user's subscribed anime. */
        const val SUBSCRIBED = 17

        /** Reads anime rows of [statement] by column name. */
        fun readAnime(statement: c27): List<AnimeEntity> {
            val id = k51.x(statement, "animeId")
            val subscribed = k51.x(statement, "subscribedUserId")
            val dub = k51.x(statement, "animeDub")
            val tmdb = k51.x(statement, "animeTmdbId")
            val type = k51.x(statement, "animeType")
            val title = k51.x(statement, "title")
            val alternative = k51.x(statement, "alternativeTitles")
            val image = k51.x(statement, "image")
            val imageTall = k51.x(statement, "imageTall")
            val description = k51.x(statement, "description")
            val releaseDate = k51.x(statement, "releaseDate")
            val genres = k51.x(statement, "genres")
            val timestamp = k51.x(statement, "animeTimestamp")
            val popularity = k51.x(statement, "animePopularity")
            fun text(column: Int) = if (statement.isNull(column)) null else statement.getString(column)
            fun int(column: Int) = if (statement.isNull(column)) null else statement.getLong(column).toInt()
            val rows = ArrayList<AnimeEntity>()
            while (statement.moveToNext()) {
                rows.add(
                    AnimeEntity(
                        statement.getLong(id).toInt(), int(subscribed), statement.getLong(dub).toInt(), int(tmdb), text(type),
                        statement.getString(title), text(alternative), text(image), text(imageTall), text(description),
                        statement.getString(releaseDate), text(genres), text(timestamp), statement.getLong(popularity),
                    ),
                )
            }
            return rows
        }
    }
}
