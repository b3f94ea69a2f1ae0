package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray

/** Runs a page script's callback actions on [controller], for the page at [url]. */
class PageResultCoroutine(
    private val callbackActions: JsonArray,
    private val controller: WebActionController,
    private val url: String,
    private val headers: Map<String, Any?>?,
    completion: Continuation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.runActionList(callbackActions, url, headers, null)
    }
}
