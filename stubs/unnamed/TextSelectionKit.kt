/*
 * Stand-ins for Compose foundation's text selection pieces under their renamed names, as the
 * selection handle's magnifier position (TaskRunner2 case 27) and CoordinateMapper read them: a
 * laid-out text's lines (TextLayout, LineMetrics, Paragraphs), layout coordinates (NodeCoordinates,
 * Rect2), the selection manager with its handle, text, selection type and range, packed offsets
 * (OffsetMath, LimitRequest, PackedRange) and the checks of the compiled `when`.
 */
package unnamed

/** One laid-out line: the characters [start, end) and its box. */
data class LineBox(val start: Int, val end: Int, val left: Float, val right: Float, val top: Float, val bottom: Float)

/** The lines of a laid-out text: which line holds an offset or a height, and each line's top and bottom. */
class LineMetrics(@JvmField val lines: List<LineBox>) {
    fun lineForOffset(offset: Int): Int {
        val index = lines.indexOfFirst { offset < it.end }
        return if (index >= 0) index else (lines.size - 1).coerceAtLeast(0)
    }

    fun lineTop(line: Int): Float = lines[line].top

    fun lineBottom(line: Int): Float = lines[line].bottom

    fun lineAt(y: Float): Int {
        val index = lines.indexOfFirst { y < it.bottom }
        return if (index >= 0) index else (lines.size - 1).coerceAtLeast(0)
    }
}

/** A text's paragraphs as offset lookups: the line at a height, the offset at a position. */
class Paragraphs(private val metrics: LineMetrics) {
    fun lineAt(y: Float): Int = metrics.lineAt(y)

    /** The character offset nearest to the packed position (x in the high bits, y in the low bits). */
    fun offsetAt(position: Long): Int {
        if (metrics.lines.isEmpty()) return 0
        val box = metrics.lines[lineAt(Float.fromBits((position and 0xffffffffL).toInt()))]
        val x = Float.fromBits((position shr 32).toInt())
        val span = box.right - box.left
        if (span <= 0f || box.end <= box.start) return box.start
        val fraction = ((x - box.left) / span).coerceIn(0f, 1f)
        return box.start + Math.round(fraction * (box.end - box.start))
    }
}

/** TextLayoutResult: its lines and each line's left and right. */
class TextLayout(@JvmField val lines: LineMetrics, @JvmField val annotatedText: AnnotatedText? = null) {
    @JvmField val paragraphs = Paragraphs(lines)

    fun lineLeft(line: Int): Float = lines.lines[line].left

    fun lineRight(line: Int): Float = lines.lines[line].right
}

/** A rectangle (left, top, right, bottom). */
class Rect2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** Rect.translate(offset): moved by a packed offset (x high, y low). */
    fun offsetBy(offset: Long): Rect2 {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        return Rect2(left + x, top + y, right + x, bottom + y)
    }

    companion object {
        @JvmField val zero = Rect2(0f, 0f, 0f, 0f)
    }
}

/** LayoutCoordinates: attached or not, its offset in the window, its size. */
open class NodeCoordinates(@JvmField var origin: Long = 0L, @JvmField var width: Float = 0f, @JvmField var height: Float = 0f) {
    @JvmField var attached = true

    fun isAttached(): Boolean = attached

    /** The packed position [offset] (in [source]'s space) in this node's space. */
    fun positionOf(source: NodeCoordinates, offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((source.origin shr 32).toInt()) - Float.fromBits((origin shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(source.origin.toInt()) - Float.fromBits(origin.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** The box of [child] in this node's space. */
    fun boundingBoxOf(child: NodeCoordinates, clip: Boolean): Rect2 {
        val topLeft = positionOf(child, 0L)
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        return Rect2(left, top, left + child.width, top + child.height)
    }
}

/** A text with its spans: only the characters are kept. */
class AnnotatedText(@JvmField val text: String)

/** A packed (x, y) offset: x's float bits high, y's low. */
class OffsetMath(@JvmField val packed: Long) {
    companion object {
        /** Two packed offsets are equal when their bits are (MiniPlayerCornerOffsets.equals). */
        @JvmStatic fun isEqual(first: Long, second: Long): Boolean = first == second

        /** "Offset(x, y)" of a packed offset (MiniPlayerCornerOffsets.toString). */
        @JvmStatic fun format(packed: Long): String =
            "Offset(" + Float.fromBits((packed shr 32).toInt()) + ", " + Float.fromBits(packed.toInt()) + ")"
    }
}

/** A packed size (width high, height low), compared by value. */
class LimitRequest(@JvmField val packed: Long) {
    /** The same packed size, under the name CounterFunction reads it by. */
    @JvmField val value: Long = packed

    companion object {
        @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second

        /** The same comparison under the name MultiCaseTask 9 reads it by. */
        @JvmStatic fun isUnset(first: Long, second: Long): Boolean = first == second
    }
}

/** A packed text range (start high, end low). */
class PackedRange(@JvmField val packedValue: Long) {
    companion object {
        /** TextRange.Zero's packed value. */
        @JvmField val defaultValue: Int = 0
    }
}

/** The compiled `when` over [SelectionType]: each value's branch number. */
object WhenMappings {
    @JvmField val `$SwitchMap$unnamed$SelectionType` = IntArray(SelectionType.entries.size) { it + 1 }
}

/** A `when` that matched no branch: NoWhenBranchMatchedException. */
object CoroutineFailureHandler {
    /** A when without the branch its value needs (NoWhenBranchMatchedException). */
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun fail() {
        throw NoWhenBranchMatchedException()
    }

    @JvmStatic fun unreachable() = fail()
}

/** A state read through getValue(). */
open class StateValue(@JvmField var current: Any? = null) {
    fun getValue(): Any? = current
}

/** An offset mapping between the original and the shown text. */
fun interface OffsetMapping : OffsetMapper {
    fun mapOffset(offset: Int): Int

    override fun toTransformed(offset: Int): Int = mapOffset(offset)
}

/** The text field's laid-out state: its coordinates (the app's CoordinateMapper) and the layout result. */
class LayoutState(@JvmField val result: TextLayout, private val mapper: Any?) {
    companion object {
        /** LayoutNode.LayoutState.Idle: a node neither measuring nor laying out. */
        @JvmField val Idle: Any = "Idle"
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> coordinates(): T = mapper as T
}

/**
 * The text selection manager: where the dragged handle is, the text, which handle is dragged
 * ([selectionState]), the selected range, the laid-out text and the offset mapping.
 */
open class TextSelectionManager(
    @JvmField var layoutState: LayoutState? = null,
    @JvmField val offsetMapping: OffsetMapping = OffsetMapping { it },
) {
    @JvmField val selectionState = StateValue(null)
    @JvmField var handle: OffsetMath? = null
    @JvmField var currentText: AnnotatedText? = null
    @JvmField var range: PackedRange = PackedRange(0L)

    fun handlePosition(): OffsetMath? = handle

    fun text(): AnnotatedText? = currentText

    fun selectionRange(): PackedRange = range

    /** The context menu's inputs: whether the text can be edited, the selection, the toolbar. */
    @JvmField var editable: Boolean = false
    @JvmField var selection: TextSelectionRange? = null
    @JvmField var toolbar: ToolbarHost? = null

    fun isEditable(): Boolean = editable

    /** The selected part of the text, or null without a selection. */
    fun selectedText(): AnnotatedText? {
        val text = currentText?.text ?: return null
        val packed = selection?.packedValue ?: return null
        val start = (packed shr 32).toInt().coerceIn(0, text.length)
        val end = (packed and 0xffffffffL).toInt().coerceIn(start, text.length)
        return AnnotatedText(text.substring(start, end))
    }
}

/**
 * The text context menu's own items (MenuLambda, kind 24): Cut and Paste where the text can be
 * edited, Copy with a selection, and Select all.
 */
class MenuLambda(@JvmField val manager: TextSelectionManager, @JvmField val clipboard: ClipboardBridge, @JvmField val context: android.content.Context, @JvmField val kind: Int) : tb3 {
    override fun invoke(menu: Any?): Any? {
        val items = (menu as MenuItemsBuilder).items
        val hasSelection = manager.selection != null
        if (manager.editable && hasSelection) items.add(context.getString(android.R.string.cut))
        if (hasSelection) items.add(context.getString(android.R.string.copy))
        if (manager.editable) items.add(context.getString(android.R.string.paste))
        items.add(context.getString(android.R.string.selectAll))
        return kotlin.Unit
    }
}
