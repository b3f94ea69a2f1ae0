package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/*
 * The lambdas of the download job (DownloadUserInitiatedJobService).
 */

/**
 * The job's `by inject()` initializers: kind 7 gives the download repository, 8 the download
 * engine, 9 the download scheduler (AppInitializer). [owner] is the injecting component.
 */
class ib0(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val type = when (kind) {
            7 -> DownloadRepository2::class
            8 -> DownloadEngine::class
            else -> AppInitializer::class
        }
        return GlobalContext.get().get<Any?>(type, null, null)
    }
}

/** A statement block of the video_download DAO run on a connection; kind 22 counts the downloads resolving their source. */
class au1(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = DaoTask(kind).invoke(connection)
}

/**
 * Suspend blocks launched by the download job; kind 27 is its start: it asks the download engine
 * (DownloadObserver) to start the queued downloads.
 */
class u(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    private var previous: Any? = null

    /** Kind 20 (a single-flight load's job, merged into this class): waits for the [previous] job to end, cancelled. */
    constructor(previous: Any?, owner: Any?, completion: Any?, kind: Int) : this(owner, completion, kind) {
        this.previous = previous
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 20) (previous as? kotlinx.coroutines.Job)?.let { it.cancel(); it.join() }
        if (kind == 27) GlobalContext.getOrNull()?.getOrNull<DownloadObserver>()?.notifyDownloadsChanged()
    }
}
