/*
 * Holds one suspend function object whose behaviour is chosen by an integer kind fixed at
 * construction, with up to three untyped argument slots. The secondary constructors place their
 * values into firstArg, secondArg and thirdArg, and invoke casts the receiver and those slots back
 * to the types that kind expects before running that branch. A slot whose contents do not match
 * the kind fails at its cast inside invoke, not at construction. Every branch returns Unit except
 * kind 4, which returns the result of f23.g.
 */
package unnamed

import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineTask2 private constructor(
    private val kind: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fills only thirdArg and leaves the other slots null, so it suits kinds that read just
     * thirdArg and the receiver; the next form also fills secondArg.
     */
    constructor(thirdArg: Any?, kind: Int) : this(kind, null, null, thirdArg)

    constructor(secondArg: Any?, thirdArg: Any?, kind: Int) : this(kind, null, secondArg, thirdArg)

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg)

    /**
     * Fixes kind 10 and stores repository in firstArg and viewModel in secondArg, the reverse of
     * the parameter order.
     */
    constructor(viewModel: VideoPlayerViewModel, repository: SearchRepository, callback: rb3) :
        this(10, repository, viewModel, callback)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                // A null value becomes empty, and a query like "  " trims to "", so nothing is
                // searched and searchResults is left untouched.
                var query = (thirdArg as nj5<String?>).value.orEmpty().trim()
                if (query.isNotEmpty()) {
                    val repository = firstArg as SearchRepository
                    repository.search(query)
                    (secondArg as SettingsViewModel).searchResults.l(null)
                }
            }
            1 -> {
                val events = kk7(receiver as CoroutineScope, secondArg as il0)
                (thirdArg as suspend (kk7) -> Any?).invoke(events)
            }
            2 -> {
                val lock = (secondArg as gn2).b as kh6
                // A missing Job in the receiver's context is treated as an internal error instead
                // of running the block without the lock.
                val job = (receiver as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                // When k on the lock returns false for this job, the block in thirdArg is skipped
                // entirely and h is never called.
                if (!lock.k(job)) return Unit
                try {
                    (thirdArg as suspend () -> Any?).invoke()
                } finally {
                    // Runs in finally so h follows every successful k, even if the block throws or
                    // is cancelled.
                    lock.h(job)
                }
            }
            3 -> {
                val producer = receiver as qj6
                val context = secondArg as CoroutineContext
                val sharedFlow = thirdArg as Flow<*>
                // With an empty context the flow is collected directly in the calling coroutine;
                // any other context is passed to zx.f0 together with a td6 wrapping the flow and
                // producer.
                if (context == EmptyCoroutineContext) sharedFlow.collect(cp7(producer, 0))
                else zx.f0(context, td6(sharedFlow, producer, null, 12))
            }
            4 -> {
                // The only branch that returns a value instead of Unit.
                return f23.g(secondArg as jv7, thirdArg as uw1, receiver as lx6)
            }
            5 -> {
                (firstArg as p68).invoke(secondArg as uh6, thirdArg as se6)
            }
            6 -> {
                val scope = receiver as CoroutineScope
                (secondArg as Job).join()
                (thirdArg as suspend (CoroutineScope) -> Any?).invoke(scope)
            }
            7 -> {
                val template = secondArg as e58
                try {
                    // s runs in finally, so it follows r even when r or a throws.
                    template.r?.invoke()
                    (thirdArg as y48).a(template)
                } finally {
                    template.s?.invoke()
                }
            }
            8 -> {
                val handler = thirdArg as h97
                handler.h?.d(handler, kr1.r, handler.g)
                val channel = handler.k
                // channel.h is paired with channel.j(null) in finally, so j runs even if reading
                // the value or resuming throws.
                channel.h()
                try {
                    handler.d_3 = (handler.b as yo7<*>).value
                    handler.j?.resumeWith(Result.success((handler.b as yo7<*>).value))
                    // Clearing j after resuming keeps a later pass from resuming the same
                    // continuation twice, which would throw.
                    handler.j = null
                } finally {
                    channel.j(null)
                }
            }
            9 -> {
                val connection = receiver as ii8
                // When b() on the connection returns true, the branch ends before taking either
                // lock.
                if (connection.b()) return Unit
                val validator = thirdArg as zk8
                val states = validator.h as ps5
                val mutex = states.e
                mutex.lock()
                try {
                    // f stays true for the rest of this pass and is reset in finally, all while
                    // mutex is held.
                    states.f = true
                    // Collect add/remove operations for the slots whose observed state changed.
                    var operations: Array<os5>? = null
                    val stateLock = states.a
                    stateLock.lock()
                    try {
                        // d is consumed here, so the snapshot is compared at most once per time it
                        // is set.
                        if (states.d) {
                            states.d = false
                            val length = states.b.size
                            var changed = false
                            val result = Array(length) { index ->
                                val observed = states.b[index] > 0L
                                val flags = states.c
                                if (observed != flags[index]) {
                                    flags[index] = observed
                                    changed = true
                                    if (observed) os5.ADD else os5.REMOVE
                                } else {
                                    os5.NO_OP
                                }
                            }
                            // An array holding only NO_OP entries is dropped, so d on the
                            // connection is not called.
                            operations = if (changed) result else null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                    try {
                        if (operations != null && operations.isNotEmpty()) {
                            // Runs after stateLock is released but while mutex is still held.
                            connection.d(hi8.IMMEDIATE, yk8(operations, validator, connection, null))
                        }
                    } finally {
                        states.f = false
                    }
                } finally {
                    mutex.unlock()
                }
            }
            10 -> {
                val listener = (secondArg as VideoPlayerViewModel).events
                f23.u(listener, SearchEventCollector(firstArg as SearchRepository, thirdArg as rb3, null, 1))
            }
            11 -> {
                val vm = firstArg as VideoPlayerViewModel
                val download = secondArg as VideoDownloadModel
                try {
                    vm.downloader.remove(download.downloadRequestId)
                    vm.downloadRepository.deleteDownload(download.videoId, download.videoType)
                    vm.onDownloadDeleted(thirdArg as VideoModel)
                } catch (error: CancellationException) {
                    vm.uiState.update { it.copy(isDeletingDownload = false) }
                    throw error
                } catch (error: Exception) {
                    np7.G()
                    vm.uiState.update { it.copy(isDeletingDownload = false) }
                    // A null exception message falls back to the fixed text.
                    vm.errorMessage.value = error.message ?: "Unable to delete this download right now."
                }
            }
            12 -> {
                val vm = firstArg as VideoPlayerViewModel
                val requestModel = secondArg as VideoModel
                // thirdArg here is the link text passed to the builder.
                vm.shareText.emit(ShareTextBuilder.build(requestModel.videoTitle, thirdArg as String))
            }
            else -> {
                val model = thirdArg as VideoModel
                val vm = secondArg as VideoPlayerViewModel
                val result = vm.shareLinkCreator.createShareLink(model)
                result.onSuccess { link ->
                    vm.onShareLinkCreated(model, link)
                    vm.shareText.emit(ShareTextBuilder.build(model.videoTitle, link))
                }.onFailure {
                    vm.events.emit(ErrorMessage("Unable to create a share link right now."))
                }
                // The flag is cleared after both success and failure, but only while the same
                // video is still current.
                if (vm.uiState.value.currentVideo?.videoId == model.videoId) {
                    vm.uiState.update { it.copy(isCreatingShareLink = false) }
                }
            }
        }
        return Unit
    }
}
