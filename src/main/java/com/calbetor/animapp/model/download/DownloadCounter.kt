/*
 * Holds download state counts; queued defaults to zero when callers omit it.
 */
package com.calbetor.animapp.model.download

data class DownloadCounter(
    val total: Int,
    val downloaded: Int,
    val downloading: Int,
    val stopped: Int,
    val queued: Int = 0,
)
