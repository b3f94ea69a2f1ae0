/* Stand-in for java.util.function.Consumer under the renamed name ConsumerHolder, taking a ConsumerValue,
 * or a value provider (transferValue). */
package unnamed

interface ConsumerHolder {
    companion object {
        /** The consumer a doOnSuccess observer (TaggedHolder) runs; none is set. */
        @JvmField val consumer: Consumer? = null
    }

    fun accept(value: ConsumerValue) {}

    /** Under its other merged name: hands the provider's value on. */
    fun transferValue(valueProvider: ValueProvider) {}
}
