package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The account sync MultiStepAction 0 launches: the backup ([backup] true: [backupCall]) or the
 * restore ([restoreCall]), suspend calls (SyncRepository's); then the progress is full, the
 * status SUCCESS or FAILED, and the message the server's answer or why it failed.
 */
class SyncLaunchBlock(
    private val backup: Boolean,
    private val backupCall: Invokable,
    private val restoreCall: Invokable,
    private val message: StateCell<Any?>,
    private val progress: StateCell<Any?>,
    private val status: StateCell<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val call = (if (backup) backupCall else restoreCall) as suspend () -> Any?
        val result = runCatching { call() }
        progress.value = 1.0f
        status.value = if (result.isSuccess) SyncStatus.SUCCESS else SyncStatus.FAILED
        message.value = result.fold({ it as? String }, { it.message })
    }
}
