/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served):
 * c() is getInstance(), f its init executor (one background thread). Without Firebase the push
 * token is one made for this process (fcm-<random>), as f7.m_2 hands it to a token request.
 */
package com.google.firebase.messaging

import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseMessaging private constructor() {
    @JvmField val f: Executor = Executors.newSingleThreadExecutor { r -> Thread(r, "Firebase-Messaging-Init").apply { isDaemon = true } }

    /** The push token of this install. */
    val token: String by lazy { "fcm-" + UUID.randomUUID() }

    /** The topics this install gets messages of. */
    val topics: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** subscribeToTopic: without Firebase the topic is only recorded. */
    fun subscribeToTopic(topic: String) { topics += topic }

    /** unsubscribeFromTopic. */
    fun unsubscribeFromTopic(topic: String) { topics -= topic }

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun c(): FirebaseMessaging = shared

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
