/*
 * Wraps a remote API, a local database and the current user to serve anime data to callers. Reads
 * of detail and genre data prefer cached rows and write network results back into the database,
 * while other calls pass straight through to the API. Write-style calls turn thrown network errors
 * and unsuccessful responses into Result or AddEpisodeResult values instead of throwing, except
 * requestAnime. The shared scope is used only to run fire-and-forget background refreshes.
 */
package unnamed

import com.calbetor.animapp.common.exception.ResponseException
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.GenreListModel
import com.calbetor.animapp.network.response.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AnimeRepository(
    val database: AppDatabase,
    val userStore: UserStore,
    val apiProvider: ApiProvider,
    val scope: CoroutineScope,
) {
    suspend fun getSliderList() = apiProvider.api().getEpisodeSlider().data

    /**
     * Returns null when the response has no data; otherwise upserts it and rereads the row, so the
     * caller gets the stored form, falling back to the network model if the reread finds nothing.
     */
    suspend fun getAnimeDetail(id: Int): AnimeModel? {
        val api = apiProvider.api()
        val result = api.fetchAnimeById(id)
        val anime = result.data ?: return null
        val animeDao = database.animeDao
        animeDao.upsert(anime.toEntity())
        val entity = animeDao.getAnime(id)
        return entity?.toModel() ?: anime
    }

    /**
     * Cache-first lookup: a cached row is returned at once, even when refresh is true. With a
     * cache miss, the network fetch runs inline and any failure is logged and reported as null.
     */
    suspend fun getCachedOrFetchAnime(
        id: Int,
        refresh: Boolean,
    ): AnimeModel? {
        val animeDao = database.animeDao
        val cached = animeDao.getAnime(id)
        if (cached != null && refresh) {
            // Refresh the cached copy in the background.
            scope.launch {
                runCatching { getAnimeDetail(id) }
            }
        }
        if (cached != null) {
            return cached.toModel()
        }
        return try {
            getAnimeDetail(id)
        } catch (e: Throwable) {
            AppLogger.logRecoveredFailure()
            null
        }
    }

    suspend fun loadEpisodes(id: Int) = apiProvider.api().getEpisodeList(id).videoModels

    suspend fun getVideoLinks(id: Int) = apiProvider.api().getAllVideoInfo(id).data

    /**
     * Genres are fetched only when the local table is empty, and a good non-empty response is
     * stored before it is returned.
     */
    suspend fun loadGenres(): List<GenreListModel> {
        val genreDao = database.upcomingDao
        val cached = genreDao.getAll()
        val cachedModels = cached.map { GenreListModel(it.genreId, it.genreTitle) }
        if (cachedModels.isNotEmpty()) return cachedModels
        val response = try {
            apiProvider
                .api()
                .loadGenres()
        } catch (e: Throwable) {
            null
        }
        // cachedModels is always empty here, so every failure path returns an empty list rather
        // than throwing.
        if (response == null || !response.isSuccess) return cachedModels
        val genres = response.genreListModels
        if (genres.isEmpty()) return cachedModels
        val entities = genres.map { GenreEntity(it.genreId, it.genreTitle) }
        genreDao.insertAll(entities)
        return genres
    }

    /**
     * Exceptions from the call become Result.failure; the response itself is mapped by
     * toResultOrError with a fallback message.
     */
    suspend fun enableDub(id: Int): Result<Unit> {
        val response = try {
            apiProvider.api().enableDub(id)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return response.toResultOrError("Failed to enable dub.")
    }

    suspend fun sendNotification(
        animeId: Int,
        message: String,
    ): Result<Unit> {
        val response = try {
            apiProvider.api().sendNotification(animeId, message)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return response.toResultOrError("Failed to send notification.")
    }

    suspend fun isAnimeFavorite(animeId: Int): Boolean {
        val user = userStore.observeUser().first()
        // Without a signed-in user, no favorite can exist, so the answer is false.
        val userId = user?.userId ?: return false
        val animeDao = database.animeDao
        val favorite = animeDao.getFavorite(userId, animeId)
        return favorite != null
    }

    /**
     * Three outcomes: AddError for a thrown call, AddFailure carrying the server message or a
     * default, AddSuccess otherwise.
     */
    suspend fun addEpisode(
        animeId: Int,
        episodeId: Int,
        isDub: Boolean,
        hasSubtitle: Boolean,
        notify: Boolean,
    ): AddEpisodeResult {
        val response = try {
            apiProvider.api().addEpisode(
                animeId,
                episodeId,
                if (isDub) 1 else 0,
                if (hasSubtitle) 1 else 0,
                if (notify) 1 else null,
            )
        } catch (e: Throwable) {
            return AddError(e)
        }
        if (!response.isSuccess) {
            return AddFailure(response.msg ?: "Failed to add episode.")
        }
        return AddSuccess(response.msg)
    }

    /**
     * Unlike the other write calls, this one throws: network exceptions propagate and an
     * unsuccessful response raises ResponseException.
     */
    suspend fun requestAnime(
        type: Int,
        name: String,
        apName: String,
        eps: String,
        lang: String,
    ): Boolean {
        val api = apiProvider.api()
        val response = api.requestAnime(type, name, apName, eps, lang)
        if (response.isSuccess) return true
        throw ResponseException(response.msg ?: "Failed to request anime.")
    }

    suspend fun loadRequestedAnime(
        pageNo: Int,
        animeName: String,
    ) = apiProvider.api().loadRequestedAnime(pageNo, animeName).data

    suspend fun addEpisodes(animeId: Int): Result<Unit> {
        val response = try {
            apiProvider.api().addEpisodes(animeId)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        return response.toResultOrError("Failed to add episodes.")
    }

    suspend fun getWatch(
        pageNo: Int,
        type: Int,
    ): List<Int>? {
        val api = apiProvider.api()
        val oldResult = api.getWatch(pageNo, type)
        val user = userStore.observeUser().first()
        val userId = user?.userId
        // The server data is returned untouched, with no caching, when the call failed, has no
        // data or no user is signed in.
        if (!oldResult.isSuccess || oldResult.data == null || userId == null) {
            return oldResult.data
        }
        val animeIds = oldResult.data
        val animeDao = database.animeDao
        val cachedEntities = animeDao.getByIds(animeIds)
        val cachedIds = cachedEntities.map { it.animeId }.toSet()
        // Fetch and store the anime that are not cached locally yet.
        val missingIds = animeIds.filter { it !in cachedIds }
        // Missing ids are fetched one at a time; a thrown call or empty response skips that id, so
        // some ids may stay uncached.
        for (animeId in missingIds) {
            val animeResponse = try {
                apiProvider.api().fetchAnimeById(animeId)
            } catch (e: Throwable) {
                continue
            }
            val anime = animeResponse.data ?: continue
            val entity = anime.toEntity()
            animeDao.insert(entity)
        }
        // The stored watch list gets every returned id, including any whose fetch was skipped
        // above.
        animeDao.setWatchList(userId, animeIds)
        return oldResult.data
    }

    suspend fun watchOptions(
        id: Int,
        option: Int,
    ) {
        val api = apiProvider.api()
        api.watchOptions(id, option)
    }
}
