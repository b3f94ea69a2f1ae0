/*
 * Stand-ins for Compose UI's node internals and graphics pieces that UiHelpers.kt's library
 * helpers reach, under their renamed names: the layout node with its parent, lookahead root and
 * node chain (ke4), a lookahead delegate and its coordinates (sp5, fw4), a modifier node with its
 * owner scope (xd5, ObserverModifierNode ts5, ObserverNodeOwnerScope us5), requireOwner (s54.N)
 * and the owner's snapshot observer (sd), the read-change callback (q63.n), a multi-paragraph
 * text and its paragraphs (wg5, d36, TextParagraph) with the canvas and paint values they take
 * (ys0, tk0, wg7, f58, zf2), the path data parser's node (z56) and failures (a54.w, e27.c), the
 * vector path builder's relative line (l00.p), the themed context wrapper and
 * drawable lookup (nh1, ui0.z), RxJava's error hook (bv7.I), a number after a prefix (uv1.i), the
 * snackbar host state (sn7) and the image picker launcher (s54.I). Nothing is measured or drawn:
 * the runtime keeps no read observation, so observed blocks run once when asked.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable

// Layout nodes and lookahead

/** LayoutNode: its parent (u()), its lookahead root (h) and its node chain (F). */
open class ke4 {
    @JvmField var parent: ke4? = null
    @JvmField var h: ke4? = null
    @JvmField val F = NodeChainRef()

    fun u(): ke4? = parent
}

/** A layout node's chain of modifier nodes; e is the outer coordinator's lookahead delegate. */
class NodeChainRef : aa0() {
    @JvmField var e: Any? = null
}

/** NodeChain under its renamed name: the chain's head (g) and tail (f) modifier nodes. */
open class aa0 {
    @JvmField var g: Any? = null
    @JvmField var f: Any? = null
}

/** LookaheadDelegate: its layout node (o) and its coordinates (T0()). */
open class sp5(@JvmField val o: ke4) {
    private val coordinates by lazy { fw4(this) }

    fun T0(): fw4 = coordinates
}

/** LookaheadLayoutCoordinates of a lookahead delegate (o). */
class fw4(@JvmField val o: sp5)

// Modifier nodes and observation

/** ObserverModifierNode: told when what it read changed. */
interface ts5 {
    fun onObservedReadsChanged()
}

/** Modifier.Node: its owner scope (g) and the owner it is attached to. */
open class xd5 {
    @JvmField var g: us5? = null
    @JvmField var owner: Any? = null
    /** isAttached (n), the node's kind bits (c), the kind bits of it and the nodes after it (d_3), the next node (e). */
    @JvmField var n: Boolean = false
    @JvmField var c: Int = 0
    @JvmField var d_3: Int = 0
    @JvmField var e: xd5? = null
}

/** ObserverNodeOwnerScope: the observer node it reports to. */
class us5(@JvmField val observerNode: ts5)

/** requireOwner(): the owner [node] is attached to. */
fun s54.N(node: xd5): Any = node.owner ?: throw IllegalStateException("This node does not have an owner.")

/** The owner (AndroidComposeView) as the helpers read it: its snapshot observer. */
open class sd {
    @JvmField val snapshotObserver = OwnerSnapshotObserver()
}

/** OwnerSnapshotObserver: its state observer (a). */
class OwnerSnapshotObserver {
    @JvmField val a = ReadObserver()
}

/** SnapshotStateObserver: observeReads(scope, onValueChangedForScope, block) runs [block] for [scope]. */
class ReadObserver {
    fun d(scope: Any, onValueChanged: (Any?) -> Any?, block: () -> Any?) {
        block.invoke()
    }
}

/** The read-change callbacks (n: an observer scope's node is told its reads changed). */
object q63 {
    @JvmField val n: (Any?) -> Any? = { scope ->
        (scope as? us5)?.observerNode?.onObservedReadsChanged()
        kotlin.Unit
    }
}

// Text paragraphs

/** Canvas: translate (g). */
interface ys0 {
    fun g(dx: Float, dy: Float)
}

/** Brush. */
interface tk0

/** Shadow. */
interface wg7

/** TextDecoration. */
interface f58

/** DrawStyle. */
interface zf2

/** Paragraph: paint (g) and height (b). */
interface TextParagraph {
    fun g(canvas: ys0, brush: tk0, alpha: Float, shadow: wg7, decoration: f58, drawStyle: zf2)
    fun b(): Float
}

/** ParagraphInfo: its paragraph (a). */
class d36(@JvmField val a: TextParagraph) {
    /** The paragraph's start and end in the whole text. */
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
}

/** MultiParagraph: its paragraphs' infos in order (h). */
class wg5(@JvmField val h: List<d36>)

// Path data

/** PathParser's PathDataNode: a command letter and its numbers. */
class z56(@JvmField val a: Char, @JvmField val b: FloatArray?) {
    override fun toString() = a.toString() + (b?.joinToString(",") ?: "")
}

/** Throw helpers: path data parsing's failure (RuntimeException with its cause); an iterator's end (NoSuchElementException). */
object a54 {
    /** kotlin.collections' throwIndexOverflow. */
    @JvmStatic fun u(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic fun w(message: String, cause: Throwable) {
        throw RuntimeException(message, cause)
    }

    @JvmStatic fun i() {
        throw NoSuchElementException()
    }
}

/** An array copy's bad length: IllegalArgumentException. */
class e27(@JvmField val a: Int) {
    companion object {
        @JvmStatic fun c() {
            throw IllegalArgumentException()
        }
    }
}

/** lineToRelative(dx, dy). */
fun l00.p(dx: Float, dy: Float): l00 {
    a.add(r56(dx, dy))
    return this
}

// Android

/** ContextThemeWrapper: its theme (b) and an override configuration (a) that its resources resolve against. */
class nh1(base: Context) : ContextWrapper(base) {
    @JvmField var b: Resources.Theme? = null
    private var overrideResources: Resources? = null

    fun a(configuration: Configuration) {
        overrideResources = baseContext.createConfigurationContext(configuration).resources
    }

    override fun getResources(): Resources = overrideResources ?: super.getResources()

    override fun getTheme(): Resources.Theme = b ?: super.getTheme()
}

/** ContextCompat.getDrawable (z). */
object ui0 {
    /** savedstate's missing-key error (see throwMissingSavedState). */
    @JvmStatic fun E(key: String) = throwMissingSavedState(key)

    @JvmStatic fun z(context: Context, resourceId: Int): Drawable? = context.getDrawable(resourceId)
}

/** RxJavaPlugins.onError: an undeliverable error goes to the thread's uncaught exception handler. */
fun bv7.I(error: Throwable) {
    error.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
}

/** [prefix] + [value]. */
fun uv1.i(value: Long, prefix: String?): String = (prefix ?: "null") + value

// Snackbar and image picking

/** SnackbarHostState under the renamed name sn7 (a SearchRepository; a class, as Java code makes one). */
class sn7 : SearchRepository()

/**
 * rememberLauncherForActivityResult(PickVisualMedia) as the edit screen calls it: a remembered
 * launcher (a no-argument callback) that opens the system's image picker from the composition's
 * activity and hands the picked image's Uri, or null, to [onResult].
 */
fun s54.I(onResult: tb3, composer: ComposerScope): ImagePickLauncher {
    var launcher = composer.rememberedValue()
    if (launcher === ComposerScope.EMPTY) {
        launcher = ImagePickLauncher(composer.composition.host)
        composer.updateRememberedValue(launcher)
    }
    return (launcher as ImagePickLauncher).also { it.onResult = onResult }
}

class ImagePickLauncher(private val host: Any?) : Callback3, rb3 {
    @JvmField var onResult: tb3? = null

    override fun invoke(): Any {
        val activity = host as? Activity ?: return kotlin.Unit
        val code = ActivityResults.register { resultCode, data ->
            onResult?.invoke(if (resultCode == Activity.RESULT_OK) data?.data else null)
        }
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), code)
        return kotlin.Unit
    }
}

/** The results an activity was asked for, by request code; ComponentActivity.onActivityResult delivers them. */
object ActivityResults {
    private var next = 0x4a00
    private val pending = HashMap<Int, (Int, Intent?) -> Unit>()

    @Synchronized fun register(callback: (Int, Intent?) -> Unit): Int = next++.also { pending[it] = callback }

    /** Runs the callback waiting for [requestCode]; false when none waits. */
    @JvmStatic fun deliver(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = synchronized(this) { pending.remove(requestCode) } ?: return false
        callback(resultCode, data)
        return true
    }
}
