package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The web client a link fetch holds (LinkParserHelper.pending; WebActionController's webClient
 * and the nested client its "actions" run in). As a DataLoader it runs [actions] after
 * [preLoadDelay] ms: each action's "content" is evaluated with the session's and the request's
 * params, and the last value it gives is [streamResponse] (else [lastValue]). release() stops it.
 */
open class ViewModelRepository(
    private val context: CoroutineContext,
    private val sessionData: Map<String, Any?>,
    private val actions: JsonArray,
    private val lastValue: Any?,
    private val callbackHeaders: Map<String, Any?>,
    private val m3u8Only: Boolean,
    private val responseStreamOptions: Map<String, Any?>,
    private val feed: FormatSupport,
    private val onFinished: Callback2?,
    private val preLoadDelay: Long,
) : DataLoader(), CoroutineScope {
    @JvmField var released = false

    override val coroutineContext: CoroutineContext get() = context

    /** What the last load gave. */
    val streamResponse: Any? get() = result

    override suspend fun load(refresh: Boolean): Any? {
        delay(preLoadDelay)
        val params = sessionData + responseStreamOptions
        var value = lastValue
        for (action in actions) {
            if (released) return result
            val content = ((action as? JsonObject)?.get("content"))?.jsonPrimitive?.contentOrNull ?: continue
            value = evaluate(content, params)
        }
        if (released) return result
        result = value
        onFinished?.invoke(value)
        return value
    }

    /**
     * [content] with [params] and then the session's data: a name gives its value; in a longer
     * text each name (longest first) is replaced by its value's text.
     */
    fun evaluate(content: String, params: Map<String, Any?>): Any? {
        val values = sessionData + params
        if (values.containsKey(content)) return values[content]
        return values.keys.sortedByDescending { it.length }.fold(content) { text, key -> text.replace(key, values[key].toString()) }
    }

    /** Whether [text] meets every rule of [validations] (match rules, TraceUtils.matchRule). */
    fun validate(text: String, validations: JsonArray, params: Map<String, Any?>): Boolean =
        validations.all { TraceUtils.matchRule(Json.decodeFromJsonElement(MatchRule.serializer(), it), text) }

    open fun release() {
        released = true
    }
}
