package unnamed

import com.calbetor.animapp.model.download.DOWNLOAD_QUALITY_OPTIONS

/** The download qualities the app offers, highest first: the picker's DOWNLOAD_QUALITY_OPTIONS. */
object QualityDefaults {
    val supportedQualities: List<Int>
        get() = DOWNLOAD_QUALITY_OPTIONS
}
