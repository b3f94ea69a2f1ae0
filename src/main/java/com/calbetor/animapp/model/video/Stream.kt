/*
 * Immutable record of one stream's url, quality label and expiry, all kept as strings.
 */
package com.calbetor.animapp.model.video

data class Stream(
    val expires: String,
    val quality: String,
    val url: String
)
