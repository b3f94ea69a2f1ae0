/*
 * Stand-in for a renamed static helper class under the name HashCombiner: one step of a data
 * class's generated hashCode, the same step as HashCodeUtil.combine under another name.
 */
package unnamed

object HashCombiner {
    /** (hash + value.hashCode()) * multiplier, a null value counting 0. */
    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Any?): Int = HashCodeUtil.combine(hash, multiplier, value)
}
