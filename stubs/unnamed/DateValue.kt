// Join for kotlinx-datetime's LocalDate (served, kotlinx-datetime-jvm) under the renamed name
// DateValue. LocalDate is final, so the name is an alias for Kotlin callers.
package unnamed

typealias DateValue = kotlinx.datetime.LocalDate
