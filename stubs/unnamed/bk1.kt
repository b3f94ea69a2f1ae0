/* Stand-in for Crashlytics' CrashlyticsCore under the renamed name bk1: its workers (o) and the breadcrumbs logged. */
package unnamed

class bk1 {
    @JvmField val o = CrashlyticsWorkers()
    val logs = java.util.Collections.synchronizedList(ArrayList<String>())

    /** CrashlyticsWorkers: the worker (b) its tasks run on. */
    class CrashlyticsWorkers {
        @JvmField val b: nl1 = nl1()
    }
}
