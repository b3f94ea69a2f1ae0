package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** The connectivity service a network callback is registered with. */
class NetworkHolder(context: Context) {
    @JvmField val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
}

/** A network callback that passes on whether a network is there (true on available, false on lost). */
class NetworkCallbackWrapper(private val onChange: (Boolean) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onChange(true)

    override fun onLost(network: Network) = onChange(false)
}
