/* Stand-in for kotlinx.coroutines' undelivered-element handler under the renamed name ServiceRequest: told of an element in a context. */
package unnamed

fun interface ServiceRequest {
    fun deliver(element: Any?, context: kotlin.coroutines.CoroutineContext)
}
