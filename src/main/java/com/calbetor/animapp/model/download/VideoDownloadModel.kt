/*
 * Holds one stored episode download record and works out display and status values from its
 * fields. Every derived property is recomputed on each read from the constructor values, and none
 * of them keep state of their own.
 */
package com.calbetor.animapp.model.download

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.link.LinkModel
import kotlin.math.pow
import unnamed.DateValue
import unnamed.RuleNameBuilder

data class VideoDownloadModel(
    val id: Int = 0,
    val videoId: Int,
    val videoType: String,
    val animeId: Int,
    val episodeNumber: Int,
    val seasonId: Int,
    val seasonNumber: Int,
    val seasonType: Int,
    val title: String,
    val animeTitle: String,
    var videoImage: String? = null,
    var videoDuration: Int?,
    var videoReleaseDate: DateValue,
    val state: Int = 0,
    val progress: Float = 0f,
    val downloadedBytes: Long = 0L,
    val quality: Int? = null,
    val links: List<LinkModel>? = null,
    val candidateLinksComplete: Boolean = true,
    val deferSourceResolution: Boolean = false,
    val selectedSource: LinkModel? = null,
    val subtitleDownloadState: Int? = null,
    val subtitleDownloadedBytes: Long = 0L,
) {
    val subTitle: String
        get() = when {
            // Season 0 is tested first, so a special keeps its label even when seasonType is 1.
            // Any seasonType other than 1 falls through to the movie label, keyed by seasonNumber.
            seasonNumber == 0 -> RuleNameBuilder.formatLabel(episodeNumber, "Special EP")
            seasonType == 1 -> RuleNameBuilder.formatSeasonEpisodeLabel(seasonNumber, episodeNumber, "S", " EP")
            else -> RuleNameBuilder.formatLabel(seasonNumber, "Movie ")
        }

    val downloadRequestId: String
        get() = VideoModel.generateDownloadId(videoId, videoType)

    val downloadedSize: String
        get() {
            // Zero or negative byte counts give an empty string rather than a zero size.
            if (downloadedBytes < 1) return ""
            val sizeInMb = downloadedBytes / 1024.0.pow(2.0)
            // Bytes divided by 1024² give MB, and only values above 1024 MB switch to GB. For
            // example, 2,147,483,648 bytes is 2048 MB and shows in GB, while exactly 1024 MB stays
            // in MB.
            return if (sizeInMb > 1024) {
                "${formatDownloadSizeValue(sizeInMb / 1024)} GB"
            } else "${formatDownloadSizeValue(sizeInMb)} MB"
        }

    /**
     * A null source, a null subtitle or a whitespace-only subtitle all count as having no subtitle
     * source.
     */
    val hasSubtitleSource: Boolean
        get() = selectedSource?.subtitle?.trim().isNullOrEmpty().not()

    // A subtitle download state of 3 marks a finished subtitle asset
    val hasCompletedSubtitleAsset: Boolean
        get() = hasSubtitleSource && subtitleDownloadState == 3
}
