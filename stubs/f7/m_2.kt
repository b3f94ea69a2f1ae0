/* Stand-in for a renamed Firebase Messaging lambda class f7.m_2 (not served): (messaging, source, 0) is the token request run on the init executor, which completes source with the messaging's token. */
package f7

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

class m_2(private val messaging: FirebaseMessaging, private val source: TaskCompletionSource<String>, private val kind: Int) : Runnable {
    override fun run() {
        try {
            source.trySetResult(messaging.token)
        } catch (e: Exception) {
            source.trySetException(e)
        }
    }
}
