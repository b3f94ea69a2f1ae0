package unnamed

import java.net.URI

/** Link helpers of VideoDeepLinkService: share links and the slugs they carry. */
object DeepLinkUtils {
    /** Hosts (with the slash that ends them) whose first path segment is the link's slug. */
    val KNOWN_HOSTS: List<String> = listOf("links.example/")

    /** A share link that can be used as it is: a trimmed http(s) link with a host; else null. */
    fun cleanLink(link: String?): String? {
        val trimmed = link?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val uri = parseLink(trimmed) ?: return null
        return trimmed.takeIf { uri.scheme.lowercase() in setOf("http", "https") }
    }

    /** The first http(s) link in a text; the trimmed text when it holds none; null when blank. */
    fun extractUrl(text: String): String? {
        val trimmed = text.trim().takeIf { it.isNotEmpty() } ?: return null
        return Regex("""https?://\S+""", RegexOption.IGNORE_CASE).find(trimmed)?.value ?: trimmed
    }

    /** The link as a URI when it has a scheme and a host, else null. */
    fun parseLink(link: String): URI? =
        runCatching { URI(link.trim()) }.getOrNull()?.takeIf { it.scheme != null && !it.host.isNullOrBlank() }

    /** A slug: lower case, letters, digits and '-' only, no leading or trailing '-'; null when empty. */
    fun toSlug(text: String): String? =
        text.trim().lowercase().replace(Regex("[^a-z0-9-]+"), "-").trim('-').takeIf { it.isNotEmpty() }
}
