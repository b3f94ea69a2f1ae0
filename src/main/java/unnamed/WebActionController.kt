package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Runs a list of JSON-described web actions against a web view, one top-level action at a time.
 * loadUrl suspends until a type-1 action resumes it with an evaluated result. lastValue carries
 * each step's output into the next request.
 */
class WebActionController(
    private val parentContext: CoroutineContext,
    private val sessionData: ParamMap,
    private val url: String,
    private val actionList: ArrayList<JsonObject>,
    private val webClient: ViewModelRepository,
    val requestHeaders: ParamMap,
    private val fallbackIndex: Int?,
    val webView: Scheduler,
    private val webConfig: FormatSupport,
    private val eventSink: UrlFilterMatcher,
    private val verbose: Boolean,
    val logger: Callback2?,
    val errorHandler: Callback2?,
    private val initialParams: Map<String, Any?>
) : CoroutineScope {

    /**
     * Guards top-level runAction calls only, set and cleared around them; nested calls from
     * runActionList pass isActionList = true and ignore it.
     */
    private var busy = false
    /**
     * Set by loadUrl and resumed once by a type-1 action in performAction; loadUrl and destroy
     * cancel it.
     */
    private var loadContinuation: CancellableContinuation<Any?>? = null
    /**
     * Set by loadPageResult while it waits for the script result. It is public, and this class
     * only cancels it (in loadUrl and destroy), never resumes it.
     */
    var delayContinuation: CancellableContinuation<Any?>? = null
    /**
     * Reset to 0 by loadUrl and advanced in runAction's finally block after each top-level action,
     * including ones that throw.
     */
    private var actionIndex = 0
    private var cookies: String? = null
    /**
     * Starts as the url and is replaced by action results; buildRequestParams sends it only in
     * prefixed (non-direct) mode.
     */
    private var lastValue: Any? = url

    private val pendingResults = ParamMap()

    init {
        // Hands the web view a bridge wrapping this controller, so its callbacks reach this
        // instance.
        webView.callback = WebViewBridge(this)
    }

    @Suppress("UNCHECKED_CAST")
    val currentAction: JsonObject?
        get() {
            val idx = actionIndex
            if (idx >= actionList.size && (fallbackIndex == null || fallbackIndex >= actionList.size)) {
                return null
            }
            return try {
                actionList[idx]
            } catch (ignored: Throwable) {
                null
            } ?: fallbackIndex?.let {
                try {
                    actionList.get(it)
                } catch (ignored: Throwable) {
                    null
                }
            }
        }

    /**
     * Builds request parameters in one of two key schemes. Direct mode uses plain url, cookies and
     * header keys for the nested repository; otherwise the prefixed keys used by evaluate and
     * validate are added, plus lastValue. A non-null cookies argument overrides the stored
     * cookies.
     */
    private fun buildRequestParams(
        url: String,
        cookies: String?,
        headers: Map<String, Any?>?,
        directUrl: Boolean
    ): LinkedHashMap<String, Any> {
        val response = LinkedHashMap<String, Any>()
        val lastCookie = cookies ?: this.cookies

        if (directUrl) {
            response["url"] = url
            lastCookie?.let { response["cookies"] = it }
            headers?.let { response["header"] = it }
        } else {
            lastCookie?.let { response["animefanz.web.cookies"] = it }
            response["animefanz.web.url"] = url
            this.lastValue?.let { response["animefanz.web.lastvalue"] = it }
            headers?.let {
                response["animefanz.web.header"] = it
            }
        }

        return response
    }

    override val coroutineContext: CoroutineContext
        get() {
            // Rebuilt on every access; Dispatchers.IO is added last, so it replaces any dispatcher
            // in parentContext.
            val jobContext = gp5.i() + parentContext
            return jobContext + Dispatchers.IO
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runWebActions(
        webActions: JsonArray,
        url: String,
        headers: Map<String, Any?>?,
        cookies: String?
    ) {
        val parentCtx = coroutineContext
        val lastValue = this.lastValue
        val pairs = buildRequestParams(url, cookies, headers, directUrl = true)
        val m3u8Pairs = ParamMap()
        m3u8Pairs.putAll(pairs)
        val w2 = ViewModelRepository(
            context = parentCtx,
            sessionData = sessionData,
            actions = webActions,
            lastValue = lastValue,
            callbackHeaders = requestHeaders,
            m3u8Only = false,
            responseStreamOptions = m3u8Pairs,
            feed = webConfig,
            onFinished = null,
            preLoadDelay = 800
        )
        val job = w2.launch(Dispatchers.IO, block = AnimeDetailSuspendLambda(w2, false, null) as suspend CoroutineScope.() -> Unit)
        // Joining makes sure streamResponse is read only after the nested run has ended.
        job.join()
        val actionResult = w2.streamResponse
        // The result is kept unless every action is marked as temporary
        var tempAction = true
        // Once any action lacks tempAction = true, the flag stays false. For
        // [{tempAction:true},{}] lastValue is replaced. An empty array leaves the flag true, so
        // lastValue is kept.
        for (wAction in webActions) {
            val d = wAction.jsonObject
            tempAction = if (!tempAction || !(d.containsKey("tempAction") && MediaUtils.getBooleanValue(
                    d,
                    "tempAction"
                ))
            ) false else tempAction
        }
        if (!tempAction) {
            this.lastValue = actionResult
        }
    }

    private suspend fun loadPageResult(
        url: String,
        headers: Map<String, Any?>?,
        jsResult: String,
        toHTML: Boolean,
        callbackActions: JsonArray?,
        delay: Long?
    ): Any? {
        // A null, zero or negative delay skips the wait.
        if (delay != null && delay > 0) {
            kotlinx.coroutines.delay(delay.milliseconds)
        }

        // The continuation is stored before the script coroutine starts; this call returns only
        // when delayContinuation is resumed by other code, or throws if cancelled.
        val callbackData = suspendCancellableCoroutine<Any?> { continuation ->
            delayContinuation = continuation
            this@WebActionController.launch(block = ScriptActionCoroutine(this@WebActionController, jsResult, toHTML, null))
        }

        // With callback actions, the callback data is discarded and lastValue, as it stands after
        // PageResultCoroutine finishes, is returned instead.
        return if (callbackActions != null) {
            withContext(Dispatchers.IO, PageResultCoroutine(callbackActions, this, url, headers, null))
            lastValue
        } else {
            callbackData
        }
    }

    internal suspend fun runActionList(
        actions: JsonArray,
        url: String,
        headers: Map<String, Any?>?,
        cookies: String?
    ) {
        // Runs nested actions in order with isActionList = true, so they neither check busy nor
        // advance actionIndex.
        for (i in actions.indices) {
            val action = actions[i].jsonObject
            runAction(action, url, headers, cookies, true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun performAction(
        action: JsonObject,
        actionType: WebActionType,
        url: String,
        headers: Map<String, Any?>?,
        cookies: String?
    ) {
        // Without a content key, the literal prefixed lastvalue key name is evaluated as the
        // content.
        val content = if (action.containsKey("content")) {
            MediaUtils.getStringValue(action, "content")
        } else {
            "animefanz.web.lastvalue"
        }
        // Dispatch is by enum ordinal: 0 does nothing, 1 resumes loadUrl, 2 evaluates and loads
        // the page result. Reordering WebActionType changes this behaviour.
        when (actionType.ordinal) {
            0 -> return
            1 -> {
                val requestPairs = buildRequestParams(url, cookies, headers, directUrl = false)
                val result = webClient.evaluate(content, requestPairs)
                val loadCont = loadContinuation
                // If loadUrl is no longer waiting, the evaluated result is dropped.
                if (loadCont != null && !loadCont.isCancelled && loadCont.isActive) {
                    logger?.invoke("resumeWebCoroutine: $result")
                    launch(block = StarterContinuation(this, null, 1) as suspend CoroutineScope.() -> Unit)
                    try {
                        loadContinuation?.resume(result)
                    } catch (resumeError: Throwable) {
                        errorHandler?.invoke(resumeError)
                    }
                    // Cleared so that a later type-1 action cannot resume the same continuation
                    // twice, which would throw.
                    loadContinuation = null
                }
                return
            }
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        val callbackActions = getActionGroup(action, "callbackActions")
        logger?.invoke("performAction:web2 $actionType")
        val requestPairs = buildRequestParams(url, cookies, headers, directUrl = false)
        val response = webClient.evaluate(content, requestPairs)
        // A non-String response sets lastValue to null.
        this.lastValue = (response as? String)?.let {
            // The trim flag is passed as loadPageResult's toHTML argument.
            val trim = action.containsKey("trim") && MediaUtils.getBooleanValue(action, "trim")
            // A missing or non-numeric delay becomes null, so there is no wait.
            val delay = MediaUtils.getStringOrNull(action, "delay")?.toLongOrNull()
            loadPageResult(url, headers, it, trim, callbackActions, delay)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal suspend fun runAction(
        action: JsonObject,
        url: String,
        headers: Map<String, Any?>?,
        cookies: String?,
        isActionList: Boolean
    ) {
        // An unknown type makes valueOf throw before busy is set or actionIndex moves.
        val type = WebActionType.valueOf(MediaUtils.getStringValue(action, "type"))
        logger?.invoke("performAction:web1 $type")
        val allowNextLoad = runValidations(action, url, headers, cookies)
        // A failed validation returns without advancing actionIndex, so currentAction stays on
        // this action.
        if (!allowNextLoad) {
            return
        }
        if (!isActionList) {
            // A top-level call that arrives while another is running is dropped without advancing
            // the index.
            if (busy) {
                return
            }
            busy = true
        }
        try {
        val actions = getActionGroup(action, "actions")
        val webActions = getActionGroup(action, "webActions")
        actions?.let { runWebActions(it, url, headers, cookies) }

        webActions?.let {
            runActionList(it, url, headers, cookies)
        }
        performAction(action, type, url, headers, cookies)
            } finally {
                if (!isActionList) {
                    actionIndex++
                    busy = false
                }
            }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runValidations(
        action: JsonObject,
        url: String,
        headers: Map<String, Any?>?,
        cookies: String?
    ): Boolean {
        // An action without validations always passes; a non-String lastValue is validated as an
        // empty string.
        val validationList = getActionGroup(action, "validations") ?: return true

        val lastResult = this.lastValue as? String ?: ""
        val requestPairs = buildRequestParams(url, cookies, headers, directUrl = false)
        val validationResult = webClient.validate(lastResult, validationList, requestPairs)
        logger?.invoke("validation response: $validationResult")

        return validationResult
    }

    suspend fun destroy() {
        val webViewClient = webView
        logger?.invoke("#destroy")
        // stopWebView posts dispose task 1 first; this method then marks the view destroyed and
        // posts task 0.
        stopWebView()
        var disposeError: Throwable? = null
        try {
            // Once set, loadUrl returns null at once.
            webViewClient.destroyed = true
            if(webViewClient.registered) {
                synchronized(WebViewRegistry.lock) {
                    WebViewRegistry.instances.remove(webViewClient)
                }
            }
            Scheduler.post(WebViewDisposeTask(webViewClient, 0))
        } catch (error: Throwable) {
            disposeError = error
        }

        // Failures here are printed rather than passed to errorHandler.
        disposeError?.printStackTrace()
        // Cancelling makes any caller suspended in loadUrl or loadPageResult end with a
        // CancellationException.
        loadContinuation?.cancel(null)
        delayContinuation?.cancel(null)
        pendingResults.clear()
    }

    suspend fun loadUrl() : Any? {
        // A blank url or destroyed view returns null without suspending.
        val nextUrl = this.url
        if (nextUrl.isBlank() || webView.destroyed) {
            return null
        }

        // Per-load state is reset and earlier continuations cancelled before waiting, so a second
        // loadUrl ends the first one's wait.
        actionIndex = 0
        busy = false
        cookies = null
        this.lastValue = url
        pendingResults.clear()
        delayContinuation?.cancel(null)
        delayContinuation = null

        loadContinuation?.cancel(null)
        loadContinuation = null
        return suspendCancellableCoroutine { continuation ->
            loadContinuation = continuation
            logger?.invoke("loadUrl: $nextUrl")
            // A launch failure goes to errorHandler; this block does not resume the continuation.
            val launch = runCatching {
                this@WebActionController.launch(block = UrlLoadCoroutine(this@WebActionController, nextUrl, null, 23) as suspend CoroutineScope.() -> Unit)
            }
            val exception = launch.exceptionOrNull()
            if (exception != null) {
                errorHandler?.invoke(exception)
            }
        }
    }
    /**
     * Unregisters and disposes the web view but leaves both continuations and the destroyed flag
     * untouched.
     */
    suspend fun stopWebView() {
        val webViewClient = webView
        logger?.invoke(" ====> stopWebView")
        try {
            pendingResults.clear()
            try {
                if (webViewClient.registered) {
                    synchronized(WebViewRegistry.lock) {
                        WebViewRegistry.instances.remove(webViewClient)
                    }
                }
                Scheduler.post(WebViewDisposeTask(webViewClient, 1))
            } catch (error: Throwable) {
                errorHandler?.invoke(error)
            }
        } catch (error: Throwable) {
            errorHandler?.invoke(error)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun getActionGroup(action: JsonObject, key: String): JsonArray? {
            val groupJson = if (action.containsKey(key)) {
                action[key]
            } else {
                null
            }
            return groupJson?.let { it.jsonArray }
        }

    }
}
