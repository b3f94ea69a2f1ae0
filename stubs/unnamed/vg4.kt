/* Stand-in for a compiled lambda under the renamed name vg4: kind 10 pairs each value with [owner] (kotlin.Pair as y26). */
package unnamed

class vg4(private val owner: Any?, private val kind: Int) : tb3 {
    override fun invoke(value: Any?): Any? = y26(owner, value)
}
