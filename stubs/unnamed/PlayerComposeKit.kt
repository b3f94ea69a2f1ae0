/*
 * Stand-ins for more of Compose's runtime helpers and material3 composables under the renamed
 * names the player screens use, over the runtime of Composition.kt and the node tree of
 * UiNode.kt: composable lambdas (ComposeMisc.composableLambda, ComposableLambdaImpl), content
 * running (ContentRunner), rememberSaveable and LazyColumn (ComposeHelpers, LazyListContent),
 * effects and rememberCoroutineScope (EffectHelpers, ScopeHandle), text, progress, buttons,
 * surfaces and the modal bottom sheet (TextViews, ProgressIndicators, Buttons, ButtonStyles,
 * Surfaces, BottomSheets). Sizes, colours, shapes and elevations are kept in the nodes'
 * modifiers for a renderer or ignored; nothing is drawn.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A composable lambda as rememberComposableLambda gives it (a ComposableLambda2, which holds and runs
 * the block): it runs [block], a composable content
 * lambda of two (composer, changed) or three (scope, composer, changed) arguments, so it serves
 * wherever either is expected.
 */
class ComposableLambdaImpl(key: Int, block: Any?) : ComposableLambda2(key, block, true)

/** Runs a composable content lambda, whatever its arity, as the material composables do. */
object ContentRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(content: Any?, composer: ComposerScope, scope: Any?): Any? = when (content) {
        null -> kotlin.Unit
        is ComposableBlock -> run(content.block, composer, scope)
        // A class that is a function of several arities counts as arity 0 for Kotlin's `is
        // FunctionN`: one that is a ComposeLambda3 is content of a scope.
        is ComposeLambda3 -> content.invoke(scope ?: composer, composer, 0)
        // A content lambda of a scope (ColumnScope, RowScope, ...) gets the composer as its scope
        // where no scope object is given: the compiled lambdas read nothing from it.
        is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope ?: composer, composer, 0)
        is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        is Function1<*, *> -> (content as Function1<Any?, Any?>).invoke(composer)
        is Function0<*> -> content.invoke()
        else -> kotlin.Unit
    }
}

object ComposeMisc {
    /** rememberComposableLambda(key, tracked, block): the lambda, callable as either arity. */
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: ComposerScope): ComposableLambdaImpl = ComposableLambdaImpl(key, block)

    /** coerceAtLeast. */
    @JvmStatic fun atLeast(value: Float, minimum: Float): Float = if (value < minimum) minimum else value
}

/**
 * LazyListScope: the items a LazyColumn's content declares, composed in order once it has run.
 * Its items receive it as their LazyItemScope.
 */
class LazyListContent : LazyItemScopes, ListScopeBuilder, LazyItemScope, LazyScope, ListItemScope {
    internal class Entry(val key: Any?, val content: (ComposerScope) -> Unit)

    internal val entries = ArrayList<Entry>()

    /** item(key, contentType, content): one item, composed as `content(itemScope, composer, 0)`. */
    @Suppress("UNCHECKED_CAST")
    override fun item(key: Any?, contentType: Any?, content: Any?) {
        entries.add(Entry(key) { composer -> ContentRunner.run(content, composer, this) })
    }

    /** items(count, key, contentType, itemContent): [count] items, each `itemContent(itemScope, index, composer, 0)`. */
    @Suppress("UNCHECKED_CAST")
    override fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        for (index in 0 until count) {
            val itemKey = (key as? Function1<Any?, Any?>)?.invoke(index) ?: index
            entries.add(Entry(itemKey) { composer ->
                // A composable lambda of several arities (ComposableBlock) is not a Function4 to Kotlin's function-type cast.
                if (itemContent is Callback4) itemContent.invoke(this, index, composer, 0)
                else (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, composer, 0)
            })
        }
    }

    companion object {
        /**
         * A lazy list (LazyColumn, LazyRow): runs its [content] (LazyListScope.() -> Unit) and composes
         * every item, in order, in a [kind] node; group [key] is the list's, [key] + 1 each item's.
         */
        @Suppress("UNCHECKED_CAST")
        fun emit(key: Int, kind: String, modifier: Any?, content: Any?, composer: ComposerScope) {
            val items = LazyListContent()
            (content as Function1<Any?, Any?>).invoke(items)
            composer.emit(key, kind, modifier) {
                for (entry in items.entries) {
                    composer.startMovableGroup(key + 1, entry.key)
                    entry.content(composer)
                    composer.endMovableGroup()
                }
            }
        }
    }
}

object ComposeHelpers {
    /** rx's Exceptions.throwIfFatal: errors the app can't go on from are rethrown. */
    @JvmStatic fun rethrowFatal(error: Throwable) {
        if (error is VirtualMachineError || error is ThreadDeath || error is LinkageError) throw error
    }

    /** rememberComposableLambda(key, block). */
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: ComposerScope) = ComposableLambdaImpl(key, block)

    /** coerceIn(min, max). */
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Assertions.checkArgument (media3): throws IllegalArgumentException when [expression] is false. */
    @JvmStatic fun requireTrue(expression: Boolean) = require(expression)

    /** Button(onClick, modifier, enabled, shape, colors, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun ActionButton(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?,
                                composer: ComposerScope, changed: Int, defaults: Int) =
        lk1.a(onClick, modifier, enabled, shape, colors, null, null, null, content, composer, changed, defaults)

    /** The label of ComposeLambda2 case 1's button (a ComposableSingletons lambda): its text is not in the first commit. */
    @JvmField val BUTTON_CONTENT: ComposableLambdaImpl = ComposableLambdaImpl(0xb0c1, hc3 { _, _ -> kotlin.Unit })

    /** bundleOf(pairs). */
    @JvmStatic fun bundleOf(pairs: Array<KeyValuePair>): android.os.Bundle =
        android.os.Bundle().apply { for (pair in pairs) putString(pair.key, pair.value?.toString()) }

    /** Assertions.checkState (media3): throws IllegalStateException when [expression] is false. */
    @JvmStatic fun checkState(expression: Boolean) = check(expression)

    /** require(condition): throws IllegalArgumentException when [condition] is false. */
    @JvmStatic fun requireDebug(condition: Boolean) = require(condition)

    /** LaunchedEffect(key, block), LaunchedEffect(key1, key2, block), LaunchedEffect(key1, key2, key3, block) as the anime page calls them. */
    @JvmStatic fun launchedEffect1(block: Any?, composer: ComposerScope, key: Any?) = EffectHelpers.launchedEffectOneKey(block, composer, key)
    @JvmStatic fun launchedEffect2(key1: Any?, key2: Any?, block: Any?, composer: ComposerScope) = EffectHelpers.launchedEffectTwoKeys(key1, key2, block, composer)
    @JvmStatic fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: ComposerScope) =
        EffectHelpers.launchedEffectThreeKeys(key1, key2, key3, block, composer)

    /** The season download's mixed fallback: [count] episodes have no dub; download their sub, or only the dubbed ones. */
    @JvmStatic fun mixedFallbackDialog(count: Int, onDismiss: Any?, onConfirm: Any?, composer: ComposerScope, changed: Int) {
        @Suppress("UNCHECKED_CAST") val confirm = onConfirm as (Any?) -> Any?
        composer.emit(0xd1a3, "dialog", null) {
            composer.emit(0xd1a4, "text", null, { it.text = "$count episodes have no dub" })
            lk1.n(rb3 { confirm(true) }, null, false, null, null, null, hc3 { c, _ -> (c as ComposerScope).emit(0xd1a5, "text", null, { it.text = "Download sub for them" }); kotlin.Unit }, composer, 0, 4)
            lk1.n(rb3 { confirm(false) }, null, false, null, null, null, hc3 { c, _ -> (c as ComposerScope).emit(0xd1a6, "text", null, { it.text = "Dub only" }); kotlin.Unit }, composer, 0, 4)
            lk1.n(onDismiss, null, false, null, null, null, hc3 { c, _ -> (c as ComposerScope).emit(0xd1a7, "text", null, { it.text = "Cancel" }); kotlin.Unit }, composer, 0, 4)
        }
    }

    /** rememberSaveable(keys, init): remembered until a key changes (nothing is saved across processes here). */
    @JvmStatic
    fun rememberSaveableState(keys: Array<Any?>, init: Any?, composer: ComposerScope): Any? {
        composer.startGroup(0x5a7eab1e)
        var changed = false
        for (key in keys) changed = composer.changed(key) or changed
        var value = composer.rememberedValue()
        if (changed || value === ComposerScope.EMPTY) {
            @Suppress("UNCHECKED_CAST")
            value = (init as Function0<Any?>).invoke()
            composer.updateRememberedValue(value)
        }
        composer.endGroup()
        return value
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content): every item is composed, in a column.
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = LazyListContent.emit(0x1a2c01, "column", modifier, content, composer)

    /** Sets a node's key hash and runs its initializer (see qp0.s). */
    @JvmStatic fun setKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, init: Any?) =
        qp0.s(hash, composer, setter, composer2, init)
    /** Sets a node's key hash and runs its init action (see qp0.s). */
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerScope, setter: Any?, composer2: ComposerScope, action: Any?) =
        qp0.s(hash, composer, setter, composer2, action)

    /** rememberScrollState(). */
    @JvmStatic fun rememberScrollState(composer: ComposerScope) = Scrolling.rememberScroll(composer)

    /** Modifier.verticalScroll(state, enabled). */
    @JvmStatic fun scrollModifier(m: ModifierBase, state: Any?, enabled: Boolean) = Scrolling.scrollable(m, state, enabled)

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
     * shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties):
     * a dialog node with its title, text and buttons.
     */
    @JvmStatic fun alertDialog(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, properties: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.emit(0xd1a1, "dialog", modifier) {
            ContentRunner.run(icon, composer, null)
            ContentRunner.run(title, composer, null)
            ContentRunner.run(text, composer, null)
            composer.emit(0xd1a2, "row", null) {
                ContentRunner.run(dismissButton, composer, null)
                ContentRunner.run(confirmButton, composer, null)
            }
        }
    }
}

/** rememberCoroutineScope's scope: main thread, cancelled when it leaves the composition. */
interface ScopeHandle : CoroutineScope, gj1, LaunchScope

/** A coroutine scope under all the renamed scope names (gj1, LaunchScope, CoroutineHost). */
class ScopeJoin(private val scope: CoroutineScope) : CoroutineScopes {
    override val coroutineContext get() = scope.coroutineContext

    companion object {
        /**
         * Runs a suspend block of the scope (a compiled suspend lambda, which is made through its
         * create, or any two-argument function of the scope and a continuation), the scope given
         * under its renamed names.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun run(block: Any?, scope: CoroutineScope): Any? = kotlin.coroutines.suspendCoroutine { continuation ->
            (block as suspend (Any?) -> Any?).startCoroutine(ScopeJoin(scope), continuation)
        }
    }
}

private class RememberedScope : ScopeHandle, RememberObserver {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onRemembered() {}

    override fun onForgotten() = cancel()
}

/** A LaunchedEffect: runs its block (a suspend lambda of the scope) while remembered. */
private class LaunchedBlock(private val block: Any?) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch {
            ScopeJoin.run(block, this)
        }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** DisposableEffectScope: what a DisposableEffect's effect receives. */
class DisposableScope

/** A DisposableEffect: runs its effect when remembered, and disposes what it gave when forgotten. */
private class DisposableBlock(private val effect: Any?) : RememberObserver {
    private var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as Function1<Any?, Any?>).invoke(DisposableScope())
    }

    override fun onForgotten() {
        (result as? DisposableEffectResult)?.dispose()
        result = null
    }
}

object EffectHelpers {
    /** rememberCoroutineScope. */
    @JvmStatic fun rememberScope(composer: ComposerScope): ScopeHandle {
        var scope = composer.rememberedValue()
        if (scope === ComposerScope.EMPTY) {
            scope = RememberedScope()
            composer.updateRememberedValue(scope)
        }
        return scope as ScopeHandle
    }

    private fun keyed(composer: ComposerScope, keys: Array<out Any?>, make: () -> Any) {
        composer.startGroup(0x3ffec7)
        var changed = false
        for (key in keys) changed = composer.changed(key) or changed
        val value = composer.rememberedValue()
        if (changed || value === ComposerScope.EMPTY) composer.updateRememberedValue(make())
        composer.endGroup()
    }

    /** LaunchedEffect(key, block). */
    @JvmStatic fun launchedEffectOneKey(block: Any?, composer: ComposerScope, key: Any?) =
        keyed(composer, arrayOf(key)) { LaunchedBlock(block) }

    @JvmStatic fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Any?, composer: ComposerScope) =
        keyed(composer, arrayOf(key1, key2)) { LaunchedBlock(block) }

    @JvmStatic fun launchedEffectThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: ComposerScope) =
        keyed(composer, arrayOf(key1, key2, key3)) { LaunchedBlock(block) }

    /** DisposableEffect(keys, effect). */
    @JvmStatic fun disposableEffectKeys(keys: Array<Any?>, effect: Any?, composer: ComposerScope) =
        keyed(composer, keys) { DisposableBlock(effect) }

    @JvmStatic fun disposableEffectOneKey(key: Any?, effect: Any?, composer: ComposerScope) =
        keyed(composer, arrayOf(key)) { DisposableBlock(effect) }

    @JvmStatic fun disposableEffectTwoKeys(key1: Any?, key2: Any?, effect: Any?, composer: ComposerScope) =
        keyed(composer, arrayOf(key1, key2)) { DisposableBlock(effect) }

    @JvmStatic fun disposableEffectThreeKeys(key1: Any?, key2: Any?, key3: Any?, effect: Any?, composer: ComposerScope) =
        keyed(composer, arrayOf(key1, key2, key3)) { DisposableBlock(effect) }
}

object TextViews {
    /** material3's Text (see ButtonComposable.text). */
    @JvmStatic
    fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int,
    ) = ButtonComposable.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

object ProgressIndicators {
    /** CircularProgressIndicator: shown as <progress>. */
    @JvmStatic
    fun circular(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                 composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0x9e0c1, "progress", modifier)
    }
}

/** ButtonColors: a button's container and content colours, enabled and disabled. */
data class ButtonColorSet(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)

/** BorderStroke: a border's colour and width. */
data class BorderStyle(@JvmField val color: Long, @JvmField val width: Float)

object ButtonStyles {
    /** ButtonDefaults.ContentPadding. */
    @JvmField val contentPadding = PaddingSpec(24f, 8f, 24f, 8f)

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic fun toggledColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: ComposerScope, changed: Int) =
        ButtonColorSet(container, content, disabledContainer, disabledContent)

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: ComposerScope, changed: Int) =
        ButtonColorSet(container, content, disabledContainer, disabledContent)
}

/** A clickable node of [kind] holding [content] (its label): it prints as [its texts] and a tap runs onClick. */
internal fun emitClickable(composer: ComposerScope, key: Int, kind: String, onClick: Any?, enabled: Boolean, modifier: Any?, content: Any?, scope: Any?) {
    @Suppress("UNCHECKED_CAST")
    val click = (onClick as? Function0<Any?>)?.let { ClickElement(it, enabled) }
    val base = modifier as? ModifierBase
    val full: Any? = when {
        click == null -> modifier
        base != null -> base.then(ModifierList(listOf(click)))
        else -> ModifierList(listOf(click))
    }
    composer.emit(key, kind, full) { ContentRunner.run(content, composer, scope) }
}

object Buttons {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation?, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun textButton(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
                              composer: ComposerScope, changed: Int, defaults: Int) =
        lk1.button(0xb07a, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)

    /** The anime page's upgrade confirm label (the app's ComposableSingletons): ContentLambda3 22, "Upgrade". */
    @JvmField val downloadContent: ComposableLambdaImpl = ComposableLambdaImpl(-2, ContentLambda3(22))

    /** OutlinedButton(onClick, modifier, …); the third argument, as the code passes it, disables the button. */
    @JvmStatic
    fun outlinedButton(onClick: Any?, modifier: Any?, disabled: Boolean, shape: Any?, colors: Any?, border: Any?, padding: Any?,
                       content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        emitClickable(composer, 0xb7701, "button", onClick, !disabled, modifier, content, null)

    /** Button(onClick, modifier, …); the third argument, as the code passes it, disables the button. */
    @JvmStatic
    fun filledButton(onClick: Any?, modifier: Any?, disabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     padding: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        emitClickable(composer, 0xb7702, "button", onClick, !disabled, modifier, content, null)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) as lk1.a. */
    @JvmStatic fun primaryButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); bit 2 of [defaults] leaves enabled true. */
    @JvmStatic fun secondaryButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int,
    ) = lk1.button(0xb079, onClick, modifier, if (defaults and 4 != 0) true else enabled, content, composer)
}

object Surfaces {
    /** Card(modifier, shape, containerColor, contentColor, …, content): a container of its content. */
    @JvmStatic
    fun card(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
             border: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.emit(0xca4d, "column", modifier) { ContentRunner.run(content, composer, null) }
    }

    /** Surface(onClick, modifier, enabled …, content): a clickable surface; the third argument disables it. */
    @JvmStatic
    fun pillButton(onClick: Any?, modifier: Any?, disabled: Boolean, shape: Any?, color: Long, contentColor: Long,
                   tonalElevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: ComposerScope,
                   changed: Int, defaults: Int) =
        emitClickable(composer, 0x5afe, "button", onClick, !disabled, modifier, content, null)

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content), see h08.a. */
    @JvmStatic
    fun surface(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                border: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        h08.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

object BottomSheets {
    /**
     * ModalBottomSheet(onDismissRequest, …, content) in its other compiled form: gd5.a's sheet node, which back
     * dismisses. This form's content takes the composer as its scope (PlaybackSpeedContent casts it so).
     */
    @JvmStatic
    fun modalSheet(onDismiss: Any?, modifier: Any?, sheetState: Any?, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
                   containerColor: Long, contentColor: Long, tonalElevation: Long, scrimColor: Any?, dragHandle: Any?,
                   windowInsets: Any?, content: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int) =
        gd5.a(onDismiss, modifier, sheetState, maxWidth, gesturesEnabled, shape, containerColor, contentColor, tonalElevation,
            dragHandle, windowInsets, null, { _: Any?, inner: Any?, _: Any? -> ContentRunner.run(content, inner as ComposerScope, null) },
            composer, changed, changed1, defaults)
}

/** Modifier.clickable: the element that makes a node answer taps. */
object Clickables {
    /**
     * Modifier.clickable(interactionSource, onClick, enabled) as the compiled code calls it: bit 1 of
     * [mask] leaves enabled at its default (true).
     */
    @JvmStatic
    fun clickable(interactionSource: Any?, onClick: Any?, enabled: Boolean, modifier: ModifierBase?, mask: Int): Modifiers =
        clickable(modifier, if (mask and 1 != 0) true else enabled, onClick)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: ModifierBase?, enabled: Boolean, onClick: Any?): Modifiers {
        val element = ModifierList(listOf(ClickElement(onClick as () -> Any?, enabled)))
        return modifier?.then(element) ?: element
    }
}

/** Intrinsics.areEqual. */
object Equality {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** kotlin.collections.EmptyMap. */
object EmptyMapValue : Map<Any?, Any?> by emptyMap()

/** kotlin.collections.EmptyList. */
object EmptyListValue : List<Any?> by emptyList()

/** kotlin.collections.EmptySet. */
object EmptySetValue : Set<Any?> by emptySet()

object ListHelpers {
    /** CollectionsKt.last. */
    @JvmStatic fun last(list: List<*>): Any? = list.last()
}

object ResultUtils {
    /** Result.exceptionOrNull on a boxed result value. */
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? ry6)?.exception

    /** Same as exceptionOrNull. */
    @JvmStatic fun exceptionOf(result: Any?): Throwable? = exceptionOrNull(result)
}

/** Timber's tree: logs through android.util.Log. */
open class LogTree {
    fun log(message: String?) {
        android.util.Log.d("AnimApp", message ?: "")
    }

    companion object {
        /** Tree.e with its message stripped: logs the arguments it is given. */
        @JvmStatic fun log(args: Array<Any?>) {
            android.util.Log.e("AnimApp", args.joinToString(", ").ifEmpty { "A caught error was dropped." })
        }

        /** Tree.e with nothing left to log but that an error was caught. */
        @JvmStatic fun error() = log(arrayOf())

        /** Tree.d with its message stripped. */
        @JvmStatic fun debug() {}

        /** Logs the arguments of a failed call. */
        @JvmStatic fun logArgs(args: Array<Any?>) {
            android.util.Log.w("AnimApp", args.joinToString(", "))
        }

        /** Tree.e with its message stripped (MediaCoroutine 4's failed height read): logs the arguments, the url. */
        @JvmStatic fun logFailure(args: Array<Any?>) = logArgs(args)

        /** Tree.w with its message stripped (no proxy endpoint, the media plays as it is): logs the sanitized url. */
        @JvmStatic fun logSkipped(url: String?) {
            android.util.Log.w("AnimApp", url ?: "")
        }

        /** Tree.d with its message stripped (a proxy session started): logs the values MediaCoroutine 8 gives it. */
        @JvmStatic fun logStarted(session: String?, host: String?, kind: String?, mediaUrl: String?, subtitleUrl: String?, upstream: String?,
                                  hasSubtitle: Boolean, cacheKey: String?, streamKeys: Int) {
            android.util.Log.d("AnimApp", listOf(session, host, kind, mediaUrl, subtitleUrl, upstream, hasSubtitle, cacheKey, streamKeys).joinToString(" "))
        }
    }
}

object Logging {
    /** Timber's forest: the tree every log goes to. */
    @JvmField val logger = LogTree()
}

/** String building helpers (StringBuilder chains the compiler wrote). */
object LayoutHelpers {
    /** Same as [endAndSpace]. */
    @JvmStatic fun endWithSpacer(composer: ComposerScope, isNode: Boolean, modifier: ModifierBase?, height: Float, composer2: ComposerScope) =
        endAndSpace(composer, isNode, modifier, height, composer2)

    /** Same as [endAndSpace]. */
    @JvmStatic fun endNodeWithSpacer(composer: ComposerScope, isNode: Boolean, modifier: ModifierBase?, height: Float, composer2: ComposerScope) =
        endAndSpace(composer, isNode, modifier, height, composer2)

    /** Ends the open node group and adds a spacer of [height] below it. */
    @JvmStatic fun endAndSpace(composer: ComposerScope, isNode: Boolean, modifier: ModifierBase?, height: Float, composer2: ComposerScope) {
        composer.end(isNode)
        CursorUtil.spacer(composer2, Sizing.height(modifier, height))
    }

    /** [prefix] + [text] + [suffix]. */
    @JvmStatic fun concatAround(text: String?, suffix: String?, prefix: String?): String = (prefix ?: "") + (text ?: "") + (suffix ?: "")

    /** The five parts in order, as one string. */
    @JvmStatic fun joinParts(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
}

object BackHandling {
    /**
     * BackHandler(enabled, onBack): while enabled, a back press in the activity that shows the
     * composition runs [onBack] (through ComponentActivity.backHandler).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun backHandler(enabled: Boolean, onBack: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        val activity = composer.composition.host as? androidx.activity.ComponentActivity ?: return
        composer.startGroup(0xbac4)
        var holder = composer.rememberedValue()
        if (holder === ComposerScope.EMPTY) {
            holder = BackRegistration(activity)
            composer.updateRememberedValue(holder)
        }
        (holder as BackRegistration).update(enabled, onBack as? () -> Any?)
        composer.endGroup()
    }

    private class BackRegistration(private val activity: androidx.activity.ComponentActivity) : RememberObserver {
        private var onBack: (() -> Any?)? = null
        private val handler: () -> Unit = { onBack?.invoke() }

        fun update(enabled: Boolean, callback: (() -> Any?)?) {
            onBack = callback
            if (enabled && callback != null) activity.backHandler = handler
            else if (activity.backHandler === handler) activity.backHandler = null
        }

        override fun onRemembered() {}

        override fun onForgotten() {
            if (activity.backHandler === handler) activity.backHandler = null
        }
    }
}
