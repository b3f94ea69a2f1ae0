/*
 * Hands fling velocities to nested-scroll nodes: pre-fling goes to parent.Q0(), post-fling goes
 * there or, when that is null, to fallback, and any missing node gives bv8(0L).
 */
package unnamed

internal class NestedFlingHelper {

    var parent: zm5? = null

    var fallback: zm5? = null

    var scope: gj1? = null

    val coroutineScope: gj1
        get() {
            return scopeSupplier() ?: run {
                throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            }
        }

    /**
     * coroutineScope calls this on every access, so setting scope later or swapping the lambda
     * changes what it returns, and a null result throws.
     */
    var scopeSupplier: () -> gj1? = { scope }

    suspend fun dispatchPreFling(available: Long): bv8 {
        return parent?.Q0()?.e0(available)
            ?: bv8(0L)
    }

    // The fallback node only takes over while the parent has no child node.
    suspend fun dispatchPostFling(consumed: Long, available: Long): bv8 {
        if (parent?.Q0() == null) {
            return fallback?.z0(consumed, available)
                ?: bv8(0L)
        }
        return parent?.Q0()?.z0(consumed, available)
            ?: bv8(0L)
    }
}
