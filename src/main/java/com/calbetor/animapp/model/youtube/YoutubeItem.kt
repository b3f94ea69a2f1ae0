/*
 * Describes one video entry with view, like and duration counters, a like flag, an id object and a
 * snippet. toYoutubeModel flattens these into a YoutubeModel.
 */
package com.calbetor.animapp.model.youtube

import base.Base
import com.calbetor.animapp.response.youtube.YoutubeModel
import o7.b

class YoutubeItem : Base() {
    @b("id")
    var id : IdModel? = null

    @b("duration")
    var duration : Long = 0

    @b("likes")
    var likes : Long = 0

    @b("is_liked")
    var isLiked : Boolean = false

    @b("views")
    var views : Long = 0

    @b("snippet")
    var snippet : YoutubeSnippet? = null

    val image: String?
       get() {
           // Returns the first non-null URL in the order medium, standard, high. It is null when
           // the snippet, the thumbnails or all three sizes are missing.
           return snippet?.thumbnails?.medium?.url ?: snippet?.thumbnails?.standard?.url ?: snippet?.thumbnails?.high?.url
       }

    /**
     * Nested nulls in snippet or id become null fields on the model rather than errors. The
     * duration field is not copied.
     */
    fun toYoutubeModel(): YoutubeModel {
        val model = YoutubeModel()
        model.title = snippet?.title
        model.videoId = id?.videoId
        model.views = views
        model.likes = likes
        model.isLiked = isLiked
        model.timestamp = snippet?.publishedAt
        model.image = image
        return model
    }
}
