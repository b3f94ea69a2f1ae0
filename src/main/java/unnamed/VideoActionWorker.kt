/*
 * Holds coroutine helpers used by the episode, download and player view models. When built with
 * the secondary constructor, the object itself is the coroutine body, and invoking it runs the
 * subscribe toggle. collectFlow shares one counter across several flow collectors so the channel
 * is closed once. runDownload removes a download and reports whether its season or its anime has
 * none left. markWatched saves a watch status, then patches the player state atomically.
 */
package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

internal class VideoActionWorker() : suspend (CoroutineScope) -> Unit {

    /**
     * Set only by the secondary constructor; after the no-arg constructor it stays null and invoke
     * does nothing.
     */
    private var subscription: (suspend () -> Unit)? = null

    /**
     * The anime page's subscribe toggle (CallbackDispatcher case 6), run in the view model's
     * scope: subscribes [user] to [model] (type 1) or unsubscribes (type 0).
     */
    constructor(viewModel: EpisodeDownloadViewModel, model: AnimeModel, type: Int, user: UserModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this() {
        // Captures the arguments now; nothing runs until invoke is called in a coroutine scope.
        subscription = { subscribe(viewModel, model, type, user) }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        subscription?.invoke()
    }

    suspend fun subscribe(viewModel: EpisodeDownloadViewModel, model: AnimeModel, animeIdArg: Int, user: UserModel) {
        // Marks the request in progress and clears any earlier error before the repository call.
        viewModel.state.value = viewModel._state.value.copy(isSubscribing = true, subscriptionError = null)
        try {
            val animeId = model.animeId
            // The constructor's type is passed on as animeIdArg; a null result is treated as
            // failure.
            val n = viewModel.seasonRepository.updateSubscription(animeId, animeIdArg)
            if (n != null) {
                // The new state comes from the returned ids, not from the requested type, so the
                // user counts as subscribed only if the anime's id is among them.
                val subscribed = n.contains(animeId)
                val animeModel = model.copy(
                    subscribedUserId = if (subscribed) user.userId else null
                )
                viewModel.state.value = viewModel._state.value.copy(
                    anime = animeModel,
                    isSubscribed = subscribed,
                    isSubscribing = false,
                    subscriptionError = null
                )
                return
            } else {
                viewModel.state.value = viewModel._state.value.copy(
                    isSubscribing = false,
                    subscriptionError = "Subscription failed. Try again."
                )
                return
            }
        } catch (unused: Exception) {
            np7.J()
            // Any exception also clears isSubscribing, with a message that differs from the
            // null-result case.
            viewModel.state.value = viewModel._state.value.copy(
                isSubscribing = false,
                subscriptionError = "Subscription failed. Please try again."
            )
        }
    }

    // Collects one of the combined flows; the last one to finish closes the channel.
    suspend fun collectFlow(flows: Array<w13>, index: Int, remaining: AtomicInteger, collector: il0) {
        try {
            flows[index].collect(z21(index, 0, collector))
        } catch (e: Throwable) {
            // All collectors share remaining, so the last one to finish, normally or by exception,
            // calls l(null) exactly once; with 3 flows, only the third decrement reaches 0.
            if (remaining.decrementAndGet() == 0) {
                collector.l(null)
            }
            // Rethrown after the decrement, so a failed flow still counts as finished.
            throw e
        }
        if (remaining.decrementAndGet() == 0) {
            collector.l(null)
        }
    }

    suspend fun runDownload(callback: (Boolean) -> Unit, model: VideoDownloadModel, engine: DownloadEngine) {
        val manager = engine.manager
        val repository = engine.repository
        (manager as DownloadManagerImpl).cancelDownload(model.downloadRequestId)
        repository.deleteDownload(model.videoId, model.videoType)
        (manager as DownloadManagerImpl).refreshDownloads()
        // downloadingStatus holds the season id and queuedStatus the anime id, each wrapped in
        // FmTask and run through hh1.S against the download database.
        val downloadingStatus = model.seasonId
        val database = repository.appDatabase.downloadDao().database
        var typeStatus = FmTask(downloadingStatus, 11)
        // p counts the season's downloads and p2 the anime's, both read after the removal above.
        val p = (hh1.S(typeStatus, database, true, false) as Number).toInt()
        val queuedStatus = model.animeId
        val database1 = repository.appDatabase.downloadDao().database
        var typeStatus1 = FmTask(queuedStatus, 9)
        val p2 = (hh1.S(typeStatus1, database1, true, false) as Number).toInt()
        // An anime with no downloads left reports false; a season with none left (its anime has
        // others) reports true, e.g. p=0, p2=2; otherwise no callback.
        if (p2 < 1) {
            callback.invoke(false)
        } else if (p < 1) {
            callback.invoke(true)
        }
    }

    suspend fun markWatched(viewModel: VideoPlayerViewModel, model: VideoModel, watchStatus: Int) {
        // runCatching catches any Throwable from the update, so this method does not rethrow it.
        val result = runCatching {
            viewModel.repository.updateVideoStatus(model.videoId, watchStatus)
        }
        if (result.isSuccess) {
            val p = viewModel.state
            // Compare-and-set loop: if state changed between the read and the write, it rereads
            // and retries. Only a matching video gets the new watched value; otherwise the same
            // value is written back.
            do {
                val value = p.value
                var watched = value
                val video = watched.video
                if (video != null && video.videoId == model.videoId) {
                    watched = watched.copy(video = video.copy(watched = watchStatus))
                }
            } while (!p.compareAndSet(value, watched))
        }
        // On failure the state is left as it was, and only np7.I is called.
        if (result.exceptionOrNull() != null) {
            np7.I(*arrayOf<Any>())
        }
    }
}
