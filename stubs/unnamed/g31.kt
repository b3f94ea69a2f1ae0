/*
 * Stand-in for kotlin.coroutines.CombinedContext (internal to the standard library) under the
 * renamed name g31: [element] added to the [left] context; what CoroutineContext.plus builds.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class g31(@JvmField val element: CoroutineContext.Element, @JvmField val left: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> g31(element, newLeft)
        }
    }
}
