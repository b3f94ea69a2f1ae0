package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The sync MultiStepAction 0 launches before a sign-out: its outcome ([success]) goes to
 * [onSuccess] or [onFailure], and the progress ([progress]) is then full. Its other steps are not
 * in the first commit.
 */
class SyncLaunchBlock(
    private val success: Boolean,
    private val onSuccess: Invokable,
    private val onFailure: Invokable,
    private val session: StateCell<Any?>,
    private val progress: StateCell<Any?>,
    private val status: StateCell<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (success) onSuccess.invoke(session.value) else onFailure.invoke(status.value)
        progress.value = 1.0f
    }
}
