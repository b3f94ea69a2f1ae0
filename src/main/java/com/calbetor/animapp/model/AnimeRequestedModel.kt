/*
 * Serializable record of one requested anime; every property has a default, so
 * kotlinx.serialization treats missing keys as optional.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

@Serializable
class AnimeRequestedModel {
    var animeRequestId: Int = 0
    var tmdbId: Int = 0
    var title: String? = null
    var image: String? = null
    var releaseDate: String? = null
    var type: String? = null
    /**
     * Kept as a raw String, unlike parsed timestamps elsewhere.
     */
    var animeRequestTimestamp: String? = null
}
