/*
 * Stand-ins for the library classes whose functions TaskRunner2 (a merged no-argument lambda)
 * calls, under their renamed names: only the members it reads, each doing the plain work its
 * caller expects. Families: coroutine start modes (CoroutineStart), Kotlin's Intrinsics and
 * collection helpers (Intrinsics, ArrayUtils), Facebook's LoginManager, an image loader's
 * request counter (ImageLoaderBuilder, AtomicCounter, Action), a date-time parser's digit input
 * (ParseInput), kotlinx.serialization's descriptor builder names (Kinds, StructureKinds,
 * Interactor, SerializerOwner, ElementsBuilder), runBlocking's names (Flow, Predicate, Wrapper,
 * Source, ResultValue), a job's cancel (CancellableJob), a log callback (LogCallback), a player's position (VideoPlayer, PlayerControls,
 * PlaybackSession), a scatter-set visitor (ResultSink), a node link (ParentNode, ChildNode),
 * style listeners (StyleConfig, StyleRegistry, UpdateDispatcher), text classification actions
 * (TextClassificationHelper), a callback coroutine (CallbackCoroutine) and a parsed URL
 * (ParsedUrl, UrlScheme).
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking

/** kotlinx.coroutines.CoroutineStart under the name compiled code reads it by. */
object CoroutineStart {
    @JvmField val DEFAULT: kotlinx.coroutines.CoroutineStart = kotlinx.coroutines.CoroutineStart.DEFAULT
    @JvmField val UNDISPATCHED: kotlinx.coroutines.CoroutineStart = kotlinx.coroutines.CoroutineStart.UNDISPATCHED
}

/** kotlin.jvm.internal.Intrinsics. */
object Intrinsics {
    /** Modifier.aspectRatio(ratio) (foundation's, merged into this name). */
    @JvmStatic fun withPaddingOf(modifier: ModifierBase, ratio: Float): Modifiers = modifier.then(ModifierElement("aspectRatio", ratio))

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** A lateinit property read before it was set. */
    @JvmStatic fun throwUninitialized(propertyName: String) {
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    }
}

/** ArraysKt / CollectionsKt helpers. */
object ArrayUtils {
    /** forEach over an array or an iterable. */
    @JvmStatic fun forEach(items: Any?, action: kotlin.jvm.functions.Function1<Any?, Any?>) {
        when (items) {
            is Array<*> -> items.forEach { action.invoke(it) }
            is Iterable<*> -> items.forEach { action.invoke(it) }
        }
    }
}

/**
 * Facebook's LoginManager with the callback its results go to (no Facebook SDK here): no Facebook
 * app or page can sign in, so each log-in ends as the SDK reports one the user backed out of, on
 * the callback's onCancel; no token is handed out.
 */
open class LoginManager(private val callback: com.facebook.FacebookCallback) {
    open fun logIn(permissions: List<*>) {
        callback.onCancel()
    }
}

/** An action with no argument. */
fun interface Action {
    fun invoke(): Any?
}

/** An atomic counter. */
class AtomicCounter(initial: Int = 0) {
    private val count = AtomicInteger(initial)

    fun get(): Int = count.get()

    fun incrementAndGet(): Int = count.incrementAndGet()

    fun decrementAndGet(): Int = count.decrementAndGet()
}

/** An image loader being built: the number of requests still running (counter). */
open class ImageLoaderBuilder {
    @JvmField val counter: Any = AtomicCounter()

    /** The context the image loader is built for. */
    @JvmField var context: Any? = null
}

/** A date-time parser's run of digits: how many digits it needs. */
fun interface ParseInput {
    fun requiredDigits(): Int
}

/** SerialKind.CONTEXTUAL / PolymorphicKind under the names the descriptor builders pass. */
object Kinds {
    @JvmField val DEFAULT: Any = "CONTEXTUAL"
}

/** StructureKind.CLASS. */
object StructureKinds {
    @JvmField val DEFAULT: Any = "CLASS"
}

/** Something the descriptor builder asks for its elements: an object serializer, whose annotations its descriptor copies (DispatchLambda 19). */
open class Interactor : AnnotatedType()

/** A serializer owning its descriptor's elements. */
open class SerializerOwner

/** The builder action adding a serializer's elements (kind 0). */
class ElementsBuilder(@JvmField val owner: SerializerOwner, @JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(builder: Any?): Any? = kotlin.Unit
}

/** A predicate. */
fun interface Predicate {
    fun test(value: Any?): Boolean
}

/** Something that produces a value. */
fun interface Source {
    fun read(): Any?
}

/** A suspend block around a [Source] (kind 22 reads it). */
class Wrapper(@JvmField val source: Source, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val kind: Int)

/** A value produced by a blocking run. */
class ResultValue(@JvmField val result: Any?)

/** What a blocking run gave ([result], a [ResultValue]). */
class BlockingOutcome(@JvmField val result: Any?)

/** runBlocking under the renamed name Flow: runs the block and gives its value, when [filter] accepts it. */
object Flow {
    @JvmStatic fun execute(context: Any?, filter: Predicate, block: Wrapper, mask: Int): BlockingOutcome =
        runBlocking {
            val value = block.source.read()
            BlockingOutcome(ResultValue(if (filter.test(value)) value else null))
        }
}

/** A job that can be cancelled with a cause. */
fun interface CancellableJob {
    fun cancel(cause: Any?)
}

/** A log line callback. */
fun interface LogCallback {
    fun invoke(message: String)
}

/** The playing position. */
interface VideoPlayer {
    fun getCurrentPosition(): Long
}

/** The player controls: onPosition takes the position in ms. */
class PlayerControls(@JvmField val onPosition: kotlin.jvm.functions.Function1<Any?, Any?>)

/** A playback session: release() ends it. */
open class PlaybackSession {
    @JvmField var released = false

    open fun release() {
        released = true
    }
}

/** Receives each visited element. */
interface ResultSink {
    fun accept(element: Any?) {}

    /** The same as accept, under the name DispatchLambda2 3 calls. */
    fun complete(element: Any?) = accept(element)

    /** The same as accept, under the name the compiled dispatcher calls. */
    fun deliver(element: Any?) = accept(element)

    /** Under its other merged name, an rx SingleObserver: its value, its error and its subscription. */
    fun onSuccess(value: Any?) {}

    fun onError(error: Throwable) {}

    fun forwardEvent(event: Disposable) {}
}

/** A node that points at its child. */
open class ParentNode {
    @JvmField var child: ChildNode? = null
}

open class ChildNode

/** A style configuration (compared by value). */
data class StyleConfig(val name: String?)

/** Dispatches a scope update. */
fun interface UpdateDispatcher {
    fun dispatch(update: ScopeUpdate, value: Any?)
}

/** The style listeners and the current config; pendingUpdate is dispatched after a change. */
open class StyleRegistry {
    @JvmField var current: StyleConfig? = null
    @JvmField val listeners = mutableListOf<kotlin.jvm.functions.Function1<Any?, Any?>>()
    @JvmField var pendingUpdate: ScopeUpdate? = null
}

/** Text classification's actions: the first action of a classification is run. */
object TextClassificationHelper {
    @JvmStatic fun showActions(context: Context, classification: TextClassification) {
        val action = classification.actions.firstOrNull() ?: return
        try {
            action.actionIntent.send()
        } catch (ignored: PendingIntent.CanceledException) {
        }
    }
}

/** A coroutine that invokes a callback with its scope (kind 1). */
class CallbackCoroutine(
    @JvmField val kind: Int,
    private val callback: kotlin.jvm.functions.Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        callback.invoke(scope)
    }
}

/** A URL's scheme. */
class UrlScheme(@JvmField val name: String)

/** A parsed URL: the whole text and its scheme. */
class ParsedUrl(@JvmField val url: String) {
    @JvmField val scheme = UrlScheme(url.substringBefore("://", ""))
}
