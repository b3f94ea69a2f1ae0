package unnamed

import com.calbetor.animapp.model.link.LinkModel
import kotlinx.datetime.LocalDate

/**
 * One row of the video_download table (Room entity database.model.VideoDownloadEntity). id 0 means
 * "not stored yet": the insert writes it as NULL, so SQLite picks the id. One row per (videoId,
 * videoType). state: 0 queued, 1 stopped, 2/6/7 downloading, 3 downloaded.
 */
data class VideoDownloadEntity(
    @JvmField val id: Int,
    @JvmField val videoId: Int,
    @JvmField val videoType: String,
    @JvmField val animeId: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val seasonId: Int,
    @JvmField val seasonNumber: Int,
    @JvmField val seasonType: Int,
    @JvmField val title: String,
    @JvmField val animeTitle: String,
    @JvmField val videoImage: String?,
    @JvmField val videoDuration: Int?,
    @JvmField val videoReleaseDate: LocalDate,
    @JvmField val state: Int,
    @JvmField val progress: Float,
    @JvmField val downloadedBytes: Long,
    @JvmField val quality: Int?,
    @JvmField val links: List<LinkModel>?,
    @JvmField val candidateLinksComplete: Boolean,
    @JvmField val deferSourceResolution: Boolean,
    @JvmField val selectedSource: LinkModel?,
    @JvmField val subtitleDownloadState: Int?,
    @JvmField val subtitleDownloadedBytes: Long,
)
