/* Stand-in for Kotlin's NoWhenBranchMatchedException throw under the renamed name Failures. */
package unnamed

object Failures {
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}
