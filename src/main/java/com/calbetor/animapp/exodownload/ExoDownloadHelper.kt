/*
 * Declares QualityOverride, a kept record pairing a quality value with four indices.
 */
package com.calbetor.animapp.exodownload

import androidx.annotation.Keep

class ExoDownloadHelper {
    @Keep
    data class QualityOverride(val quality: Int, val periodIndex: Int, val renderIndex: Int, val groupIndex: Int, val trackIndex: Int)
}
