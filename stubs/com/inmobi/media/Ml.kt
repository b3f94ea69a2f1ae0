/* Stand-in for the InMobi SDK's renamed class Ml (not served; ads are not rebuilt): its compiled lambda a gives the address of an (interface, address) pair. */
package com.inmobi.media

object Ml {
    @JvmStatic fun a(pair: unnamed.y26): Any? = (pair.b as? java.net.InetAddress)?.hostAddress
}
