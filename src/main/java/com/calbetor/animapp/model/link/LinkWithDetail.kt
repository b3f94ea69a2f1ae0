/*
 * Pairs a video id and link type with one link model and a list of parsed links, empty by default.
 */
package com.calbetor.animapp.model.link

data class LinkWithDetail(
    val videoId: Int,
    val type: String,
    val linkModel: LinkModel,
    val parseLinks: List<LinkModel> = listOf()
)
