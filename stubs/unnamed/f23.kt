/*
 * Stand-in for a merged static helper class under the renamed name f23 (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * Modifier.shadow(elevation, shape) under the name Z, an element that only a renderer would read.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

object f23 {
    @JvmStatic
    fun Z(modifier: ModifierBase, elevation: Float, shape: Any?): Modifiers = modifier.then(ModifierElement("shadow", elevation, shape))
}

/** kotlinx.coroutines' Flow.distinctUntilChanged under the merged helper f23's name A. */
fun <T> f23.A(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> = flow.distinctUntilChanged()
