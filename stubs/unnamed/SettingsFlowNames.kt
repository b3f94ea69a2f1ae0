/*
 * Stand-ins for the kotlinx.coroutines and Kotlin standard library pieces the settings view model
 * uses under renamed names: mapLatest's transform (f33), SharingStarted.Eagerly (ri7.a),
 * kotlin.Pair (wf7), IntProgression / IntRange / its iterator (j44, l44, k44) and
 * collectionSizeOrDefault (v11.h0).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted

/**
 * mapLatest's transform block: for each value (while a newer one hasn't come) emits [transform] of
 * it. [kind] names the generated variant; 0, the mapping one, is the one called.
 */
class f33(
    private val transform: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit((transform as suspend (Any?) -> Any?).invoke(value))
    }
}

/** SharingStarted under the renamed name ri7: [a] is Eagerly. */
object ri7 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
}

/** kotlin.Pair under the renamed name wf7 (the settings' option lists: a label and its value). */
data class wf7(@JvmField val first: Any?, @JvmField val second: Any?)

/** IntProgression: [first] to [last] by [step]. */
open class j44(private val first: Int, last: Int, private val step: Int) : Iterable<Int> {
    /** The last value the progression reaches (Kotlin's getProgressionLastElement). */
    private val last: Int = if (step > 0 && first <= last || step < 0 && first >= last) first + (last - first) / step * step else last

    override fun iterator(): k44 = k44(first, last, step)
}

/** IntRange (an IntProgression with step 1); the code builds it with its step, 1. */
class l44(first: Int, last: Int, step: Int) : j44(first, last, step)

/** IntProgressionIterator; [c] is hasNext as a field, as the compiled loop reads it. */
class k44(first: Int, private val finalElement: Int, private val step: Int) : IntIterator() {
    @JvmField var c: Boolean = if (step > 0) first <= finalElement else first >= finalElement
    private var next = if (c) first else finalElement

    override fun hasNext(): Boolean = c

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!c) throw NoSuchElementException()
            c = false
        } else {
            next += step
        }
        return value
    }
}

/** Merged standard library helpers under the renamed name v11: collectionSizeOrDefault (h0). */
object v11 {
    @JvmStatic fun h0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
