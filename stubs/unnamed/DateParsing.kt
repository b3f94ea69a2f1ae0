/* Stand-in for kotlinx-datetime's LocalDate.Companion.parse under the renamed name DateParsing: an ISO date (its first ten characters). */
package unnamed

object DateParsing {
    @JvmStatic fun parse(companion: LocalDateValue.Companion, text: String): LocalDateValue =
        LocalDateValue(kotlinx.datetime.LocalDate.parse(text.take(10)))
}
