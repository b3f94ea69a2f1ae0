package unnamed

/** What a deep link names: a video by id, or a slug the backend resolves to a video. */
sealed class DeepLinkTarget {
    data class VideoId(val id: Int) : DeepLinkTarget()

    data class Slug(val slug: String) : DeepLinkTarget()
}
