/*
 * Immutable record of one media item, tying it to a collection and series and nesting its
 * StreamData, which lists each Stream.
 */
package com.calbetor.animapp.model.video

/**
 * All thirteen properties are non-null and must be supplied; episode_number is a String, not an
 * Int.
 */
data class Media(
    val collection_id: String,
    val collection_name: String,
    val duration: Int,
    val episode_number: String,
    val free_available: Boolean,
    val media_id: String,
    val media_type: String,
    val name: String,
    val premium_available: Boolean,
    val series_id: String,
    val series_name: String,
    val stream_data: StreamData,
    val url: String
)
