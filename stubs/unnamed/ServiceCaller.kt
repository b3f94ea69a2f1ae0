/* Stand-in for kotlinx.coroutines' select clause owner under the renamed name ServiceCaller: the context an undelivered element is handed over in. */
package unnamed

class ServiceCaller(@JvmField val context: kotlin.coroutines.CoroutineContext) {
    fun deliver(request: ServiceRequest, element: Any?) = request.deliver(element, context)
}
