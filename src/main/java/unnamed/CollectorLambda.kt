package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of the app's flows, one class under a [kind] code as the compiled code merged them.
 * Kind 11 (VideoCollector.collectVideoModels) hands each link of a SourceReady to [callback] and
 * keeps the count of links handed on in [result].
 */
class CollectorLambda(
    private val kind: Int,
    private val result: ResultRef,
    private val callback: (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> if (value is VideoStreamEvent.SourceReady) {
                for (link in value.details) {
                    callback(link)
                    result.value = ((result.value as? Int) ?: 0) + 1
                }
            }
            else -> throw IllegalArgumentException("No collector of kind $kind")
        }
    }
}
