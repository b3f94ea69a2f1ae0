/*
 * Totals for the download library; every field defaults to zero, and usedBytes is a Long so it can
 * hold large byte counts.
 */
package com.calbetor.animapp.model.download

data class DownloadLibrarySummary(
    val totalAnime: Int = 0,
    val totalEpisodes: Int = 0,
    val downloadedAnime: Int = 0,
    val downloadedEpisodes: Int = 0,
    val activeEpisodes: Int = 0,
    val usedBytes: Long = 0L,
)
