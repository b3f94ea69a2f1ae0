/*
 * Stand-in for media3's NetworkTypeObserver under the renamed name ConnectivityCallback: the network
 * type it was last told (updateNetworkType), in media3's codes.
 */
package unnamed

open class ConnectivityCallback {
    @JvmField @Volatile var networkType = 0

    open fun updateNetworkType(type: Int) {
        networkType = type
    }
}
