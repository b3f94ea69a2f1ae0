/*
 * Stand-ins for the library names ModuleInitFunction's cases call (R8 merged unrelated lambdas into
 * it): ktor's client plugin builder and hooks (InstallScope, PluginHook, the HOOK objects and the
 * handler lambdas of two plugins), Compose's node and semantics helpers (Releasable, TreeNode,
 * NodeElementNode, NodeUpdates, SemanticsReceiver, SemanticsHelper), the platform style a TV check
 * picks (PhoneDefaults, PhoneStyle, TvStyle), the navigation transition (TransitionFactory,
 * EnterSpec, ExitSpec, TransitionPair), a character class of a markup parser (CharPredicates),
 * coroutine context elements, and kotlinx-datetime's format builder (DateTimeBuilder,
 * TimeFieldBuilder, FormatDsl, DateFormats; one builder with VideoDownloadFunction's TextFormatter).
 */
package unnamed

/** A hook a client plugin installs a handler on (ktor's ClientHook), by name. */
class PluginHook(@JvmField val name: String)

/** ktor's ClientPluginBuilder: the plugin's [config] and the handlers it puts on hooks, in order. */
class InstallScope(@JvmField val config: Any?) {
    @JvmField val handlers: MutableList<Pair<PluginHook, Any?>> = ArrayList()

    fun on(hook: PluginHook, handler: Any?) {
        handlers.add(hook to handler)
    }
}

object LruCache {
    @JvmField val HOOK = PluginHook("TransformRequestBody")
}

object ResponseHooks {
    @JvmField val HOOK = PluginHook("TransformResponseBody")
}

/** A plugin's handler lambda, by kind (its body is not in the first commit). */
class HookHandler(@JvmField val kind: Int, @JvmField val completion: Any?)

/** A plugin's handler lambda, by kind (its body is not in the first commit). */
class InterceptHandler(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val arity: Int)

/** The content negotiation plugin's request transform over its registered converters. */
class RequestTransformer(
    @JvmField val scope: InstallScope,
    @JvmField val completion: Any?,
    @JvmField val entries: java.util.ArrayList<*>,
    @JvmField val excluded: Set<*>,
)

/** The content negotiation plugin's config: its converters and the types it leaves alone. */
class ContentConfig {
    @JvmField val entries: java.util.ArrayList<Any?> = java.util.ArrayList()
    @JvmField val excluded: Set<Any?> = HashSet()
}

/** Something a node releases when it leaves (a RememberObserver's forget). */
interface Releasable {
    fun release()
}

/** A node of the modifier tree. */
interface TreeNode

/** A modifier node; [active] is cleared when it is detached. */
open class NodeElementNode : TreeNode {
    @JvmField var active: Boolean = true
}

object NodeUpdates {
    /** The compiled key-hash update of a layout node (Updater.set of SetCompositeKeyHash, then its init). */
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) =
        qp0.s(hash, composer, setter, composer2, action)

    /** invalidateDraw: this runtime draws nothing, so there is nothing to redo. */
    @JvmStatic fun invalidate(node: NodeElementNode) {}
}

/** A semantics configuration a modifier writes to; the node tree keeps no semantics. */
interface SemanticsReceiver

object SemanticsHelper {
    /** Sets the semantics' mode (e.g. the live region); the node tree keeps no semantics. */
    @JvmStatic fun applyMode(receiver: SemanticsReceiver, mode: Int) {}
}

/** The style a phone gets (Compose's default platform style). */
class PhoneDefaults {
    companion object
}

object PhoneStyle {
    @JvmField val DEFAULT: Any = PhoneStyle
}

object TvStyle {
    @JvmField val DEFAULT: Any = TvStyle
}

object CharPredicates {
    /** Whether [c] is white space (Kotlin's Char.isWhitespace). */
    @JvmStatic fun test(c: Char): Boolean = c.isWhitespace()
}

/** How a screen comes in: a slide from an offset its lambda gives, then more parts added by plus. */
class EnterSpec(@JvmField val parts: List<Any?>) {
    fun plus(other: EnterSpec) = EnterSpec(parts + other.parts)
}

/** How a screen goes out: a slide to an offset its lambda gives, then more parts added by plus. */
class ExitSpec(@JvmField val parts: List<Any?>) {
    fun plus(other: ExitSpec) = ExitSpec(parts + other.parts)
}

/** A ContentTransform: how the new screen comes in and the old one goes out. */
class TransitionPair(@JvmField val enter: EnterSpec, @JvmField val exit: ExitSpec)

object TransitionFactory {
    /** slideInHorizontally(initialOffsetX): [offset] maps the full width to where it starts. */
    @JvmStatic fun enterWithOffset(offset: Callback2) = EnterSpec(listOf(offset))

    /** fadeIn(animationSpec) in its default-arguments form. */
    @JvmStatic fun enterFade(spec: Any?, mask: Int) = EnterSpec(listOf("fade"))

    /** slideOutHorizontally(targetOffsetX). */
    @JvmStatic fun exitWithOffset(offset: Callback2) = ExitSpec(listOf(offset))

    /** fadeOut(animationSpec) in its default-arguments form. */
    @JvmStatic fun exitFade(spec: Any?, mask: Int) = ExitSpec(listOf("fade"))
}

/** An element of a coroutine context. */
interface CoroutineElement

/** A coroutine context's dispatcher element. */
interface DispatcherElement : CoroutineElement

/** kotlinx-datetime's padding of a number field. */
enum class PadMode { NONE, ZERO, SPACE }

/** The time fields of a format builder (seconds). */
interface TimeFieldBuilder {
    fun appendSecond(padding: PadMode)
}

/** A date-time format builder: a date part in a given format, then hours and minutes. */
interface DateTimeBuilder : TimeFieldBuilder {
    fun appendDate(format: Any?)
    fun appendHour(padding: PadMode)
    fun appendMinute(padding: PadMode)
}

/** A format (kotlinx-datetime's DateTimeFormat). */
open class FormatBase

/** A date format and its structure. */
class LocalDateFormat(@JvmField val format: Any?) : FormatBase()

object DateFormats {
    @JvmStatic fun isoDate(): FormatBase = LocalDateFormat("yyyy-MM-dd")

    /** A date as a season card shows it: "5 Jan 2024". */
    @JvmField val DISPLAY = DateFormatter { value ->
        val date = value.date
        date.dayOfMonth.toString() + " " + date.month.name.take(1) + date.month.name.substring(1, 3).lowercase() + " " + date.year
    }
}

/** The format builder's DSL helpers (kotlinx-datetime's alternativeParsing, char and optional). */
object FormatDsl {
    @JvmStatic fun alternatives(builder: DateTimeBuilder, others: Array<Callback2>, primary: Callback2) =
        PatternUtils.alternatives(builder as TextFormatter, others, primary)

    @JvmStatic fun appendChar(builder: TimeFieldBuilder, c: Char) = PatternUtils.literalChar(builder as TextFormatter, c)

    @JvmStatic fun optional(builder: DateTimeBuilder, ifZero: String, block: Callback2) =
        PatternUtils.optional(builder as TextFormatter, ifZero, block)
}

/** The content negotiation plugin's response transform (its handler lambda): a response body converted as BodyLoader converts it. */
class BodyLoaderHook(
    @JvmField val scope: InstallScope,
    @JvmField val completion: Any?,
    @JvmField val entries: java.util.ArrayList<*>,
    @JvmField val excluded: Set<*>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(context: b01, response: yy1, body: ao0, info: wl8): Any? =
        BodyLoader(response, body, info, excluded as Set<Any>, entries as List<Any>, context)
}

/**
 * The hook ModuleInitFunction 0 puts its second handler on, which R8 kept as a static of the merged
 * library class ImageCodecFactory (out of the build: it merges ZXing, Glide and Coil code whose
 * renamed names clash with the ones the build joins).
 */
object ImageCodecHook {
    @JvmField val HOOK = PluginHook("ReceivingResponse")
}
