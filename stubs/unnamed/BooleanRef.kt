/*
 * Stands for Kotlin's Ref.BooleanRef under the renamed name BooleanRef (new BooleanRef(0) starts
 * false): value is the flag it holds.
 */
package unnamed

class BooleanRef(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField var value: Boolean = false
}
