/*
 * Stand-in for media3's API 31 network type refinement (the telephony display-info listener) under
 * the renamed name NetworkTypeHelper: without telephony here, the 4G type (5) stands.
 */
package unnamed

import android.content.Context

object NetworkTypeHelper {
    @JvmStatic fun update(context: Context, callback: ConnectivityCallback) = callback.updateNetworkType(5)
}
