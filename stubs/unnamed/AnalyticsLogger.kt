/*
 * Stand-in for firebase-messaging's NotificationParams under the renamed name AnalyticsLogger: the
 * notification part of a push message's bundle, the "gcm.n." keys ("gcm.n.e" is "1" when there is
 * one).
 */
package unnamed

import android.os.Bundle

class AnalyticsLogger(private val bundle: Bundle) {
    fun getString(key: String): String? = bundle.getString("gcm.n.$key")

    companion object {
        @JvmStatic fun isNotificationBundle(bundle: Bundle): Boolean = bundle.getString("gcm.n.e") == "1"
    }
}
