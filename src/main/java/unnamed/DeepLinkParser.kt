package unnamed

import android.net.Uri

/**
 * Reads deep links for MainViewModel.resolveDeeplink: web links to a video by numeric id or by
 * slug, and animefanz:// app links.
 */
object DeepLinkParser {
    /**
     * Web hosts whose paths carry a numeric video id. The code names none of them, so only app
     * links and slug links lead to an id.
     */
    val numericHosts: List<String> = emptyList()

    /** Web hosts whose paths carry a slug: the share links VideoDeepLinkService makes. */
    val slugHosts: List<String> = listOf("links.example")

    /**
     * The first link in a shared text, trimmed, with "www." dropped from its host; the trimmed
     * text itself when it holds no link; null when it is blank.
     */
    fun normalize(raw: String): String? {
        val text = raw.trim().takeIf { it.isNotEmpty() } ?: return null
        val link = Regex("""[a-zA-Z][a-zA-Z0-9+.-]*://\S+""").find(text)?.value ?: return text
        return link.replaceFirst("://www.", "://")
    }

    /** The non-blank segments of a path, without its query or fragment. */
    fun pathSegments(path: String?): List<String> =
        path.orEmpty().substringBefore('?').substringBefore('#').split('/').map { it.trim() }.filter { it.isNotEmpty() }

    /** The first segment that is a positive number, or starts with one before a '-' (123-title). */
    fun findId(segments: List<String>): Int? =
        segments.firstNotNullOfOrNull { it.substringBefore('-').toIntOrNull()?.takeIf { id -> id > 0 } }

    /** The link as a URI when it has a scheme, else null. */
    fun parseUri(link: String): Uri? = runCatching { Uri.parse(link) }.getOrNull()?.takeIf { it.scheme != null }

    /** The last path segment of a text that is no link, when it reads as a slug (letters, digits, '-'). */
    fun extractSlug(text: String): String? =
        pathSegments(text).lastOrNull()?.lowercase()?.takeIf { it.matches(Regex("[a-z0-9-]+")) }
}
