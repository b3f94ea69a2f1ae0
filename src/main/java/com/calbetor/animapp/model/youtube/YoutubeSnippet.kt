/*
 * Carries a video's descriptive metadata. Every property except tags has a private setter, so
 * other classes can read these values but not assign them, and they start as null.
 */
package com.calbetor.animapp.model.youtube

import o7.b

class YoutubeSnippet {
    @b("publishedAt")
    var publishedAt: String? = null
        private set

    @b("channelId")
    var channelId: String? = null
        private set

    @b("title")
    var title: String? = null
        private set

    @b("description")
    var description: String? = null
        private set

    @b("thumbnails")
    var thumbnails: YoutubeThumbnails? = null
        private set

    @b("channelTitle")
    var channelTitle: String? = null
        private set

    /**
     * Unlike the other fields, this is a non-null val that starts as an empty list. Its reference
     * is fixed, but its contents stay mutable from outside.
     */
    @b("tags")
    val tags: MutableList<String> = ArrayList()

    @b("categoryId")
    var categoryId: String? = null
        private set

    @b("liveBroadcastContent")
    var liveBroadcastContent: String? = null
        private set

    @b("localized")
    var localized: Localized? = null
        private set

    @b("defaultAudioLanguage")
    var defaultAudioLanguage: String? = null
        private set

}
