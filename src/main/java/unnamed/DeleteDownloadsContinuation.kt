/*
 * Loads the downloads for one id, removes each one from the download manager by downloadRequestId,
 * runs a DaoStatement on the download database through hh1.S and then calls refresh. kind 0 casts
 * variant to StateHolder2 and uses getDownloads with DaoStatement(id, 10); kind 1 casts it to
 * DownloadsStateHolder and uses getGroupDownloads with DaoStatement(id, 5). label, owner and
 * savedUserId carry progress across the two suspension points, which are the list query and the
 * statement. A Throwable from these steps is caught, and when sy6.a yields an error, it becomes
 * text for the holder's errorMessage.
 */
package unnamed

import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DeleteDownloadsContinuation(
    @JvmField val variant: xz8,
    @JvmField val userId: Int,
    completion: rh1?,
    @JvmField val kind: Int,
) : o08(2, completion), hc3 {

    /**
     * Copy of id saved before the list query suspends; a resume at step 1 reads it back.
     */
    @JvmField
    var savedUserId: Int = 0

    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    /**
     * Holder saved before each suspension; resumes at steps 1 and 2 cast it back to the kind's
     * holder type as target.
     */
    @JvmField
    var owner: xz8? = null

    override fun create(value: Any?, completion: rh1?): rh1 {
        // kind 0 requires variant to be a StateHolder2. Any other kind requires a
        // DownloadsStateHolder and is normalised to 1, so a mismatched variant throws
        // ClassCastException here.
        when (kind) {
            0 -> {
                val continuation = DeleteDownloadsContinuation(variant as StateHolder2, userId, completion, 0)
                continuation.scope = value
                return continuation
            }
            else -> {
                val continuation = DeleteDownloadsContinuation(variant as DownloadsStateHolder, userId, completion, 1)
                continuation.scope = value
                return continuation
            }
        }
    }

    /**
     * Both branches make a fresh frame through create and start it with a successful Result of
     * yo8.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = yo8.a
        val coroutineScope = p1 as gj1?
        val continuation = p2 as rh1?
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as DeleteDownloadsContinuation).invokeSuspend(Result.success(unit))
            else -> (create(coroutineScope, continuation) as DeleteDownloadsContinuation).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed outcome is wrapped by ry6 and a successful one is unwrapped, so on a resume at
        // step 1, value is the list the query delivered.
        var value: Any? = outcome.exceptionOrNull()?.let { ry6(it) } ?: outcome.getOrNull()
        var fallbackMessage = "Unable to delete these downloads right now."
        // id comes from userId on a fresh start and from savedUserId on a resume at step 1.
        var id = userId
        val suspended = COROUTINE_SUSPENDED
        val unit = yo8.a
        when (kind) {
            0 -> {
                val holder = variant as StateHolder2
                val step = label
                lateinit var target: StateHolder2
                // Step 0 starts fresh, 1 resumes after the list query and 2 resumes after the
                // statement; any other label goes to wt.r and returns null.
                when (step) {
                    0 -> b44.I(value)
                    1 -> {
                        id = savedUserId
                        target = owner as StateHolder2
                    }
                    2 -> target = owner as StateHolder2
                    else -> {
                        wt.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The query, the removals, the statement and refresh all run inside this try, so a
                // Throwable from any of them becomes ry6(e) and reaches the error branch below.
                val settled: Any? = try {
                    if (step == 0) {
                        val repository = holder.repository
                        // State is written to fields before the call because a suspension returns
                        // from this method, and a resume rebuilds everything from them.
                        scope = null
                        owner = holder
                        savedUserId = id
                        label = 1
                        value = repository.getDownloads(id, this)
                        if (value === suspended) {
                            return suspended
                        }
                        target = holder
                    } else {
                        b44.I(value)
                    }
                    // A resume at step 2 skips the removals and the statement. Example: a resume
                    // at step 1 with three models calls removeDownload three times, then suspends
                    // at label 2 if hh1.S does.
                    if (step != 2) {
                        for (model in value as List<VideoDownloadModel>) {
                            val manager = target.downloadManager
                            val downloadRequestId = model.downloadRequestId
                            (manager as DownloadManagerImpl).removeDownload(downloadRequestId)
                        }
                        val repository = target.repository
                        scope = null
                        owner = target
                        label = 2
                        val database = repository.database.downloadDao().db
                        val deleted: Any? = hh1.S(this, DaoStatement(id, 10), database, false, true)
                        if ((if (deleted !== suspended) unit else deleted) === suspended) {
                            return suspended
                        }
                    }
                    (target.downloadManager as DownloadManagerImpl).refresh()
                    unit
                } catch (e: Throwable) {
                    ry6(e)
                }
                // The error's own message is used when it is non-null; otherwise the fixed
                // fallback text goes to errorMessage.m. Either way the lambda returns yo8.a.
                val error = sy6.a(settled)
                if (error != null) {
                    val messages = holder.errorMessage
                    val message = error.message
                    if (message != null) {
                        fallbackMessage = message
                    }
                    messages.m(null, fallbackMessage)
                }
                return unit
            }
            else -> {
                val holder = variant as DownloadsStateHolder
                val step = label
                lateinit var target: DownloadsStateHolder
                when (step) {
                    0 -> b44.I(value)
                    1 -> {
                        id = savedUserId
                        target = owner as DownloadsStateHolder
                    }
                    2 -> target = owner as DownloadsStateHolder
                    else -> {
                        wt.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val settled: Any? = try {
                    if (step == 0) {
                        val repository = holder.repository
                        scope = null
                        owner = holder
                        savedUserId = id
                        label = 1
                        value = repository.getGroupDownloads(id, this)
                        if (value === suspended) {
                            return suspended
                        }
                        target = holder
                    } else {
                        b44.I(value)
                    }
                    if (step != 2) {
                        for (model in value as List<VideoDownloadModel>) {
                            val manager = target.downloadManager
                            val downloadRequestId = model.downloadRequestId
                            (manager as DownloadManagerImpl).removeDownload(downloadRequestId)
                        }
                        val repository = target.repository
                        scope = null
                        owner = target
                        label = 2
                        val database = repository.database.downloadDao().db
                        val deleted: Any? = hh1.S(this, DaoStatement(id, 5), database, false, true)
                        if ((if (deleted !== suspended) unit else deleted) === suspended) {
                            return suspended
                        }
                    }
                    (target.downloadManager as DownloadManagerImpl).refresh()
                    unit
                } catch (e: Throwable) {
                    ry6(e)
                }
                val error = sy6.a(settled)
                if (error != null) {
                    val messages = holder.errorMessage
                    val message = error.message
                    if (message != null) {
                        fallbackMessage = message
                    }
                    messages.m(null, fallbackMessage)
                }
                return unit
            }
        }
    }
}
