/* Stand-in for a merged renamed lambda class androidx.media3.exoplayer.l_2 (R8 put an OnCompleteListener under this name): the listener of the push token request, which logs the token or the failure. */
package androidx.media3.exoplayer

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class l_2 : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) Log.d("FCM", "token: " + task.result)
        else Log.w("FCM", "Fetching FCM registration token failed", task.exception)
    }
}
