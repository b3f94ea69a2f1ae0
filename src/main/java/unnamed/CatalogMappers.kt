package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel

/*
 * The catalog's row mappers under the names the paging sources call them by: AnimeMapper.toEntity
 * (the merged helper AnimeMapper, for the anime page of the catalog) and SeasonMapper.toEntity
 * (the seasons list), each the same mapping as the repositories' (EntityMappers.kt).
 */

fun AnimeMapper.toEntity(model: AnimeModel): AnimeEntity = model.toEntity()

object SeasonMapper {
    @JvmStatic
    fun toEntity(model: SeasonModel): SeasonEntity = SeasonEntity(
        model.seasonId, model.animeId, model.seasonDub, model.title, model.seasonNumber, model.type,
        model.tmdbMediaId, model.image, model.seasonTimestamp, model.seasonReleaseDate, model.episodes,
    )
}
