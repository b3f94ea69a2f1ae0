package unnamed

import kotlinx.datetime.LocalDateTime

/** How long ago an episode came out, as its card shows it (TimeFormatting.formatTimestamp). */
object TimeFormatter {
    @JvmStatic fun formatRelative(time: LocalDateTime?): String = TimeFormatting.formatTimestamp(time)
}
