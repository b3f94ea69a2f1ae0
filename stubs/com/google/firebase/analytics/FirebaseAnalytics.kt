/* Stand-in for Firebase Analytics (not served): the events the app logs, kept in order (a is its measurement client). */
package com.google.firebase.analytics

class FirebaseAnalytics private constructor() {
    /** The measurement client (zzdf) the compiled code logs through. */
    @JvmField val a = Measurement()

    /** An event logged: its name and parameters. */
    data class Event(val name: String, val params: android.os.Bundle)

    class Measurement {
        val events = java.util.Collections.synchronizedList(ArrayList<Event>())

        /** logEvent(name, params). */
        fun zzh(name: String, params: android.os.Bundle) {
            events.add(Event(name, params))
        }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic fun getInstance(context: android.content.Context): FirebaseAnalytics = instance
    }
}
