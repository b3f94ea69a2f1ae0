/*
 * Stand-ins for the library names the download job (DownloadUserInitiatedJobService) uses under
 * renamed names: zb4 (koin's KoinComponent), ls7 (kotlinx.coroutines' Job), ti4
 * (LazyThreadSafetyMode), ez1 (Dispatchers), i40 (media3's NotificationUtil), ua2 (media3's
 * DownloadManager, the members the job reads; DownloadTask is it) and JobScope, the scope
 * CoroutineScope(context) gives (bv7.e), whose launch answers the job under its renamed name.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** KoinComponent under a renamed name. */
interface zb4 : KoinHolder

/** Job under a renamed name (TaskJobImpl is one). */
@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
interface ls7 : Job

/** LazyThreadSafetyMode under a renamed name: the same enum as LazyMode. */
typealias ti4 = LazyMode

/** Dispatchers under a renamed name: c is Dispatchers.IO. */
object ez1 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}

/** media3's NotificationUtil. */
object i40 {
    /** createNotificationChannel(context, id, nameResourceId): a channel of low importance (from Android 8). */
    @JvmStatic
    fun o(context: Context, id: String, nameResourceId: Int) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(id, context.getString(nameResourceId), NotificationManager.IMPORTANCE_LOW))
    }
}

/**
 * media3's DownloadManager, the members the download job reads: d its listeners, c(paused) pauses
 * or resumes its downloads, l its current downloads, j the requirements not met (none here), f the
 * messages not handled yet and e the downloads running.
 */
interface ua2 {
    val d: MutableSet<DownloadTask.Listener>
    fun c(paused: Boolean)
    val l: List<DownloadEntry>
    val j: Int
    val f: Int
    val e: Int
}

/** The scope CoroutineScope(context) gives (a ContextScope); its launch answers the job as ls7. */
class JobScope(override val coroutineContext: CoroutineContext) : gp0, AppScope {
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): TaskJobImpl = TaskJobImpl((this as CoroutineScope).launch(context, start, block))
}
