/*
 * Stand-in for a merged static helper class under the renamed name m34 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * string concatenation of a prefix and an int (i), one step of a data class's hashCode over an int
 * (e), and the compiled tail of a layout that ends its
 * node and adds a spacer below it (w, see LayoutHelpers.endAndSpace).
 */
package unnamed

object m34 {
    /** The builder with [value] and [end] appended, as text. */
    @JvmStatic fun p(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    /** (hash + Integer.hashCode(value)) * multiplier: one step of a data class's hashCode. */
    @JvmStatic fun e(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /** [prefix] + [value]. */
    @JvmStatic
    fun i(value: Int, prefix: String?): String = (prefix ?: "null") + value

    /** Ends the open node group and adds a Spacer of [height] below it. */
    @JvmStatic
    fun w(composer: ComposerScope, isNode: Boolean, modifier: ModifierBase?, height: Float, composer2: ComposerScope) =
        LayoutHelpers.endAndSpace(composer, isNode, modifier, height, composer2)
}
