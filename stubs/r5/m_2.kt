/*
 * Stand-in for Crashlytics internals (firebase-crashlytics, not served), the part the code reaches
 * through n5.d.a().a.g: the core (CrashlyticsCore) holding the controller (g), whose e is its
 * background worker (w(task) runs the task on one background thread); r5.m_2(controller,
 * timestamp, error, thread) is the renamed task that records a non-fatal exception, which goes to
 * the log here (nothing is sent).
 */
package r5

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashlyticsCore {
    @JvmField val g = CrashlyticsController()
}

class CrashlyticsController {
    @JvmField val e = CrashlyticsWorker()
}

class CrashlyticsWorker {
    private val executor: ExecutorService =
        Executors.newSingleThreadExecutor { r -> Thread(r, "Crashlytics Exception Handler").apply { isDaemon = true } }

    /** Runs [task] on the worker's thread. */
    fun w(task: Runnable) {
        executor.execute(task)
    }
}

class m_2(
    private val controller: CrashlyticsController,
    private val timestamp: Long,
    private val error: Throwable,
    private val thread: Thread,
) : Runnable {
    override fun run() {
        Log.e("Crashlytics", "non-fatal on ${thread.name} at $timestamp", error)
    }
}
