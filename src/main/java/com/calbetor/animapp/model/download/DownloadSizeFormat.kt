package com.calbetor.animapp.model.download

import java.util.Locale

/** A download size in MB or GB with one decimal, e.g. 1.5 gives "1.5" and 700 gives "700.0". */
fun formatDownloadSizeValue(value: Double): String = String.format(Locale.US, "%.1f", value)
