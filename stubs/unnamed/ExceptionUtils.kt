/*
 * Stand-in for a merged static helper class under the renamed name ExceptionUtils (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: Compose's painterResource (painter), kotlin.coroutines' intercepted, and the flow
 * operators a view model chains (debounce, distinctUntilChanged, mapLatest, stateIn).
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn

object ExceptionUtils {
    /** The anime list's loading footer (the app's ComposableSingletons, merged into this class): "Loading more…", ContentLambda3 14. */
    @JvmField val loadingItem: ComposableLambdaImpl = ComposableLambdaImpl(-15, ContentLambda3(14))
    /** Logging.logd / logw (Firebase In-App Messaging). */
    @JvmStatic fun logd(message: String) {
        android.util.Log.d("FIAM.Headless", message)
    }

    @JvmStatic fun logw(message: String) {
        android.util.Log.w("FIAM.Headless", message)
    }

    /** Continuation.intercepted() (kotlin.coroutines.intrinsics). */
    @JvmStatic
    fun <T> intercepted(continuation: kotlin.coroutines.Continuation<T>): kotlin.coroutines.Continuation<T> =
        continuation.intercepted()

    /** MutableSharedFlow.asSharedFlow(). */
    @JvmStatic
    fun <T> asShared(flow: kotlinx.coroutines.flow.MutableSharedFlow<T>): kotlinx.coroutines.flow.SharedFlow<T> = flow.asSharedFlow()

    /** Flow.stateIn(scope, started, initialValue), answering the read-only state flow (see StateFlowKit.kt). */
    @JvmStatic
    fun <T> stateIn(flow: kotlinx.coroutines.flow.Flow<T>, scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initial: T): ReadonlyStateFlow<T> =
        ReadonlyStateFlow(flow.stateIn(scope, started, initial))

    /** Flow.debounce(timeoutMillis); [flow] is a state flow the code holds under a state's name. */
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun debounce(flow: Any?, timeoutMillis: Long): kotlinx.coroutines.flow.Flow<Any?> =
        (flow as kotlinx.coroutines.flow.Flow<Any?>).debounce(timeoutMillis)

    /** Flow.distinctUntilChanged(). */
    @JvmStatic
    fun distinctUntilChanged(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> = flow.distinctUntilChanged()

    /**
     * Flow.mapLatest(transform), both compiled as transformLatest: a new value cancels the
     * transform still running for the one before; a transform that gives a flow (the downloads
     * library's search, whose rows follow the table) has its values emitted, as flatMapLatest.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun mapLatest(flow: kotlinx.coroutines.flow.Flow<Any?>, transform: suspend (Any?) -> Any?): kotlinx.coroutines.flow.Flow<Any?> =
        flow.transformLatest { value ->
            val result = transform(value)
            @Suppress("UNCHECKED_CAST")
            if (result is kotlinx.coroutines.flow.Flow<*>) emitAll(result as kotlinx.coroutines.flow.Flow<Any?>) else emit(result)
        }

    /** painterResource(id): the painter of a drawable resource (see ImagePainter). */
    @JvmStatic fun painter(resId: Int, composer: ComposerScope): ImagePainter = ImagePainter(resId)
}
