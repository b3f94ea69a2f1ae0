/* Stand-in for androidx.compose.runtime's state functions under the renamed class name `d`. */
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

object d {
    @JvmStatic fun k(value: Any?) = mutableStateOf(value)
    /**
     * Ignores policy and compares values by equals, unlike Compose's mutableStateOf(value,
     * policy), which compares them by that policy.
     */
    @JvmStatic fun j(value: Any?, policy: Any?) = mutableStateOf(value)
    @JvmStatic fun g(value: Int) = mutableIntStateOf(value)
    @JvmStatic fun h(value: Long) = mutableLongStateOf(value)
    @JvmStatic fun f(value: Float) = mutableFloatStateOf(value)
    @JvmStatic fun d(calculation: () -> Any?) = derivedStateOf { calculation.invoke() }
    @JvmStatic fun b(flow: StateFlow<*>, composer: Any?) = flow.collectAsState()
    @JvmStatic fun l(value: Any?, composer: Any?) = rememberUpdatedState(value)
}
