/* Stand-in for a kotlinx-datetime LocalDate format under the renamed name DateFormats: "5 Jan 2024". */
package unnamed

object DateFormats {
    @JvmField val DISPLAY = DateFormatter { value ->
        val date = value.date
        date.dayOfMonth.toString() + " " + date.month.name.take(1) + date.month.name.substring(1, 3).lowercase() + " " + date.year
    }
}
