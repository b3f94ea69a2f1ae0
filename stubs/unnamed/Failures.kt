/* Stand-in for Kotlin's NoWhenBranchMatchedException throw under the renamed name Failures. */
package unnamed

object Failures {
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** An operation the caller does not support (UnsupportedOperationException). */
    @JvmStatic fun unsupportedOperation(): Nothing = throw UnsupportedOperationException()
}
