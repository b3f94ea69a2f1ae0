/*
 * Stand-in for Cronet's provider and engine (org.chromium.net, from Play Services or the Cronet
 * AAR, not served): no provider is installed here, so getAllProviders gives none and callers fall
 * back to OkHttp.
 */
package org.chromium.net

import android.content.Context

abstract class CronetEngine {
    abstract class Builder {
        abstract fun build(): CronetEngine
    }
}

abstract class CronetProvider {
    abstract fun isEnabled(): Boolean
    abstract fun getName(): String
    abstract fun getVersion(): String
    abstract fun createBuilder(): CronetEngine.Builder

    companion object {
        @JvmStatic
        fun getAllProviders(context: Context): List<CronetProvider> = emptyList()
    }
}
