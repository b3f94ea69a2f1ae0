package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend body chosen by kind (the push service's SuspendLambda 17, named apart from the suspend
 * lambda base of that name): 17, the work for a payment push (type 20), refreshes the signed-in
 * session (session.UserSession: the stored user read again, the subscription state dropped when
 * nobody is signed in).
 */
class ServiceSuspendLambda(private val owner: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> session.UserSession.refresh()
            else -> throw IllegalArgumentException("No suspend body of kind $kind")
        }
    }
}
