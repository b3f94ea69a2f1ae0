/*
 * Stand-in for a renamed static helper class under the name PropertyHolder: one step of a data
 * class's generated hashCode over an int, the same step as m34.e under another name.
 */
package unnamed

object PropertyHolder {
    /** (hash + Integer.hashCode(value)) * multiplier. */
    @JvmStatic fun mixHash(value: Int, hash: Int, multiplier: Int): Int = m34.e(value, hash, multiplier)
}
