/*
 * Stand-in for a merged static helper class under the renamed name lf3 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * Modifier.clip(shape) under the name b0 (see Clipping).
 */
package unnamed

object lf3 {
    /** The cached Icons.AutoMirrored.Outlined.Reply, built on first use by its caller. */
    @JvmField var L: xv3? = null

    @JvmStatic
    fun b0(modifier: ModifierBase, shape: Any?): Modifiers = Clipping.clip(modifier, shape)
}
