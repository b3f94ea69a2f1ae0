/* Stand-in for Compose's DrawScope under the renamed name yf4 (b: its unspecified size). */
package unnamed

open class yf4 {
    companion object {
        @JvmField val b: Long = 0L
    }
}
