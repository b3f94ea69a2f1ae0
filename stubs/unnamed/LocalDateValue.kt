/* Stand-in for kotlinx-datetime's LocalDate under the renamed name LocalDateValue, holding the served LocalDate. */
package unnamed

class LocalDateValue(@JvmField val date: kotlinx.datetime.LocalDate) {
    override fun toString() = date.toString()

    companion object
}
