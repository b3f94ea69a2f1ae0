package com.calbetor.animapp.model.link

import kotlinx.serialization.Serializable

/**
 * Only title and link are required when decoding; every other field falls back to its default.
 */
@Serializable
data class LinkModel(
    val title: String,
    var link: String,
    val qualities: List<Int>? = null,
    var subtitle: String? = null,
    var subtitleType: String? = null,
    val linkHeaders: Map<String, String>? = null,
    val subtitleHeaders: Map<String, String>? = null,
    var selected: Boolean = false,
    var castSupported: Boolean = true,
    var id: Int = 0,
    var note: String? = null,
    var sort: Int = 0,
    var linkType: String? = null,
    var hlsIvFix: Boolean = false,
    var hlsIvSegmentRegex: String? = null,
    var hlsIvSkippedSequences: List<Int>? = null,
    var hlsStreamDecryptionNormalized: Boolean = false,
    var hlsStreamDecryptionKey: String? = null,
) {
    /** Whether the link is the one chosen in the server list (selected, under the name the list sets it by). */
    var isSelected: Boolean
        @JvmName("isSelectedInList") get() = selected
        @JvmName("setSelectedInList") set(value) { selected = value }

    fun getTitleWithQualities(): String {
        // Null or empty qualities give the bare title; ["Main" with 720, 1080] yields "Main -
        // 720p, 1080p".
        return if (!qualities.isNullOrEmpty()) {
            "$title - ${qualities.joinToString(", ") { "${it}p" }}"
        } else {
            title
        }
    }

    companion object {
        /**
         * The link known only by its id [index], with no title or address yet (MultiFunction 24
         * maps an index so; nothing in the first commit makes that lambda).
         */
        @JvmStatic
        fun fromIndex(index: Int): LinkModel = LinkModel(title = "", link = "", id = index)
    }
}
