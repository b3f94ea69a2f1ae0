/*
 * Stand-in for a merged class under the renamed name ClickTracker (R8 gathered app and library
 * members into one class); members are added as callers come into the build. So far: parseDate,
 * the database's type converter from ISO text to kotlinx-datetime's LocalDate (see the app's
 * Converters).
 */
package unnamed

import kotlinx.datetime.LocalDate

object ClickTracker {
    @JvmStatic
    fun parseDate(value: String?): LocalDate? = Converters.toLocalDate(value)
}
