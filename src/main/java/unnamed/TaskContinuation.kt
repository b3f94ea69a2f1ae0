/*
 * Runs one suspending task on a value chosen by kind: a cleanup, a plain suspend action, a data
 * load, storing a cached video duration, or waiting until a request is answered.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TaskContinuation(val value: Any, val kind: Int) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                (value as CleanupTarget).cleanUp()
                return Unit
            }

            1 -> return (value as SuspendAction).invoke()
            2 -> return (value as DataLoader).load()
            3 -> {
                (value as CacheTask).let { task ->
                    task.prepare()
                    // A null entry stores nothing, but the task is still marked finished.
                    val pair = task.currentEntry()
                    if (pair != null) {
                        val videoId = pair.first as String
                        val duration = (pair.second as DurationValue).value
                        task.target?.let { target ->
                            val model = target as DefaultTaskTarget
                            // Nothing to store without an id or with an empty duration.
                            if (videoId.isNotEmpty() && !DurationValue.isZero(duration)) {
                                val entity = VideoDurationKey(duration, null, model, videoId)
                                // withContext runs the store on the target's context and suspends
                                // here until it completes.
                                withContext(model.context, ZoneLoader(model, entity, null))
                            }
                        }
                    }
                    task.finished = true
                    return Unit
                }
            }

            else -> {
                val request = value as Request
                // After showing the controller, the coroutine stays suspended. It resumes only
                // when the continuation saved on the request is resumed, and cancelling the
                // coroutine ends the wait.
                suspendCancellableCoroutine<Unit> { pendingRequest ->
                    @Suppress("UNCHECKED_CAST")
                    (request.controller.isShowing as MutableState<Boolean>).value = true
                    request.continuation = pendingRequest
                }
                return Unit
            }
        }
    }
}
