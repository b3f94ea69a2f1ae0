/* Stand-in for Compose's internal argument checks under the renamed name ArgumentChecks (a failed require). */
package unnamed

object ArgumentChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
