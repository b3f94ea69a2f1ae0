/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics under the renamed name n5.d
 * (Firebase is not served): a() is getInstance(), b(message) is log(message), a breadcrumb that
 * goes to the log here; a its core (see r5/m_2.kt).
 */
package n5

import android.util.Log

class d private constructor() {
    /** Its core (CrashlyticsCore), whose g is the controller that records non-fatal exceptions (r5.kt). */
    @JvmField val a = r5.CrashlyticsCore()

    /** log(message): a breadcrumb kept with the next report. */
    fun b(message: String) {
        Log.i("Crashlytics", message)
    }

    companion object {
        private val instance = d()

        /** getInstance() */
        @JvmStatic
        fun a(): d = instance
    }
}
