/* Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed name UiNodeOps (see LayoutNodes.kt). */
package unnamed

object UiNodeOps {
    @JvmField val factory: ColorKey = z91.b
    @JvmField val setPolicy: NodeSetter = z91.f
    @JvmField val setLocals: NodeSetter = z91.e
    @JvmField val setKeyHash: NodeSetter = z91.g
    @JvmField val attach: NodeSetter = z91.h
    @JvmField val setModifier: NodeSetter = z91.d
}
