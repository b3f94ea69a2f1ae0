/*
 * Pairs a download model with an item of any type T and its counters.
 */
package com.calbetor.animapp.model.download

data class DownloadItem<T>(
    val downloadEntity: VideoDownloadModel,
    val item: T,
    val downloaderCounter: DownloadCounter,
)
