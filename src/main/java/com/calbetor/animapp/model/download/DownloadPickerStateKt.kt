/*
 * Default quality choices, highest first, used by SelectQuality when no options list is passed.
 */
@file:JvmName("DownloadPickerStateKt")

package com.calbetor.animapp.model.download

val DOWNLOAD_QUALITY_OPTIONS = listOf(1080, 720, 480, 360)
