package unnamed

/**
 * The season table's DAO, under the name AppDatabase.getSeasonDao gives its type. A season is read
 * through DownloadQueryTask 16 and written through the season insert adapter
 * (MultiTableInsertionAdapter 8, INSERT OR REPLACE), which the code reaches as store.
 */
class NavigationHost(database: q07) : DaoBase(database) {
    @JvmField val store: MultiTableInsertionAdapter = MultiTableInsertionAdapter(SEASON)

    /** The season with this id, or null. */
    suspend fun getSeason(seasonId: Int): SeasonEntity? = read(DownloadQueryTask(seasonId, 16)) as SeasonEntity?

    suspend fun insert(entity: SeasonEntity) {
        write { store.insert(it as w17, entity) }
    }

    suspend fun insertAll(entities: List<SeasonEntity>) {
        write { store.insert(it as w17, entities) }
    }

    companion object {
        /** MultiTableInsertionAdapter's second index of the season table. */
        const val SEASON = 8
    }
}
