/*
 * Stand-in for Compose's layout pieces under their renamed names: measure policies (one per kind
 * of container: box, column, row), arrangements and alignments, the layout node's factory and
 * setters, and the modifiers for size and padding. Nothing is measured: a policy names the kind of
 * its node, and sizes and padding are elements a renderer would read.
 */
package unnamed

/** A measure policy: it gives its node the kind of container it lays out. */
class MeasurePolicy(val kind: String, val arrangement: Any?, val alignment: Any?) : VerticalMeasurePolicy, HorizontalMeasurePolicy

interface VerticalMeasurePolicy
interface HorizontalMeasurePolicy

/** An arrangement or alignment, by name. */
data class Placement(val name: String)

object ArrangementsKt {
    @JvmField val top = Placement("top")
    @JvmField val start = Placement("start")
}

object ThemeKeys {
    @JvmField val startAlignment = Placement("start")
    @JvmField val centerVertically = Placement("centerVertically")
}

object RememberKt {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("column", arrangement, alignment)
}

object ColumnKt {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: ComposerScope, changed: Int) =
        MeasurePolicy("row", arrangement, alignment)
}

/** The layout node's constructor. */
class ColorKey : Thunk {
    override fun invoke(): Any = UiNode("node")
}

/** A setter of one property of the layout node. */
class NodeSetter(private val set: (UiNode, Any?) -> Unit) : hc3 {
    override fun invoke(node: Any?, value: Any?): Any {
        (node as? UiNode)?.let { set(it, value) }
        return kotlin.Unit
    }
}

object ProfileKeys {
    @JvmField val factory = ColorKey()
    @JvmField val policySetter = NodeSetter { node, policy -> (policy as? MeasurePolicy)?.let { node.kind = it.kind } }
    @JvmField val localsSetter = NodeSetter { _, _ -> }
    @JvmField val keyHashSetter = NodeSetter { _, _ -> }
    @JvmField val modifierSetter = NodeSetter { node, modifier -> node.modifier = modifier }

    /** Runs when a node is first made: nothing to do for a node that is never drawn. */
    @JvmField val initializer: Callback2 = Callback2 { kotlin.Unit }
}

object EncoderHelper {
    /** Sets a property of the current node, as Updater.set does. */
    @JvmStatic fun setValue(setter: (Any?, Any?) -> Any?, composer: ComposerScope, value: Any?) =
        composer.apply(value, setter)

    /** Runs [init] on the node only when it was just made, as Updater.init does. */
    @JvmStatic fun runInit(init: (Any?) -> Any?, composer: ComposerScope) {
        if (composer.inserting) init.invoke(composer.currentNode)
    }
}

object DpUtils {
    @JvmStatic fun paddingEdges(modifier: ModifierBase, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.then(ModifierElement("padding", start, top, end, bottom))

    @JvmStatic fun paddingSymmetric(modifier: ModifierBase, horizontal: Float, vertical: Float) =
        modifier.then(ModifierElement("padding", horizontal, vertical, horizontal, vertical))
}

object PaddingKt {
    @JvmStatic fun fillMaxWidth(modifier: ModifierBase, fraction: Float) = modifier.then(ModifierElement("fillMaxWidth", fraction))

    @JvmStatic fun width(width: Float): Modifiers = ModifierElement("width", width)
}
