/*
 * Stand-in for ComposeUiNode.Companion's node constructor and setters under the renamed holder
 * CommonKt: each is the one of z91 (LayoutNodes.kt).
 */
package unnamed

object CommonKt {
    @JvmField val CONSTRUCTOR: ColorKey = z91.b
    @JvmField val SET_MEASURE_POLICY: NodeSetter = z91.f
    @JvmField val SET_LOCALS: NodeSetter = z91.e
    @JvmField val SET_KEY_HASH: NodeSetter = z91.g
    @JvmField val ON_ATTACH: NodeSetter = z91.h
    @JvmField val SET_MODIFIER: NodeSetter = z91.d
}
