/*
 * Stand-in for FirebaseDynamicLinks (firebase-dynamic-links, not served) under the renamed name
 * b6.a_2: b(app) is getInstance(app), a(intent) is getDynamicLink(intent). A dynamic link here is the
 * intent's https data Uri; the task answers it as PendingDynamicLinkData, or null when the intent
 * has none.
 */
package b6

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** The link a dynamic link opened the app with. */
class PendingDynamicLinkData(@JvmField val link: Uri)

class a_2 private constructor() {
    fun a(intent: Intent?): Task<PendingDynamicLinkData?> {
        val source = TaskCompletionSource<PendingDynamicLinkData?>()
        val data = intent?.data?.takeIf { it.scheme == "https" }
        source.setResult(data?.let { PendingDynamicLinkData(it) })
        return source.task
    }

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun b(app: b5.g_2): a_2 = instance
    }
}
