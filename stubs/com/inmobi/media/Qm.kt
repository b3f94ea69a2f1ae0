/*
 * Stand-in for a renamed class of the InMobi SDK (not served) under the name Qm: the listener relay
 * of an ad unit, whose a(relay, value) steps hand a load result, a message, an event, the ad's extras
 * or a failed request's status to what the relay holds.
 */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus

class Qm {
    @JvmField val received = ArrayList<Any>()

    companion object {
        @JvmStatic fun a(relay: Qm, info: AdMetaInfo) = relay.received.add(info)
        @JvmStatic fun a(relay: Qm, message: String) = relay.received.add(message)
        @JvmStatic fun a(relay: Qm, event: o2) = relay.received.add(event)
        @JvmStatic fun a(relay: Qm, extras: Map<*, *>) = relay.received.add(extras)
        @JvmStatic fun a(relay: Qm, status: InMobiAdRequestStatus) = relay.received.add(status)
    }
}
