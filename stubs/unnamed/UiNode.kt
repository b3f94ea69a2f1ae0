/*
 * Stand-in for Compose UI's layout nodes (LayoutNode and what the renderer draws): a plain tree
 * that the composition runtime builds, holding what a person reads and uses on a screen (texts,
 * clickables with their onClick, text fields with their value and onValueChange, images, dialogs).
 * It prints as indented text, and [click] and [type] act on it as a tap and typing would.
 */
package unnamed

/** A modifier element that makes its node clickable. */
class ClickElement(@JvmField val onClick: () -> Any?, @JvmField val enabled: Boolean = true)

/** A modifier: an ordered list of elements. */
interface ModifierElements {
    val elements: List<Any?>
}

open class UiNode(@JvmField var kind: String) {
    val children = ArrayList<UiNode>()
    @JvmField var modifier: Any? = null
    @JvmField var text: String? = null
    /** The Android view an AndroidView node shows. */
    @JvmField var view: android.view.View? = null
    @JvmField var onValueChange: ((Any?) -> Any?)? = null

    val onClick: (() -> Any?)?
        get() = (modifier as? ModifierElements)?.elements
            ?.filterIsInstance<ClickElement>()?.firstOrNull { it.enabled }?.onClick

    /** All texts of this node and below, in order. */
    fun texts(): List<String> = listOfNotNull(text) + children.flatMap { it.texts() }

    fun dump(): String = StringBuilder().also { dump(it, 0) }.toString()

    private fun dump(out: StringBuilder, depth: Int) {
        val line = when {
            onValueChange != null -> "[field: ${text ?: ""}]"
            onClick != null -> "[${texts().joinToString(" ").ifEmpty { kind }}]"
            text != null -> text
            // An image shows by its address, where it has one.
            kind == "image" -> "<image${imageModel()?.let { " $it" } ?: ""}>"
            kind !in containers -> "<$kind>"
            else -> null
        }
        if (line != null) out.append("  ".repeat(depth)).append(line).append('\n')
        if (onClick == null) children.forEach { it.dump(out, if (line != null) depth + 1 else depth) }
    }

    /** The address of the image this node shows (Coil's model), if any. */
    private fun imageModel(): Any? = (modifier as? ModifierElements)?.elements?.filterIsInstance<ModifierElement>()
        ?.firstOrNull { it.name == "imageModel" }?.values?.firstOrNull()

    /** UiNode.Companion: the code reads it (as ComposeUiNode.Companion) before it takes the node factory. */
    companion object {
        /** Kinds of node that only hold others, and print only through what they hold. */
        private val containers = setOf("root", "node", "box", "column", "row", "spacer")

        /** UiNode.Companion under the name COMPANION. */
        @JvmField val COMPANION: Any = UiNode
    }

    fun all(): Sequence<UiNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    /**
     * Runs the onClick of the first clickable with a text that is [label], else of the first whose
     * texts contain it; a dialog or a modal sheet shown is over the screen, so its clickables come first.
     */
    fun click(label: String): Boolean {
        val dialog = all().lastOrNull { it.kind == "dialog" || it.kind == "sheet" }
        val exact = { node: UiNode -> node.onClick != null && node.texts().any { t -> t == label } }
        val part = { node: UiNode -> node.onClick != null && node.texts().any { t -> t.contains(label) } }
        // A clickable inside another (a card's menu icon) is the one tapped.
        fun innermost(node: UiNode, match: (UiNode) -> Boolean): UiNode =
            node.children.asSequence().flatMap { it.all() }.firstOrNull(match)?.let { innermost(it, match) } ?: node
        val target = dialog?.all()?.firstOrNull(exact)?.let { innermost(it, exact) }
            ?: all().firstOrNull(exact)?.let { innermost(it, exact) }
            ?: all().firstOrNull(part)?.let { innermost(it, part) }
            ?: return false
        target.onClick!!.invoke()
        return true
    }

    /** Gives [value] to the text field whose label or text contains [label], or to the only field. */
    fun type(label: String, value: String): Boolean {
        val fields = all().filter { it.onValueChange != null }.toList()
        val target = fields.firstOrNull { it.texts().any { t -> t.contains(label) } } ?: fields.singleOrNull() ?: return false
        target.onValueChange!!.invoke(value)
        return true
    }
}
