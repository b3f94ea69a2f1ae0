package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * What the downloads library's delete (DeleteDownloadsContinuation) reaches under the names it
 * uses: its view models' download list, engine and error (StateHolder2's service, engine and
 * errorState; ListState's repository, engine and g), an anime's or a season's downloads, and the
 * engine's cancel and refresh.
 */

/** The view model base under its renamed name. */
typealias xz8 = BaseViewModel

/** The downloads library's anime level under the name the delete of a season's downloads reads it by. */
typealias DownloadsStateHolder = ListState

/** A video_download statement by kind (10 deletes an anime's rows, 5 a season's): DownloadQueryTask. */
typealias DaoStatement = DownloadQueryTask

val StateHolder2.downloadManager: DownloadEngine get() = engine

val StateHolder2.errorMessage: MutableState<Any?> get() = errorState

val ListState.downloadManager: DownloadEngine get() = engine

val ListState.errorMessage: MutableState<Any?> get() = g

/** Runs [block] as a suspend call made with [continuation] (the compiled form of a suspend call). */
@Suppress("UNCHECKED_CAST")
private fun suspendCall(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** An anime's downloads (DownloadRepository2.getDownloadsList over the repository's database). */
fun AnimeRepository.getDownloads(animeId: Int, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { DownloadRepository2(database).getDownloadsList(animeId) }

/** A season's downloads (DownloadRepository2.getDownloadsPage). */
fun DownloadRepository2.getGroupDownloads(seasonId: Int, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { getDownloadsPage(seasonId) }

/** Removes the engine's download of [downloadRequestId]. */
fun DownloadManagerImpl.removeDownload(downloadRequestId: String) = cancel(downloadRequestId)

/** Tells the engine the queue changed. */
fun DownloadManagerImpl.refresh() = notifyDownloadsChanged()

/** Result.exceptionOrNull under its renamed holder. */
object sy6 {
    @JvmStatic fun a(result: Any?): Throwable? = ResultUtils.exceptionOrNull(result)
}


/** The downloads library's view model under the name its restart of downloads reads it by. */
typealias DownloadContext = StateHolder2

val StateHolder2.downloadQueue: PagingController get() = pager

val StateHolder2.downloadRepository: DownloadRepository2 get() = service
