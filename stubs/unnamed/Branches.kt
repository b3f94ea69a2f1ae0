/* Stand-in for Kotlin's NoWhenBranchMatchedException under the renamed holder Branches (noMatch throws it). */
package unnamed

object Branches {
    @JvmStatic fun noMatch(): Nothing = throw kotlin.NoWhenBranchMatchedException()
}
