package unnamed

import org.koin.core.context.GlobalContext

/**
 * The `by inject()` initializers of ExoDownloadService: kind 10 gives the download repository,
 * 11 the download engine, 12 the download scheduler (AppInitializer). [owner] is the injecting
 * component.
 */
class InjectProvider(@JvmField val owner: Any?, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any? {
        val type = when (kind) {
            10 -> DownloadRepository2::class
            11 -> DownloadEngine::class
            else -> AppInitializer::class
        }
        return GlobalContext.get().get<Any?>(type, null, null)
    }
}

/**
 * Suspend blocks launched by the download service; kind 28 is its start: it asks the download
 * engine (DownloadObserver) to start the queued downloads.
 */
class SuspendBlock(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) :
    (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        GlobalContext.getOrNull()?.getOrNull<DownloadObserver>()?.notifyDownloadsChanged()
        return Unit
    }
}
