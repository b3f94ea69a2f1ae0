package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device has a network: Unknown until the first answer arrives. */
sealed interface NetworkStatus {
    object Unknown : NetworkStatus
    object Online : NetworkStatus
    object Offline : NetworkStatus
}

/**
 * Watches the default network. [status] starts with what the device has now and follows each
 * change for as long as it is collected.
 */
class NetworkMonitor(private val context: Context) {
    val status: Flow<NetworkStatus> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.Online)
            }

            override fun onLost(network: Network) {
                trySend(NetworkStatus.Offline)
            }
        }
        trySend(if (manager.activeNetwork != null) NetworkStatus.Online else NetworkStatus.Offline)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
