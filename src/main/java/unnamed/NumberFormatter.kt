package unnamed

/** Counts as the episode card shows them (NumberFormats.compact). */
object NumberFormatter {
    @JvmStatic fun formatCount(count: Int): String = NumberFormats.compact(count)
}
