/*
 * Describes a shadow layer as a Compose modifier element: create builds a ShadowNode around a
 * GraphicsLayerScope made from this element, and update builds a fresh scope for an existing node.
 * equals and hashCode cover the same five fields, so an element with unchanged values matches the
 * previous one.
 */
package unnamed

class ShadowGraphicsLayerElement(val elevation: Float, val shape: ContentColor, val clip: Boolean, val ambientColor: Long, val spotColor: Long) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val block = GraphicsLayerScope(this, 3)
        return ShadowNode(block)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ShadowGraphicsLayerElement) {
                return DefaultTime.areEqual(elevation, other.elevation) && shape == other.shape && clip == other.clip &&
                    ColorUtils.colorEquals(ambientColor, other.ambientColor) && ColorUtils.colorEquals(spotColor, other.spotColor)
            }
            return false
        }
        return true
    }

    override fun update(node: ModifierNode) {
        val shadowNode = node as ShadowNode
        val block = GraphicsLayerScope(this, 3)
        shadowNode.layerBlock = block
        // The new block reaches the wrapped coordinator's layer only while the node is attached;
        // otherwise only layerBlock changes.
        if (shadowNode.node.isAttached) {
            val wrapped = ModifierNodeUtils.requireCoordinator(shadowNode, 2).wrapped
            wrapped?.updateLayerBlock(block, true)
        }
    }

    override fun hashCode(): Int {
        return HashCodeUtil.hashLong(HashCodeUtil.hashBoolean((shape.hashCode() + elevation.hashCode() * 31) * 31, 31, clip), 31, ambientColor) + spotColor.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("ShadowGraphicsLayerElement(elevation=")
        builder.append(DefaultTime.describe(elevation))
        builder.append(", shape=")
        builder.append(shape)
        builder.append(", clip=")
        builder.append(clip)
        builder.append(", ambientColor=")
        // appendColor writes ambientColor followed by the spotColor label; the spotColor value
        // itself is appended on the next line.
        HashCodeUtil.appendColor(ambientColor, ", spotColor=", builder)
        return builder.append(ColorUtils.describe(spotColor)).append(')').toString()
    }
}
