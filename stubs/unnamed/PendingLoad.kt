/* Stand-in for a single-flight load under the renamed name PendingLoad: the job in its slot. */
package unnamed

class PendingLoad {
    @JvmField val pendingJob = java.util.concurrent.atomic.AtomicReference<Any?>(null)
}
