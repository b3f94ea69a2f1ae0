/* Stand-in for koin-compose's koinInject (not served): the instance from the started Koin, remembered by the composition. */
package org.koin.compose

import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> koinInject(): T = remember { GlobalContext.get().get(T::class) }
