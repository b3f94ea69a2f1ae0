/*
 * Converts between video models and shareable links. createDeepLink returns a cleaned link already
 * on the model, or asks the API for a slug or short link. resolveDeepLink pulls a key out of an
 * incoming link and asks the API for the matching video. Both return any thrown API error as a
 * failed Result.
 */
package unnamed

import com.calbetor.animapp.model.VideoModel

class VideoDeepLinkService(
    val apiProvider: ApiProvider
) {

    suspend fun createDeepLink(model: VideoModel): Result<String> {
        // Ids of zero or below fail before any link cleaning or network call.
        if (model.videoId <= 0) {
            return Result.failure(IllegalArgumentException("Invalid video id"))
        }
        // A share link that cleans to non-null is returned as is, with no API call.
        val local = DeepLinkUtils.cleanLink(model.videoShareLink)
        if (local != null) {
            return Result.success(local)
        }
        return runCatching {
            var api = apiProvider.service().fetchDeepLink(model.videoId)
            if (!api.success) {
                throw IllegalStateException(api.msg ?: "Unable to create deeplink")
            }

            var linkData = api.data
            var slug = linkData?.slug?.let { DeepLinkUtils.toSlug(it) }
            var genericLink = slug?.let { "https://links.example/${it}" }
            var shareLink = DeepLinkUtils.cleanLink(linkData?.shortLink)
                ?: linkData?.shortLink?.trim()?.takeIf { it.isNotBlank() }

            // The slug-based link is preferred over the short link. When both are null, the throw
            // becomes a failed Result through runCatching.
            genericLink
                ?: shareLink
                ?: throw IllegalStateException("Deeplink creation returned no valid link")
        }
    }

    suspend fun resolveDeepLink(originLink: String): Result<VideoModel> {
        var sanitized = DeepLinkUtils.extractUrl(originLink)
        var slug = sanitized?.let { resolveLinkKey(it) }
        if (slug == null) {
            return Result.failure(IllegalArgumentException("Invalid deeplink slug"))
        }

        return runCatching {
            var api = apiProvider.service().fetchVideoDeepLink(slug)
            if (!api.success) {
                throw IllegalStateException(api.msg ?: "Unable to resolve deeplink")
            }
            api.data?.video
                ?: throw IllegalStateException("Video not found for deeplink")
        }
    }

    /**
     * A parsed link yields the slugged last non-blank path segment. An unparsed link is matched
     * against known host prefixes.
     */
    private fun resolveLinkKey(link: String): String? {
        var parsed = DeepLinkUtils.parseLink(link)
        if (parsed != null) {
            var key = parsed.path
                .trim()
                .substringAfterLast('/')
                .takeIf { it.isNotBlank() }
            return key?.let { DeepLinkUtils.toSlug(it) }
        }

        // The first known host the link starts with decides the key
        var hostKey: String? = null
        for (host in DeepLinkUtils.KNOWN_HOSTS) {
            var normalized = link.removePrefix("https://").removePrefix("http://")
            var match = normalized.takeIf { it.startsWith(host) }
            var key = match?.removePrefix(host)
                ?.substringBefore('/')
            // An empty key is still non-null, so a bare host match stops the loop with a blank
            // key.
            if (key != null) {
                hostKey = key
                break
            }
        }

        // A missing or blank host key falls back to slugging the whole original link.
        return if (!hostKey.isNullOrBlank()) {
            DeepLinkUtils.toSlug(hostKey)
        } else {
            DeepLinkUtils.toSlug(link)
        }
    }
}
