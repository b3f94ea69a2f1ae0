/*
 * Stand-in for a merged static helper class under the renamed name f23 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * Modifier.shadow(elevation, shape) under the name Z, an element that only a renderer would read;
 * kotlinx.coroutines' Flow.distinctUntilChanged (A), transformLatest (f0) and stateIn (d0).
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

object f23 {
    @JvmStatic
    fun Z(modifier: ModifierBase, elevation: Float, shape: Any?): Modifiers = modifier.then(ModifierElement("shadow", elevation, shape))

    /** kotlinx.coroutines' Flow.distinctUntilChanged. */
    @JvmStatic
    fun <T> A(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> = flow.distinctUntilChanged()

    /** Flow.transformLatest: [transform] runs for each value, cancelled when a newer one comes (mapLatest passes an f33). */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun f0(flow: kotlinx.coroutines.flow.Flow<*>, transform: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Any?) -> Unit): kotlinx.coroutines.flow.Flow<Any?> =
        flow.transformLatest { transform(this, it) }

    /** Flow.stateIn(scope, started, initialValue), answering the read-only state flow (see StateFlowKit.kt). */
    @JvmStatic
    fun d0(flow: kotlinx.coroutines.flow.Flow<*>, scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initial: Any?): iq6<Any?> =
        ReadonlyStateFlow(flow.stateIn(scope, started, initial))
}
