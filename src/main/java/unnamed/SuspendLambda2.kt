package unnamed

import com.calbetor.animapp.firebase.MyFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend body chosen by kind: 16, the push service's ([owner]) work for a push that clears the
 * link actions (type 22), drops the stored code actions (the actions the server sets for the app),
 * so that the next read asks the server for them again.
 */
class SuspendLambda2(private val owner: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> (owner as MyFirebaseMessagingService).appContainer.host.prefs.remove("code_actions")
            else -> throw IllegalArgumentException("No suspend body of kind $kind")
        }
    }
}
