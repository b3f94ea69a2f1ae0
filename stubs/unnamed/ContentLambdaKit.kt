/*
 * Stand-ins for the library classes whose functions ContentLambda2 (a merged two-argument lambda)
 * calls, under their renamed names: only the members it reads, each doing the plain work its
 * caller expects. Families: geometry (pr6 Rect), the remember-observer bookkeeping of a
 * composition (nq1, q91, od3, rj5), paging's viewport hints (s19, sk3, er4), lazy grid cells
 * (w00 Arrangement, j42 Density, ve1 Constraints, td4 LayoutDirection, zt2, x14, ya2, js3), text
 * pointer events (se6, ct5), the snapshot apply observer (jh5, oj3, ic7), the recomposer's
 * change intake (kr6, hr6, kt7), a flow collector's context check (k27, vi1, wi1, cj2, d74,
 * l67, px0), bottom sheet anchors (aj7, sy4, q44, vl0) and a KFunction marker (ga4).
 */
package unnamed

/** A rectangle: g overlaps, a contains a packed point, b its packed centre. */
data class pr6(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun g(other: pr6): Boolean = left < other.right && other.left < right && top < other.bottom && other.top < bottom

    fun b(): Long {
        val x = (left + right) / 2f
        val y = (top + bottom) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun a(point: Long): Boolean {
        val x = Float.fromBits((point shr 32).toInt())
        val y = Float.fromBits(point.toInt())
        return x >= left && x < right && y >= top && y < bottom
    }
}

/** kotlin.reflect.KFunction: a callable reference (the bound references are one). */
interface ga4

// Remember observers

/** RememberObserver: told when it is forgotten. */
interface q91 {
    fun onForgotten() {}
}

/** A composition's remember-observer list: b adds. */
class rj5 {
    @JvmField val items = mutableListOf<Any?>()

    fun b(item: Any?) {
        items.add(item)
    }
}

/** A node that is released when its composition drops it (ComposeNodeLifecycleCallback). */
interface od3 {
    fun onRelease() {}
}

/** The composition's forget pass: the set of forgotten observers (h), their list (f), released nodes (e). */
class nq1 {
    @JvmField var h: Any? = null
    @JvmField val f: Any = rj5()
    @JvmField val released = mutableListOf<od3>()

    fun e(node: od3) {
        released.add(node)
        node.onRelease()
    }
}

// Paging hints

/** LoadType. */
enum class er4 { REFRESH, PREPEND, APPEND }

/** ViewportHint: the presented items around the viewport. */
open class s19(@JvmField val presentedItemsBefore: Int = 0, @JvmField val presentedItemsAfter: Int = 0)

/** The hints a load direction received: the last one (a) and where new ones go (b). */
class sk3 {
    @JvmField var a: s19? = null
    @JvmField val b = HintChannel()
}

/** A conflated channel of hints: b sends one. */
class HintChannel {
    @JvmField var latest: s19? = null

    fun b(hint: s19) {
        latest = hint
    }
}

// Lazy grid cells

/** LayoutDirection. */
enum class td4 { Ltr, Rtl }

/** Density: N rounds a dp value to pixels. */
fun interface j42 {
    fun N(dp: Float): Int

    /** Dp.toPx: the pixels of [dp] (rounded as N rounds them). */
    fun m0(dp: Float): Float = N(dp).toFloat()
}

/** Constraints packed in a long: max width high, max height low (i, h read them). */
class ve1(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun i(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun h(packed: Long): Int = packed.toInt()
        @JvmStatic fun of(maxWidth: Int, maxHeight: Int): ve1 = ve1((maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xffffffffL))
    }
}

/** Arrangement.Horizontal: its spacing (b) and the positions it gives cells of the given sizes (d). */
open class w00(private val spacing: Float) {
    fun b(): Float = spacing

    fun d(density: j42, total: Int, sizes: IntArray, direction: td4, out: IntArray) {
        val gap = density.N(spacing)
        var position = 0
        val order = if (direction == td4.Ltr) sizes.indices else sizes.indices.reversed()
        for (index in order) {
            out[index] = position
            position += sizes[index] + gap
        }
    }
}

/**
 * The cells of a lazy grid's row: their sizes and positions. R8 merged Compose's Saver (kind 26:
 * its save and restore functions) under the same name.
 */
class zt2(@JvmField val kind: Int, @JvmField val sizes: IntArray, @JvmField val positions: IntArray) {
    @JvmField var save: Any? = null
    @JvmField var restore: Any? = null

    constructor(kind: Int, save: Any?, restore: Any?) : this(kind, IntArray(0), IntArray(0)) {
        this.save = save
        this.restore = restore
    }
}

/** Throws IllegalArgumentException with [message]. */
object x14 {
    @JvmStatic fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}

/** The scope an item's span is asked in. */
open class js3

/** A function of two arguments (an item span: scope and index). */
fun interface ya2 {
    fun invoke(scope: Any?, index: Any?): Any?
}

// Text pointer events

/** A pointer event. */
open class se6

/** A packed offset (a). */
class ct5(@JvmField val a: Long)

/** Where a text selection's drag is: applyOffset moves it by a packed offset. */
open class SelectionStore {
    @JvmField var offset: Long = 0L

    fun applyOffset(delta: Long) {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((delta shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(delta.toInt())
        offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

// Snapshot apply observers

/** A waiting continuation: b resumes it. */
fun interface ic7 {
    fun b(value: Any?)
}

/** The apply observer: its lock (a), the observed states (b) and the waiters (d). */
class jh5 {
    @JvmField val a = Any()
    @JvmField val b: gj5 = gj5()
    @JvmField val d: hj5 = hj5()
    @JvmField val changed = mutableListOf<Any?>()
}

/** Records each changed state (kind 21) that the observer watches. */
class oj3(@JvmField val kind: Int, @JvmField val changes: Any?, @JvmField val observer: Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        val set = changes as? Set<*> ?: return kotlin.Unit
        if (state in set) (observer as? jh5)?.changed?.add(state)
        return kotlin.Unit
    }
}

// The recomposer

/** Recomposer.State. */
enum class hr6 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** A state object: e says whether it was read in the given way. */
fun interface kt7 {
    fun e(kind: Int): Boolean
}

/** The recomposer: its lock (c), its state (u), the changed states (h), the waiting work (C), cancel (A). */
class kr6 {
    @JvmField val c = Any()
    @JvmField val u: ct7 = StateFlowCell(hr6.Idle)
    @JvmField val h: hj5 = hj5()
    @JvmField var waiting: ps0? = null

    /** The work continuation to resume once changes came in, taken from [waiting]. */
    fun C(): Any? = waiting.also { waiting = null }

    /** Recomposer.cancel(): no work waits any more and the recomposer is shut down. */
    fun A() {
        synchronized(c) { waiting = null }
        (u as StateFlowCell).value = hr6.ShutDown
    }
}

// A flow collector's context check

/** CoroutineContext.Key. */
interface wi1

/** CoroutineContext.Element. */
interface vi1 {
    fun getKey(): wi1
}

/** Job: its parent; whether it is active, and its cancel (with an optional cause). */
interface d74 : vi1 {
    fun isActive(): Boolean

    fun cancel(cause: java.util.concurrent.CancellationException?)
}

/** ChildHandle: its parent job. */
fun interface px0 {
    fun getParent(): d74?
}

/** ScopeCoroutine: the handle to its parent (E). */
interface l67 : d74 {
    fun E(): px0?
}

/** Job's key (cj2.c). */
object cj2 {
    @JvmField val c: wi1 = object : wi1 {}
}

/** SafeCollector: the elements of its collect context by key (s). */
class k27(@JvmField val s: Map<wi1, vi1>)

// Bottom sheet anchors

/** SheetValue under the renamed name the anchors code uses. */
enum class aj7 { Hidden, Expanded, PartiallyExpanded }

/** DraggableAnchors: each value's offset. */
class sy4(@JvmField val anchors: Map<*, *>)

/** A packed size (width high, height low). */
class q44(@JvmField val a: Long)

/** A `when` that matched no branch. */
object vl0 {
    @JvmStatic fun i() {
        throw NoWhenBranchMatchedException()
    }
}
