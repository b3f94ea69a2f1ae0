/*
 * Stand-in for androidx.compose.runtime.Composer: the composer that the project's compiled
 * composables call, under all the names they use (ComposerScope, ComposeContext, Composer,
 * UiComposer, kd3; each a subclass of the one before, so the one object that runs a composition
 * is each of them). The members come under their readable and their renamed names. See
 * Composition.kt for what this runtime does and leaves out.
 */
package unnamed

open class ComposerScope internal constructor(val composition: Composition) : androidx.compose.runtime.Composer,
    DialogScope, ActionButtonScope, BoxScope, PaddingProvider, LazyItemScope, LazyScope, ListItemScope, ScopeHolder, ColumnSlot, ComposerState {
    private class Frame(val group: SlotGroup, val inserting: Boolean) {
        val oldChildren: List<SlotGroup> = group.children
        val used = BooleanArray(oldChildren.size)
        var childCursor = 0
        var slotCursor = 0
        val newChildren = ArrayList<SlotGroup>()
    }

    private class NodeFrame(val node: Any) {
        val children = ArrayList<Any>()
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<NodeFrame>()
    private val providers = ArrayList<Map<Any, Any?>>()

    @JvmField var inserting = false
    @JvmField var S = false
    @JvmField var compoundKeyHash = 0L
    @JvmField var T = 0L
    @JvmField var groupKeyHash = 0L
    @JvmField var compoundKey = 0L
    @JvmField var compositeKey = 0L
    @JvmField var keyHash = 0L

    /** The slot table's writer and reader as the code reads them: [SlotTableCursor.parent] is the group depth. */
    @JvmField val writer = SlotTableWriter(this)
    @JvmField val reader = SlotTableReader(this)

    /** Whether the group at [depth] (1 is the root) holds a node. */
    internal fun isNodeAt(depth: Int): Boolean = frames.getOrNull(depth - 1)?.group?.node != null

    private val frame get() = frames[frames.size - 1]

    internal fun composeRoot(content: (ComposerScope) -> Unit) {
        frames.add(Frame(composition.rootGroup, composition.rootGroup.children.isEmpty() && composition.rootGroup.slots.isEmpty()))
        nodes.add(NodeFrame(composition.root))
        sync()
        content(this)
        finishFrame()
        composition.root.children.clear()
        composition.root.children.addAll(nodes.removeAt(0).children.filterIsInstance<UiNode>())
    }

    private fun sync() {
        val top = frames.lastOrNull()
        inserting = top?.inserting ?: false
        S = inserting
        var hash = 0L
        for (f in frames) hash = hash * 31 + f.group.key
        compoundKeyHash = hash; T = hash; groupKeyHash = hash; compoundKey = hash; compositeKey = hash; keyHash = hash
        writer.parent = frames.size
        reader.parent = frames.size
    }

    // Groups

    fun startGroup(key: Int): ComposerScope {
        val parent = frame
        var found = -1
        for (i in parent.childCursor until parent.oldChildren.size) {
            if (!parent.used[i] && parent.oldChildren[i].key == key) {
                found = i
                break
            }
        }
        val group = if (found >= 0) {
            parent.used[found] = true
            parent.childCursor = found + 1
            parent.oldChildren[found]
        } else {
            SlotGroup(key)
        }
        parent.newChildren.add(group)
        frames.add(Frame(group, parent.inserting || found < 0))
        sync()
        return this
    }

    private fun finishFrame() {
        val done = frames.removeAt(frames.size - 1)
        for (i in done.oldChildren.indices) if (!done.used[i]) done.oldChildren[i].forget()
        done.group.children = done.newChildren
        while (done.group.slots.size > done.slotCursor) {
            (done.group.slots.removeAt(done.group.slots.size - 1) as? RememberObserver)?.onForgotten()
        }
        sync()
    }

    fun endGroup() {
        val group = frame.group
        finishFrame()
        if (group.node != null && nodes.size > 1 && nodes[nodes.size - 1].node === group.node) {
            val done = nodes.removeAt(nodes.size - 1)
            (done.node as? UiNode)?.let { node ->
                node.children.clear()
                node.children.addAll(done.children.filterIsInstance<UiNode>())
            }
            nodes[nodes.size - 1].children.add(done.node)
        }
    }

    fun end(isNode: Boolean) = endGroup()

    /** Keeps what the current group composed last time: its remaining child groups and their nodes. */
    fun skipToGroupEnd() {
        val f = frame
        for (i in f.oldChildren.indices) {
            if (!f.used[i]) {
                f.used[i] = true
                f.newChildren.add(f.oldChildren[i])
                f.oldChildren[i].topNodes(nodes[nodes.size - 1].children)
            }
        }
        f.slotCursor = f.group.slots.size
    }

    fun startReplaceGroup(key: Int) = startGroup(key)
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key * 31 + (dataKey?.hashCode() ?: 0))
    fun startRestartGroup(key: Int): kd3 = startGroup(key) as kd3
    fun endReplaceGroup() = endGroup()
    fun endReplaceGroup(isNode: Boolean) = endGroup()
    fun endGroup(isNode: Boolean) = endGroup()
    fun endReplaceableGroup() = endGroup()
    fun endReplaceableGroup(isNode: Boolean) = endGroup()
    fun endMovableGroup() = endGroup()

    /** No restart scopes: a state write composes the whole content again. */
    fun endRestartGroup(): RestartScope? {
        endGroup()
        return null
    }

    fun startDefaults() = startGroup(-127)
    fun endDefaults() = endGroup()
    fun getDefaultsInvalid() = false
    fun getSkipping() = false

    /** Parameters are never skipped over: the whole content runs on each pass. */
    fun shouldExecute(parametersChanged: Int, flags: Boolean) = true
    fun skipping(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun shouldExecute(parametersChanged: Boolean, flags: Int) = true

    // Nodes

    fun startNode() {
        startGroup(125)
    }

    fun startReusableNode() = startNode()

    fun createNode(factory: () -> Any?) {
        val node = factory.invoke() ?: UiNode("node")
        frame.group.node = node
        nodes.add(NodeFrame(node))
    }

    fun useNode() {
        nodes.add(NodeFrame(frame.group.node ?: UiNode("node").also { frame.group.node = it }))
    }

    fun endNode() = endGroup()
    fun endNode(isNode: Boolean) = endGroup()

    /** Emits a node of [kind] in a group of its own, as the material composables do. */
    fun emit(key: Int, kind: String, modifier: Any?, configure: (UiNode) -> Unit = {}, content: (() -> Unit)? = null): UiNode {
        startGroup(key)
        startNode()
        if (inserting) createNode { UiNode(kind) } else useNode()
        val node = currentNode as UiNode
        node.kind = kind
        node.modifier = modifier
        configure(node)
        content?.invoke()
        endNode()
        endGroup()
        return node
    }

    /** The node that the setters apply to: the one of the innermost node group. */
    val currentNode: Any get() = nodes[nodes.size - 1].node

    /** Runs a node setter on the current node, as Updater.set does. */
    fun apply(value: Any?, block: (Any?, Any?) -> Any?) {
        block.invoke(currentNode, value)
    }

    // Slots

    fun rememberedValue(): Any? {
        val f = frame
        val slots = f.group.slots
        return if (f.slotCursor < slots.size) slots[f.slotCursor++] else EMPTY.also { f.slotCursor++ }
    }

    fun updateRememberedValue(value: Any?) {
        val f = frame
        val slots = f.group.slots
        val index = f.slotCursor - 1
        while (slots.size <= index) slots.add(EMPTY)
        val old = slots[index]
        slots[index] = value
        if (old !== value) {
            (old as? RememberObserver)?.onForgotten()
            (value as? RememberObserver)?.onRemembered()
        }
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != EMPTY && old == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Int) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)
    fun changed(value: Float) = changed(value as Any?)
    fun changed(value: Boolean) = changed(value as Any?)
    fun changed(value: Double) = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== EMPTY && old === value) return false
        updateRememberedValue(value)
        return true
    }

    // Composition locals

    fun consume(key: Any): Any? {
        for (i in providers.indices.reversed()) {
            val map = providers[i]
            if (map.containsKey(key)) return map[key]
        }
        if (key is HostLocalKey) return key.valueFor(composition.host)
        return (key as? CompositionLocalKey)?.default
    }

    /** Runs [content] with [values] provided to its composition locals. */
    fun provide(values: Map<Any, Any?>, content: () -> Unit) {
        providers.add(values)
        try {
            content()
        } finally {
            providers.removeAt(providers.size - 1)
        }
    }

    fun currentLocalMap(): CompositionLocals = CompositionLocals(providers.flatMap { it.entries }.associate { it.key to it.value })

    // The renamed names of the members above.
    fun V(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun shouldCompose(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun shouldRun(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun shouldRender(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun Y() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()
    fun skipCurrentGroup() = skipToGroupEnd()
    fun Q() = rememberedValue()
    fun nextSlot() = rememberedValue()
    fun n0(value: Any?) = updateRememberedValue(value)
    fun updateSlot(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?) = changed(value)
    fun e(value: Any?) = changed(value)
    fun e(value: Long) = changed(value)
    fun d(value: Int) = changed(value)
    fun c(value: Float) = changed(value)
    fun g(value: Boolean) = changed(value)
    fun changedInt(value: Int) = changed(value)
    fun changedLong(value: Long) = changed(value)
    fun changedFloat(value: Float) = changed(value)
    fun changedBoolean(value: Boolean) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun e0(key: Int) = startGroup(key)
    fun q(isNode: Boolean) = end(isNode)
    fun h0() = startNode()
    fun k(factory: () -> Any?) = createNode(factory)
    fun q0() = useNode()
    fun reuseNode() = useNode()
    fun f0(key: Int) = startRestartGroup(key)
    fun u(): RestartScope? = endRestartGroup()
    fun a0() = startDefaults()
    fun r() = endDefaults()
    fun C() = getDefaultsInvalid()
    fun j(key: Any) = consume(key)
    fun readLocal(key: Any) = consume(key)
    fun read(key: Any) = consume(key)
    fun l() = currentLocalMap()
    fun currentLocals() = currentLocalMap()
    fun localMap() = currentLocalMap()
    fun currentCompositionLocalMap() = currentLocalMap()
    fun currentSnapshot() = currentLocalMap()

    companion object {
        /** The marker of a slot that holds nothing yet. */
        @JvmField val EMPTY: Any = EmptySentinel

        /** The composer of the composition that is running, for composables written as plain Kotlin. */
        @JvmStatic var current: ComposerScope? = null
    }
}

open class ComposeContext internal constructor(composition: Composition) : ComposerScope(composition)

open class Composer internal constructor(composition: Composition) : ComposeContext(composition) {
    /** Composes a movable content here with its parameter (this runtime keeps no locals apart). */
    @Suppress("UNCHECKED_CAST")
    fun insertMovableContent(content: Any?, locals: Any?, parameter: Any?, force: Boolean) {
        (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(parameter, this, 0)
    }

    /** The slot table the inspector reads (see SlotTable: this runtime keeps none). */
    @JvmField val slotTable = SlotTable()

    /** The composition context the inspector reports. */
    @JvmField val C: Any? = composition

    /** The inspector's entries of this composer: none. */
    fun J(): List<Any?> = emptyList()
}

open class UiComposer internal constructor(composition: Composition) : Composer(composition)

/** The composer that runs a composition; see [ComposerScope]. */
class kd3 internal constructor(composition: Composition) : UiComposer(composition)

/** The composition locals in force at a node, under the names the code reads them by. */
class CompositionLocals(val values: Map<Any, Any?>) : LocalMap, LocalValueMap, LocalsMap, ResultRow, p66, Snapshot

interface LocalMap
interface LocalValueMap
interface LocalsMap
interface ResultRow
interface p66
interface Snapshot

/** A restart scope; this runtime makes none (see [ComposerScope.endRestartGroup]). */
open class cr6 {
    @JvmField var d: Any? = null

    /** Tells the scope it was dropped by its composition (RecomposeScopeImpl.release): it forgets its block. */
    open fun c() {
        d = null
    }
}

open class ScopeUpdate : cr6() {
    @JvmField var block: Any? = null
    /** Who dispatches this update when asked. */
    @JvmField var dispatcher: UpdateDispatcher? = null

    fun setBlock(value: Any?) {
        block = value
    }

    /** Runs the update's block. */
    @Suppress("UNCHECKED_CAST")
    fun apply() {
        (block as? () -> Any?)?.invoke()
    }
}

class RestartScope : ScopeUpdate()
