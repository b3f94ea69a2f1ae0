package unnamed

import org.koin.core.context.GlobalContext

/**
 * The download queue (ModuleFactory 23; the download module gives it as DownloadQueue2,
 * DispatchingLambda 28, and AppInitializer registers it as the DownloadQueueImpl it is) over the
 * downloads repository the app's Koin holds.
 */
class ReviewsRepository(
    @JvmField val args: ScreenArgs,
    @JvmField val genres: Genres,
    @JvmField val tokens: TokenStore,
) : DownloadQueueImpl(GlobalContext.get().get())
