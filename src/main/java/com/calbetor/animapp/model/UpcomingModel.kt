/*
 * Holds one upcoming video entry decoded by kotlinx.serialization; every property has a default,
 * so absent keys decode to zero, false or null.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the JSON key upcomingVideoReleaseDate is renamed, onto releaseDate.
 */
@Serializable
data class UpcomingModel(
	var upcomingVideoId: Int = 0,
	var isHighlight: Boolean = false,
	var animeId: Int = 0,
	var upcomingVideoTitle: String? = null,
	var upcomingVideoDescription: String? = null,
	var episodeNumber: Int = 0,
	var animeImageTall: String? = null,
	var upcomingVideoType: Int = 0,
	var seasonNumber: Int = 0,
	var seasonType: Int = 0,
	@SerialName("upcomingVideoReleaseDate")
	var releaseDate: String? = null,
	var upcomingVideoTimestamp: String? = null,
	var upcomingVideoLink: String? = null,
	var animeTitle: String? = null,
	var animeImage: String? = null,
	var headerText: String? = null,
	var currentHeaderItem: Int = 0
) {
	/**
	 * Prefers animeImageTall and falls back to animeImage only when it is null.
	 */
	val image
		get() = animeImageTall ?: animeImage
}
