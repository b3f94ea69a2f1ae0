/*
 * Stand-in for firebase-messaging's RemoteMessage (not served): a push message as its wire bundle
 * (a), with its data map (the bundle's string values whose keys are not the push service's own,
 * "google." and "gcm." ones) and its notification part (c, read from the bundle's "gcm.n." keys
 * when first asked for).
 */
package com.google.firebase.messaging

import android.os.Bundle
import unnamed.NotificationData

class RemoteMessage(@JvmField val a: Bundle) {
    @JvmField var c: NotificationData? = null

    val data: Map<String, String>
        get() = HashMap<String, String>().also { map ->
            for (key in a.keySet()) {
                val value = a.get(key)
                if (value is String && !key.startsWith("google.") && !key.startsWith("gcm.") && key != "from") map[key] = value
            }
        }
}
