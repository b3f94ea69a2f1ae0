/*
 * Picks a ratio in 0..1 from the primary source, else the fallback, else 1.0.
 */
package unnamed

class SourceRatioResolver(
    private val primarySource: RatioSource,
    private val fallbackSource: RatioSource,
) {
    /**
     * For example, a primary of 1.5 is rejected and a fallback of 0.4 gives 0.4.
     */
    fun resolveRatio(): Double =
        primarySource.ratio()?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: fallbackSource.ratio()?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: 1.0

    suspend fun resolveSources() {
        primarySource.refresh()
        fallbackSource.refresh()
    }
}
