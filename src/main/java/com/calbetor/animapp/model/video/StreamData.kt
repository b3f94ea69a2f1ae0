/*
 * Groups a list of Stream entries with the audio language, hard-subtitle language and format given
 * alongside them.
 */
package com.calbetor.animapp.model.video

data class StreamData(
    val audio_lang: String,
    val format: String,
    val hardsub_lang: String,
    val streams: List<Stream>
)
