package unnamed

import android.webkit.ValueCallback
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.coroutines.resume

/**
 * The value a page script gave (a JSON text) resumes [controller]'s waiting page result; with
 * [toHtml], a string value is given as its text.
 */
class ScriptResultCallback(private val controller: WebActionController, private val toHtml: Boolean) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        val result = if (toHtml && value != null) (Json.parseToJsonElement(value) as? JsonPrimitive)?.contentOrNull else value
        val pending = controller.delayContinuation ?: return
        controller.delayContinuation = null
        if (pending.isActive) pending.resume(result)
    }
}
