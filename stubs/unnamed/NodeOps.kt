/* Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed name NodeOps (see LayoutNodes.kt). */
package unnamed

object NodeOps {
    @JvmField val nodeConstructor: ColorKey = z91.b
    @JvmField val setMeasurePolicy: NodeSetter = z91.f
    @JvmField val setLocalMap: NodeSetter = z91.e
    @JvmField val setCompositeKeyHash: NodeSetter = z91.g
    @JvmField val applyOnDeferredChildren: NodeSetter = z91.h
    @JvmField val setModifier: NodeSetter = z91.d
}
