/*
 * Serializable genre entry; genreId defaults to 0, but decoding requires genreTitle.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

@Serializable
data class GenreListModel(
        var genreId: Int = 0,
        var genreTitle: String
)
