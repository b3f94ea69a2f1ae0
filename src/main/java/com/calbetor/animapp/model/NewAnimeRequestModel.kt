/*
 * Decodes one anime entry from JSON with kotlinx.serialization, mapping snake_case keys onto
 * properties, and derives a sized image URL from its artwork paths.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NewAnimeRequestModel(
    var id: Int = 0,
    @SerialName("genre_ids") var ids: List<Int> = listOf(),
    @SerialName("media_type") var mediaType: String? = null,
    var name: String? = null,
    var title: String? = null,
    @SerialName("original_title") var originalName: String? = null,
    @SerialName("poster_path") var posterPath: String? = null,
    @SerialName("backdrop_path") var backdropPath: String? = null,
    @SerialName("first_air_date") var date: String? = null,
    var releaseDate: String? = null,
    var overview: String? = null,
    ) {
    @Suppress("unused")
    val imageFullPath: String?
        get() {
            // The poster path is used before the backdrop path. The result is null only when both
            // are null; otherwise the path is appended after w185, so "/a.jpg" ends in
            // "w185/a.jpg".
            return (posterPath ?: backdropPath)?.let { "https://image.tmdb.org/t/p/w185$it" }
        }
}
