/* Stand-in for Crashlytics' CrashlyticsWorker under the renamed name nl1: a(task) runs the task (here, at once). */
package unnamed

class nl1 {
    fun a(task: Runnable) = task.run()
}
