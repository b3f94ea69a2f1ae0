package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body chosen by kind, with the values it captured. Kind 22 is the email sign-in's
 * check: the code ([second]) goes to the server with the username ([third], null before the
 * username step) for the [OtpViewModel] in [first] (see OtpViewModel.verify).
 */
class CoroutineTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> (first as OtpViewModel).verify(second as String, third as String?)
            else -> throw IllegalArgumentException("No coroutine body of kind $kind")
        }
    }
}
