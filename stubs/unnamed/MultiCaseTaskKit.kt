/*
 * Stand-ins for the library pieces MultiCaseTask's cases name, under their renamed names (R8 merged
 * click handlers of many libraries into that class): a composable web view's holder and its script
 * result callback (WebViewHolder, JavascriptCallback), foundation's bring-into-view scrolling
 * (BringIntoViewHandler, BringIntoViewNode, LayoutCoords, RectRequest, RequestQueue, ScrollRequest,
 * ObjectVector, DeltaOffset; FlingState is in DispatchLambda2Kit.kt), a lazy list's item content and scope (ItemContentHolder,
 * StateRegistry, NearestRangeHolder, LazyItemsScope), a visible-items snapshot (VisibleItems), a
 * paged list's anchor and items (ListAnchorItem, ItemSeeder, ListItem, ItemsResult,
 * CollectionFactory), a job's status (JobStatus), a
 * back stack (ItemList), a sheet's positions and expand (SheetPosition, ExpandSheetBlock), a
 * dismissable dialog (SourceDialog), Kotlin's trim and isBlank (StringOps) and a settings resolver
 * (Entity).
 */
package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView

/** The web view a composable web view shows, once it is made. */
class WebViewHolder {
    @JvmField var webView: WebView? = null
}

/** Hands a script's result to [callback]. */
class JavascriptCallback(private val callback: Callback2, private val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        callback.invoke(value)
    }
}

/** A job's state, as a state its effect reads. */
interface JobStatus : nj5<Any?> {
    fun isComplete(): Boolean
}

/** Where a layout is. */
interface LayoutCoords

/** The rectangle a bring-into-view request asks for. */
interface RectRequest {
    fun rect(): Rect2?
}

/** A growable array of objects: its [content] and used [size]. */
class ObjectVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}

/** A request to bring a rectangle into view: the rectangle's source and who waits for it. */
class ScrollRequest(@JvmField val block: Thunk, @JvmField val continuation: kotlin.coroutines.Continuation<Any?>)

/** The bring-into-view requests waiting. */
class RequestQueue {
    @JvmField val requests = ObjectVector()
}

/** A scroll delta. */
class DeltaOffset(@JvmField val value: Float)

/** The scrolling container's bring-into-view node: its viewport, its waiting requests, the rectangle it keeps in view. */
class BringIntoViewNode(@JvmField val fallbackRect: Thunk) {
    /** The size when last placed; -1 until then. */
    @JvmField var lastSize: Long = -1L
    @JvmField var viewport: Long = 0L
    @JvmField val requestQueue = RequestQueue()
    @JvmField var needsRescan = false

    fun getViewport(): Long = viewport

    /** How far to scroll for [rect] to show in [viewport] (packed x and y): none where it shows already. */
    fun calculateScrollOffset(rect: Rect2, viewport: Long, offset: Long): Long {
        val height = (viewport and 0xffffffffL).toInt().toFloat()
        val dy = when {
            rect.top < 0f -> rect.top
            rect.bottom > height -> minOf(rect.bottom - height, rect.top)
            else -> 0f
        }
        return (0f.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        /** Whether [rect] shows in the node's viewport. */
        @JvmStatic fun canScrollInto(node: BringIntoViewNode, rect: Rect2, offset: Long, viewport: Long, mask: Int): Boolean =
            rect.top >= 0f && rect.bottom <= (node.viewport and 0xffffffffL).toInt().toFloat()

        /** The offset after scrolling by [delta]. */
        @JvmStatic fun computeOffset(node: BringIntoViewNode, delta: DeltaOffset, offset: Long): Float = delta.value
    }
}

/** Finds the rectangle of a request within a layout, for the node to scroll to. */
class BringIntoViewHandler(@JvmField val node: BringIntoViewNode) {
    companion object {
        @JvmStatic fun findRect(handler: BringIntoViewHandler, coords: LayoutCoords, request: RectRequest): Rect2? = request.rect()
    }
}

/** An item's content, its key and content type lookups, and the count of items. */
class ItemContentHolder(@JvmField val content: ThreeArgFunction, @JvmField val key: Callback2?, @JvmField val count: Int)

/** A lazy layout's nearest-range state. */
class StateRegistry

/** Holds a lazy list's nearest-range state. */
class NearestRangeHolder {
    @JvmField val stateHolder: ObservableValue<Any?> = yo7(null)
}

/** A lazy list's item provider: its state, content, scope and key-to-index map. */
class LazyItemsScope(@JvmField val state: VideoRepository, @JvmField val content: LazyListBuilder, @JvmField val scope: DialogScope, @JvmField val keyIndexMap: Any)

/** The items a lazy layout shows. */
interface VisibleItems {
    fun items(): List<*>
}

/** The item a paged list keeps in view. */
interface ListAnchorItem

/** A page's item: its index and key. */
class ListItem(@JvmField val index: Int, @JvmField val item: Any?, @JvmField val key: Int?)

/** A paged list's items and whether it is full. */
class ItemsResult(@JvmField val items: List<*>, @JvmField val full: Boolean)

/** Seeds a paged list's items around its anchor. */
open class ItemSeeder(@JvmField val items: MutableList<ListAnchorItem>) {
    @JvmField var anchor = 0

    fun indexOf(item: ListAnchorItem): Int = items.indexOf(item)

    fun scrollBy(delta: Int) {
        anchor += delta
    }
}

object CollectionFactory {
    @JvmStatic fun singletonList(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
}

/** A back stack: its entries. */
open class ItemList(@JvmField val items: MutableList<Any?>)

/** SheetValue under the name MultiCaseTask reads it by. */
object SheetPosition {
    @JvmField val Expanded = SheetValue.Expanded
}

object StringOps {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** A settings resolver whose body the first commit lacks: the stand-in changes nothing. */
object Entity {
    @JvmStatic fun resolveSettings(settings: SettingsHolder2, first: StateHolder4<Any?>, second: StateHolder4<Any?>, tab: Any?) {}
}

/** A dialog that can be dismissed. */
class SourceDialog {
    @JvmField var shown = true

    companion object {
        @JvmStatic fun dismiss(dialog: SourceDialog) {
            dialog.shown = false
        }
    }
}

/** Expands a sheet (a coroutine body: kind 9 of a merged class). */
class ExpandSheetBlock(private val sheet: SheetStateHolder, private val completion: Any?, private val kind: Int) : hc3 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        sheet.expand()
        return kotlin.Unit
    }
}
