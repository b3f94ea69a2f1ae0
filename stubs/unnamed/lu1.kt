/* Stand-in for kotlinx-datetime's DateTimeFormatBuilder.WithTime under the renamed name lu1: a time pattern. */
package unnamed

open class lu1 : ku1() {
    /** second(padding). */
    fun f(padding: Any?) {
        pattern.append("ss")
    }

    /** secondFraction(minLength, maxLength). */
    fun i(minLength: Int, maxLength: Int) {
        pattern.append("S".repeat(minLength))
    }
}
