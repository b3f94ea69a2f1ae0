// Join for kotlinx-datetime's LocalDateTime (served, kotlinx-datetime-jvm) under the renamed name
// DateTimeValue. LocalDateTime is final, so the name is an alias for Kotlin callers.
package unnamed

typealias DateTimeValue = kotlinx.datetime.LocalDateTime
