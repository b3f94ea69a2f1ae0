/*
 * Stand-in for androidx.compose.ui.Modifier under the renamed names the code uses (UiModifier,
 * yd5, Modifier, ModifierChain, t63, ElementModifier; [Modifiers] has them all). A modifier here is
 * an ordered list of elements: [ClickElement] and the other elements that the node tree reads,
 * [ModifierElement] for what only a renderer would read (sizes, padding, backgrounds), and the
 * code's own node elements (be5).
 */
package unnamed

interface ModifierBase : ModifierElements {
    fun then(other: ModifierBase?): Modifiers =
        ModifierList(elements + (other?.elements ?: emptyList()))

    fun d(other: ModifierBase?): Modifiers = then(other)
}

interface UiModifier : yd5
interface yd5 : ModifierBase
interface Modifier : ModifierBase
interface ModifierChain : ModifierBase
interface t63 : ModifierBase
interface ElementModifier : ModifierBase

interface Modifiers : UiModifier, yd5, Modifier, ModifierChain, t63, ElementModifier, androidx.compose.ui.Modifier {
    companion object {
        /** ComposedModifier's materialize under this name (see ComposeUtils.materialize). */
        @JvmStatic
        fun materialize(composer: ComposerScope, modifier: ModifierBase): Modifiers = modifier.then(null)
    }
}

class ModifierList(override val elements: List<Any?>) : Modifiers

/** An element with a name and its values, for what a renderer would read. */
data class ModifierElement(val name: String, val values: List<Any?>) : Modifiers {
    constructor(name: String, vararg values: Any?) : this(name, values.toList())

    override val elements: List<Any?> get() = listOf(this)
}

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: an element that makes a node of its own. */
abstract class be5<N> : Modifiers {
    override val elements: List<Any?> get() = listOf(this)

    abstract fun e(): N

    abstract fun g(node: N)
}

/** The empty modifier, under each name the code reads it by. */
open class EmptyModifier : Modifiers {
    override val elements: List<Any?> get() = emptyList()

    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

class ModifierRoot : EmptyModifier() {
    companion object {
        @JvmField val INSTANCE = ModifierRoot()
    }
}

class ModifierCompanion : EmptyModifier() {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}

class BaseModifier : EmptyModifier() {
    companion object {
        @JvmField val INSTANCE = BaseModifier()
        @JvmField val instance = INSTANCE
    }
}

class vd5 : EmptyModifier() {
    companion object {
        @JvmField val b = vd5()
    }
}

class Dimens : EmptyModifier() {
    companion object {
        /** Modifier.padding(horizontal, vertical). */
        @JvmStatic fun K(modifier: ModifierBase, horizontal: Float, vertical: Float) = DpUtils.paddingSymmetric(modifier, horizontal, vertical)

        /** Modifier.padding(all). */
        @JvmStatic fun J(modifier: ModifierBase, all: Float) = PaddingKt.padding(modifier, all)

        @JvmField val base = Dimens()
        @JvmField val b = base
        @JvmField val INSTANCE = base
        @JvmField val EMPTY = base
        @JvmField val DEFAULT = base
    }
}
