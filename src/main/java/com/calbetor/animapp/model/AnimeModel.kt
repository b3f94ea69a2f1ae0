/*
 * Holds one anime record as a kotlinx.serialization data class, with four properties mapped to
 * JSON keys that keep the anime prefix; for example, title is read and written as animeTitle.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default Json settings every key must be present when
 * decoding; only the nullable properties may hold JSON null.
 */
@Serializable
data class AnimeModel(
    var animeId: Int,
    var subscribedUserId: Int?,
    var animeDub: Int,
    var animeTmdbId: Int?,
    var animeType: String?,
    @SerialName("animeTitle") var title: String,
    var alternativeTitles: String?,
    @SerialName("animeImage") var image: String?,
    @SerialName("animeImageTall") var imageTall: String?,
    @SerialName("animeDescription") var description: String?,
    var releaseDate: String,
    var genres: String?,
    var animeTimestamp: String?,
    var animePopularity: Long
)
