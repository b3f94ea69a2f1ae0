/*
 * Stand-in for firebase-messaging's FirebaseMessagingService (not served): the service the push
 * client hands each message (onMessageReceived) and each new token (onNewToken) to. Without Firebase
 * nothing delivers them but a caller of these methods (the start's push command).
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
