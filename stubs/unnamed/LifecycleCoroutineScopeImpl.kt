/* Stand-in for kotlinx.coroutines' CoroutineScope(context) scope under the renamed name LifecycleCoroutineScopeImpl (see CoroutineLauncher.getOrCreateLifecycleScope). */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LifecycleCoroutineScopeImpl(override val coroutineContext: CoroutineContext) : CoroutineScope
