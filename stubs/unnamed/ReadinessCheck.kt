/* Stand-in for a readiness test under the renamed name ReadinessCheck. */
package unnamed

fun interface ReadinessCheck {
    fun isReady(): Boolean
}
