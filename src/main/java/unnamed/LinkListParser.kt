/*
 * Turns loosely typed string-keyed maps into LinkModel objects. The companion's parseLink converts
 * one map, and both instance methods get maps from linkParserHelper, which must be assigned first,
 * then pass each map to parseLink. The two methods differ only in which failures they absorb.
 */
package unnamed

import com.calbetor.animapp.model.link.LinkModel

class LinkListParser {
    /**
     * Reading this before it is assigned throws; in parseLinksSuspend that read sits inside
     * runCatching, so it yields an empty list instead.
     */
    lateinit var linkParserHelper : LinkParserHelper

    companion object {
        fun parseLink(map: Map<String, Any?>): LinkModel {
            // Title and link are required: a missing or non-String value makes the hard cast throw
            // and rejects the whole map, while the other keys use safe casts.
            val obj = map["title"] as String
            val asString = map["link"] as String
            // Defaults differ by key: castSupported is true unless the value is exactly false,
            // hlsIvFix is false unless exactly true, and a blank note becomes null.
            return LinkModel(
                obj,
                asString,
                map["qualities"].toArrayList(),
                (map["subtitle"] as? String),
                (map["subtitleType"] as? String),
                map.readHeaders("linkHeaders", "linkHeader"),
                map.readHeaders("subtitleHeaders", "subtitleHeader"),
                castSupported = (map["castSupported"] as? Boolean) != false,
                note = (map["note"] as? String)?.takeIf { !it.isBlank() },
                linkType = (map["linkType"] as? String),
                hlsIvFix = (map["hlsIvFix"] as? Boolean) == true,
                hlsIvSegmentRegex = (map["hlsIvSegmentRegex"] as? String)?.takeIf { !it.isBlank() },
                hlsIvSkippedSequences = map["hlsIvSkippedSequences"].toArrayList(),
                hlsStreamDecryptionNormalized = (map["hlsStreamDecryptionNormalized"] as? Boolean) == true,
                hlsStreamDecryptionKey = (map["hlsStreamDecryptionKey"] as? String),
            )
        }
    }

    fun parseLinks(): ArrayList<LinkModel> {
        val extensionLinks = linkParserHelper.linkMaps.readAll()
        val parsedLinks = ArrayList<LinkModel>()

        for (link in extensionLinks) {
            // A bad map costs only its own entry: the error is printed and the loop continues, so
            // the result can be shorter than the input.
            val result = runCatching { parseLink(link) }
            result.exceptionOrNull()?.printStackTrace()

            val parsed = result.getOrNull()
            if (parsed != null) {
                parsedLinks.add(parsed)
            }
        }

        return parsedLinks
    }

    suspend fun parseLinksSuspend(scope: Scope): List<LinkModel> {
        // Only fetch failures fall back to an empty list; parseLink errors in the map below are
        // not caught, so one malformed map makes the whole call throw.
        val extensionLinks = runCatching { linkParserHelper.fetchLinks(scope) }.getOrDefault(emptyList())

        return extensionLinks.map(::parseLink)
    }
}
