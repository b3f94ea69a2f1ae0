/*
 * Holds one anime season or movie decoded by kotlinx.serialization, mapping some JSON keys to
 * shorter property names and deriving a display label.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeasonModel(
    var seasonId :Int = 0,
    var animeId :Int = 0,
    var seasonDub :Int = 0,
    @SerialName("seasonTitle")
    var title :String? = null,
    var seasonNumber :Int = 0,
    @SerialName("seasonType")
    var type :Int? = 0,  // 1 is a season, any other value a movie
    var tmdbMediaId :Int? = 0,
    @SerialName("seasonImage")
    var image :String? = null,
    var seasonTimestamp :String? = null,
    var seasonReleaseDate :String? = null,
    var episodes :List<VideoModel> = emptyList()
) {

    val subTitle :String
        get() {
            // Number 0 is checked first, so it reads "Special" whatever the type; otherwise a null
            // type counts as a movie, e.g. number 2 with type null gives "Movie 2".
            return if (seasonNumber == 0) "Special"
            else if (type==1) "Season ${seasonNumber}" else "Movie ${seasonNumber}"
        }

}
