/*
 * Describes a request for one episode's video link at a given type and quality, optionally as a
 * download; requests compare by the episode's video id rather than the whole model.
 */
package com.calbetor.animapp.model.link

import com.calbetor.animapp.model.VideoModel

data class LinkRequest(
    var episode: VideoModel,
    var videoType: String,
    var quality: Int,
    var downloadLink: Boolean = false
) {

    val videoId: Int get() = episode.videoId

    // Episodes are matched by video id rather than by the whole model.
    override fun equals(other: Any?): Boolean {
        if (other is LinkRequest) {
            return other.episode.videoId == this.episode.videoId
                    && other.quality == this.quality
                    && other.videoType == this.videoType
                    && other.downloadLink == this.downloadLink
        }
        return false
    }

    /**
     * Hashes the same four values that equals compares, so equal requests always get equal hashes.
     */
    override fun hashCode(): Int = java.util.Objects.hash(episode.videoId, quality, videoType, downloadLink)
}
