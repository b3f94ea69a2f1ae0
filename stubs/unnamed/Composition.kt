/*
 * Stand-in for the Compose runtime (androidx.compose.runtime's Composer, slot table and
 * Recomposer), which is not served for plain Java: a small composition runtime that runs the
 * project's compiled composables. It keeps remembered values by group, builds a plain tree of
 * [UiNode]s, and composes the whole content again from the root whenever a state that the
 * content may read is written. Nothing is measured or drawn.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** One group of the slot table: its key, its remembered slots, its child groups and its node. */
class SlotGroup(val key: Int) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<SlotGroup>()
    var node: Any? = null

    /** The nodes that stand at the top of this group, for a parent that keeps them unchanged. */
    fun topNodes(into: MutableList<Any>) {
        val own = node
        if (own != null) into.add(own) else children.forEach { it.topNodes(into) }
    }

    /** Tells every remembered observer of this group and its children that it is forgotten. */
    fun forget() {
        slots.forEach { (it as? RememberObserver)?.onForgotten() }
        children.forEach { it.forget() }
    }
}

/** A remembered value that is told when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** The key of a composition local, with the value it has where nothing provides one. */
/** The type the code declares for a composition local (CompositionLocal); every [CompositionLocalKey] is one. */
interface wt7

/** The type the startup screens declare for a composition local (LocalKey); every [CompositionLocalKey] is one. */
interface LocalKey

open class CompositionLocalKey(private val defaultValue: () -> Any?) : wt7, LocalKey, CompositionKey, ThemeLocal, CompositionLocal {
    val default: Any? by lazy { defaultValue() }
}

/**
 * One composition: the content, its slot table and its root node. [compose] runs the content;
 * a state write anywhere runs it again on the main thread.
 */
class Composition(val content: (ComposerScope) -> Unit, val host: Any? = null) {
    val root = UiNode("root")
    val rootGroup = SlotGroup(0)
    var disposed = false
        private set
    private var scheduled = false

    fun compose() {
        if (disposed) return
        val composer = kd3(this)
        val previous = ComposerScope.current
        ComposerScope.current = composer
        try {
            composer.composeRoot(content)
        } finally {
            ComposerScope.current = previous
        }
    }

    fun invalidate() {
        if (disposed || scheduled) return
        scheduled = true
        Handler(Looper.getMainLooper()).post {
            scheduled = false
            compose()
        }
    }

    fun dispose() {
        disposed = true
        rootGroup.forget()
        active.remove(this)
    }

    fun dump(): String = root.dump()

    companion object {
        val active = LinkedHashSet<Composition>()

        /** Marks every composition dirty: a state was written that any of them may read. */
        fun invalidateAll() = active.toList().forEach { it.invalidate() }

        /** Starts a composition of [content], shown by [host], and composes it once. */
        fun start(content: (ComposerScope) -> Unit, host: Any? = null): Composition =
            Composition(content, host).also {
                active.add(it)
                it.compose()
            }
    }
}
