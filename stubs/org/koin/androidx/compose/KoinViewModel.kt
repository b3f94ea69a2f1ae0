/* Stand-in for koin-androidx-compose's koinViewModel (not served): the view model from the started Koin, remembered by the composition. */
package org.koin.androidx.compose

import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> koinViewModel(): T = remember { GlobalContext.get().get(T::class) }
