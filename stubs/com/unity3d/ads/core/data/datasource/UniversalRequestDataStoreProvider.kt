/* Stand-in for Unity Ads' UniversalRequestDataStoreProvider (not served; ads are not rebuilt): b is its datastore's corruption handler, which starts the store over empty. */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.CorruptionException

class UniversalRequestDataStoreProvider {
    companion object {
        @JvmStatic fun b(error: CorruptionException): Any = emptyMap<String, Any?>()
    }
}
