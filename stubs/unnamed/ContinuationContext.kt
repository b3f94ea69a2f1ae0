/* Stand-in for kotlin.coroutines.CoroutineContext under the renamed name ContinuationContext. */
package unnamed

interface ContinuationContext
