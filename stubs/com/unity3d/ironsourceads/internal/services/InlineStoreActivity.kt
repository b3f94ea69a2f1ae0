/*
 * Stand-in for the ironSource SDK's InlineStoreActivity (not served): b hands the values its store
 * page sent to the listener.
 */
package com.unity3d.ironsourceads.internal.services

import com.ironsource.w5

object InlineStoreActivity {
    @JvmStatic fun b(values: Map<*, *>, listener: w5) = listener.onValues(values)
}
