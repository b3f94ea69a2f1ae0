/*
 * Stand-in for firebase-messaging's NotificationParams under the renamed name AnalyticsLogger: the
 * notification part of a push message's bundle, the "gcm.n." keys ("gcm.n.e" is "1" when there is
 * one); made by another owner, a listener whose preferences it keeps.
 */
package unnamed

import android.os.Bundle

class AnalyticsLogger(private val bundle: Bundle) {
    /** As a listener of a window layout holder (kind 1) or a preference store: its values kept in a bundle of its own. */
    constructor(owner: Any?, kind: Int) : this(Bundle())

    fun setBooleanPreference(key: String, value: Boolean) = bundle.putBoolean(key, value)

    fun getString(key: String): String? = bundle.getString("gcm.n.$key")

    companion object {
        @JvmStatic fun isNotificationBundle(bundle: Bundle): Boolean = bundle.getString("gcm.n.e") == "1"
    }
}
