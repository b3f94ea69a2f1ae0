package unnamed

import java.util.Locale

/** Counts as the app shows them: 999, 1.2K, 3.4M, 1B. */
object NumberFormats {
    @JvmStatic
    fun compact(count: Int): String = compact(count.toLong())

    @JvmStatic
    fun compact(count: Long): String {
        val value = if (count < 0) 0 else count
        return when {
            value < 1_000 -> value.toString()
            value < 1_000_000 -> scaled(value / 1_000.0, "K")
            value < 1_000_000_000 -> scaled(value / 1_000_000.0, "M")
            else -> scaled(value / 1_000_000_000.0, "B")
        }
    }

    /** One decimal, dropped when it is 0: 1.0K shows as 1K. */
    private fun scaled(value: Double, suffix: String): String {
        val text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
        return text.removeSuffix(".0") + suffix
    }
}
