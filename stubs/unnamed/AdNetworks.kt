/*
 * Stand-in for the ad networks' SDK start (InMobi, LevelPlay; not served): the SDKs report ready
 * once started, and the stand-in SDKs start at once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class AdNetworks : ReadinessChecker {
    private val started = AtomicBoolean(false)

    fun start(): AdNetworks = apply { started.set(true) }

    override fun isReady(): Boolean = started.get()
}
