/* Stand-in for java.util.function.Consumer under the renamed name ConsumerHolder, taking a ConsumerValue. */
package unnamed

fun interface ConsumerHolder {
    fun accept(value: ConsumerValue)
}
