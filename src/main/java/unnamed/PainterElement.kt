/*
 * Holds the settings for drawing a painter as a value: e() builds a fresh x26 node from them, g()
 * copies them onto an existing node, and equals and hashCode let two elements with equal values
 * count as the same. The node flag p is always set to true, which toString reports as
 * sizeToIntrinsics.
 */
package unnamed

private class PainterElement(
    val painter: v26,
    val alignment: ia,
    val contentScale: sg1,
    val alpha: Float,
    val colorFilter: lh0?
) : be5<x26>() {
    override fun e(): x26 {
        val node = x26()
        node.o = painter
        // p is fixed to true here and in g, and hashCode and toString both use the constant true
        // for it.
        node.p = true
        node.q = alignment
        node.r = contentScale
        node.s = alpha
        node.t = colorFilter
        return node
    }

    override fun equals(
        other: Any?
    ) = this === other || other is PainterElement &&
        painter == other.painter &&
        alignment == other.alignment &&
        contentScale == other.contentScale &&
        alpha.compareTo(other.alpha) == 0 &&
        colorFilter == other.colorFilter

    override fun g(
        node: x26
    ) {
        // A redraw is only needed when the intrinsic size handling changes.
        val invalidateRequired = !node.p ||
            !yl7.a(node.o.h(), painter.h())

        // The check above must read node.o before this line overwrites it, since it compares the
        // old painter's h() with the new one's.
        node.o = painter
        node.p = true
        node.q = alignment
        node.r = contentScale
        node.s = alpha
        node.t = colorFilter

        // vp1.H runs only when the check is true, while fz3.v runs on every update.
        if (invalidateRequired) {
            vp1.H(node)
        }
        fz3.v(node)
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, in the order toString prints them, with
        // the constant true used for p.
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString() = buildString {
        append("PainterElement(")
        append("painter=")
        append(painter)
        append(", ")

        append("sizeToIntrinsics=")
        append(true)
        append(", ")

        append("alignment=")
        append(alignment)
        append(", ")

        append("contentScale=")
        append(contentScale)
        append(", ")

        append("alpha=")
        append(alpha)
        append(", ")

        append("colorFilter=")
        append(colorFilter)
        append(')')
    }
}
