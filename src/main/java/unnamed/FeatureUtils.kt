package unnamed

import java.util.Collections
import java.util.HashSet

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val firstBits = first.toRawBits().toLong()
    // Masking stops sign extension: -1f has raw bits 0xBF800000, which becomes 0xFFFFFFFFBF800000
    // as a long and would otherwise overwrite the high half.
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (firstBits shl 32)
}

fun isFeatureEnabled(featureName: String): Boolean {
    val allFeatures = Collections.unmodifiableSet(Feature.all)
    val matchingFeatures = allFeatures.filterTo(HashSet()) { it.name == featureName }
    // An unknown name is logged and reads as disabled.
    if (matchingFeatures.isEmpty()) { AppLogger.log("Unknown feature $featureName"); return false }
    // A default feature counts as enabled even when isEnabled() is false.
    return matchingFeatures.any { it.isEnabled() || it.isDefault() }
}

suspend fun readToBuffer(source: StreamSource): DataBuffer =
    source.use {
        val buffer = DataBuffer()
        it.input.copyTo(buffer)
        buffer
    }
