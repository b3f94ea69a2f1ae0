/* Stand-in for kotlinx-datetime's DateTimeFormat<LocalDate> under the renamed name DateFormatter. */
package unnamed

fun interface DateFormatter {
    fun format(date: LocalDateValue): String
}
