package unnamed

import androidx.annotation.Keep

@Keep
data class `ExoDownloadHelper$QualityOverride`(
    val quality: Int,
    val periodIndex: Int,
    val renderIndex: Int,
    val groupIndex: Int,
    val trackIndex: Int,
) {
    // Reports the short name "QualityOverride", as a nested class would.
    override fun toString(): String =
        "QualityOverride(quality=$quality, periodIndex=$periodIndex, renderIndex=$renderIndex, " +
            "groupIndex=$groupIndex, trackIndex=$trackIndex)"
}
