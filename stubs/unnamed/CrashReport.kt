/*
 * Stand-in for the Facebook SDK's crash report (InstrumentData, not served) under the renamed name
 * CrashReport: send() would upload it; without the SDK it is logged.
 */
package unnamed

import android.util.Log

class CrashReport(private val error: Throwable, private val feature: ErrorFeature) {
    fun send() {
        Log.w("AnimApp", "Crash report ($feature)", error)
    }
}
