/*
 * Stand-in for Compose foundation's MutatorMutex under renamed names (R8 merged its mutate body
 * into DownloadWorkerTask): WorkerRegistry is the mutex (its current mutator [activeEntry] and its
 * lock [gate]), QueueItem a MutatePriority, QueueEntry a Mutator (a priority and the job it runs
 * in), PendingItem the Job and DefaultKeys.contextKey the Job's context key.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias PendingItem = Job

object DefaultKeys {
    @JvmField val contextKey: CoroutineContext.Key<Job> = Job
}

/** MutatePriority: a mutation of a higher priority interrupts a running one of a lower or equal one. */
enum class QueueItem { Default, UserInput, PreventUserInput }

/** A mutation: its priority and the job it runs in. */
class QueueEntry(@JvmField val priority: QueueItem, @JvmField val job: PendingItem) {
    fun canInterrupt(other: QueueEntry) = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

class WorkerRegistry {
    @JvmField val activeEntry = AtomicReference<QueueEntry?>(null)
    @JvmField val gate = Gate()

    /** The mutex the mutations run under, one at a time. */
    class Gate {
        private val mutex = Mutex()

        suspend fun enter() = mutex.lock()

        fun finish(owner: Any?) = mutex.unlock(owner)
    }

    companion object {
        /** Makes [entry] the current mutation, cancelling the one it interrupts; one it can't interrupt cancels [entry]'s. */
        @JvmStatic
        fun register(owner: WorkerRegistry, entry: QueueEntry) {
            while (true) {
                val current = owner.activeEntry.get()
                if (current != null && !entry.canInterrupt(current)) throw CancellationException("Current mutation had a higher priority")
                if (owner.activeEntry.compareAndSet(current, entry)) {
                    current?.cancel()
                    return
                }
            }
        }
    }
}
