/*
 * Stand-in for kotlin.sequences' generateSequence under the renamed merged name sc7 (members are
 * added as callers come into the build). So far: c0, generateSequence(seed, nextFunction).
 */
package unnamed

object sc7 {
    /** Iterator.asSequence(). */
    @JvmStatic fun Y(iterator: Iterator<*>): nc7 = object : nc7 {
        private val sequence = iterator.asSequence().constrainOnce()
        override fun iterator(): Iterator<Any?> = sequence.iterator()
    }

    /** Sequence.mapNotNull(transform). */
    @JvmStatic fun f0(sequence: Sequence<Any?>, transform: tb3): nc7 = object : nc7 {
        override fun iterator(): Iterator<Any?> = sequence.mapNotNull { transform.invoke(it) }.iterator()
    }

    /** Sequence.toList(). */
    @JvmStatic fun h0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()

    /** generateSequence(seed, next): seed, then next of each value, until next gives null (a null seed gives an empty sequence). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c0(seed: Any?, next: Any?): Sequence<Any?> = generateSequence(seed) { (next as (Any?) -> Any?).invoke(it) }
}
