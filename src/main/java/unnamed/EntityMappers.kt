/*
 * The extension functions convert between three app models and their stored rows, each in both
 * directions, by passing every property positionally to the other type's constructor. Nothing is
 * checked, defaulted or transformed on the way, so each argument list must follow its
 * constructor's parameter order. Two same-typed parameters put in the wrong order would compile
 * and still store values in the wrong fields. The two objects at the end let Java callers reach
 * the anime toEntity and the download toModel as plain static methods.
 */
package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel

/*
 * Mappers between the models the app shows and sends and the rows its DAOs keep. Every field
 * maps to the field of the same meaning; nothing is dropped either way.
 */

fun AnimeModel.toEntity(): AnimeEntity =
    AnimeEntity(
        animeId, subscribedUserId, animeDub, animeTmdbId, animeType, title, alternativeTitles, image, imageTall,
        description, releaseDate, genres, animeTimestamp, animePopularity,
    )

/**
 * Passes the same fourteen properties in the same order as AnimeModel.toEntity, so a new column
 * has to be added to both lists together.
 */
fun AnimeEntity.toModel(): AnimeModel =
    AnimeModel(
        animeId, subscribedUserId, animeDub, animeTmdbId, animeType, title, alternativeTitles, image, imageTall,
        description, releaseDate, genres, animeTimestamp, animePopularity,
    )

/**
 * EpisodeDao.insert uses this to turn each episode into a videos row, passing all 27 values,
 * including per-user ones such as watched and watchProgress.
 */
fun VideoModel.toEntity(): DownloadEpisodeSource =
    DownloadEpisodeSource(
        videoId, animeId, seasonId, videoTitle, videoDescription, videoImage, videoDuration, videoReleaseDate, videoTimestamp,
        videoViews, episodeNumber, videoLikeCounter, videoShareLink, videoStatus, videoDub, dubReleaseDate, videoIntro,
        videoOutro, seasonNumber, seasonType, animeTitle, animeImage, watched, impression, totalSubscribers,
        videoWatchHistoryLastUpdated, watchProgress,
    )

/**
 * The reverse of the mapper above, with the same 27 values in the same order.
 */
fun DownloadEpisodeSource.toModel(): VideoModel =
    VideoModel(
        videoId, animeId, seasonId, videoTitle, videoDescription, videoImage, videoDuration, videoReleaseDate, videoTimestamp,
        videoViews, episodeNumber, videoLikeCounter, videoShareLink, videoStatus, videoDub, dubReleaseDate, videoIntro,
        videoOutro, seasonNumber, seasonType, animeTitle, animeImage, watched, impression, totalSubscribers,
        videoWatchHistoryLastUpdated, watchProgress,
    )

/**
 * Carries all 23 download values, including the progress, byte counts and subtitle state, so the
 * row keeps a download's place.
 */
fun VideoDownloadModel.toEntity(): VideoDownloadEntity =
    VideoDownloadEntity(
        id, videoId, videoType, animeId, episodeNumber, seasonId, seasonNumber, seasonType, title, animeTitle, videoImage,
        videoDuration, videoReleaseDate, state, progress, downloadedBytes, quality, links, candidateLinksComplete,
        deferSourceResolution, selectedSource, subtitleDownloadState, subtitleDownloadedBytes,
    )

/**
 * The reverse of the mapper above, with the same 23 values in the same order, which
 * AnimeItemMapper exposes to Java.
 */
fun VideoDownloadEntity.toModel(): VideoDownloadModel =
    VideoDownloadModel(
        id, videoId, videoType, animeId, episodeNumber, seasonId, seasonNumber, seasonType, title, animeTitle, videoImage,
        videoDuration, videoReleaseDate, state, progress, downloadedBytes, quality, links, candidateLinksComplete,
        deferSourceResolution, selectedSource, subtitleDownloadState, subtitleDownloadedBytes,
    )

/** The anime mapper under the name the user-list sync calls it by. */
object EntityMapper {
    // With @JvmStatic, Java code can call EntityMapper.toEntity(model) directly, without going
    // through INSTANCE.
    @JvmStatic
    fun toEntity(model: AnimeModel): AnimeEntity = model.toEntity()
}

/** The download mapper under the name the download repository calls it by. */
object AnimeItemMapper {
    /**
     * As above, this is static for Java callers and only delegates to the extension.
     */
    @JvmStatic
    fun toModel(entity: VideoDownloadEntity): VideoDownloadModel = entity.toModel()
}
