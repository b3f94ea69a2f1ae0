/*
 * Packs several unrelated suspending bodies into one class. The private constructor stores an
 * integer kind and up to four untyped slots, and invoke dispatches on that kind to one private
 * method. Each body casts the slots back to the types it expects, so the constructor used must
 * match the kind. The four-argument constructor takes the kind from the caller, and the others fix
 * it at 4 or 2. Only kinds 2 and 3 read the receiver passed to invoke.
 */
package unnamed

import java.io.RandomAccessFile
import kotlinx.coroutines.Job

/**
 * Suspending task whose body is selected by [kind].
 */
class BackgroundTaskCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val longValue: Long,
    private val argument: Any?,
    private val owner: Any?
) {

    /**
     * Fixes kind 4. The runner goes in the target slot, the request in the argument slot and the
     * owner in the owner slot, which only runAfterPending reads.
     */
    constructor(owner: s48, longValue: Long, runner: y48, request: r48) :
        this(4, runner, longValue, request, owner)

    /**
     * Fixes kind 2 with no target or owner. The lazy value is resolved only inside writeFile, so
     * the file is not opened until the task runs.
     */
    constructor(fileSize: Long, file: Lazy<*>) : this(2, null, fileSize, file, null)

    /**
     * Any kind outside 0 to 4 falls through to replacePress in invoke.
     */
    constructor(target: Any?, longValue: Long, argument: Any?, kind: Int) :
        this(kind, target, longValue, argument, null)

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> emitPressAndRelease()
            1 -> loadFirstPage()
            2 -> writeFile(receiver)
            3 -> animateBy(receiver)
            4 -> runAfterPending()
            else -> replacePress()
        }
    }

    // Waits for the job, then emits a press followed by its release
    private suspend fun emitPressAndRelease() {
        val interactionSource = argument as ki5
        (target as Job).join()
        // Both events are built only after join returns, so if the calling coroutine is cancelled
        // while waiting, nothing is emitted.
        val press = wh6(longValue)
        val release = xh6(press)
        interactionSource.b(press)
        interactionSource.b(release)
    }

    // Loads the first page for the query and publishes it if the request is still current
    private suspend fun loadFirstPage() {
        val input = argument as String
        val viewModel = target as SearchViewModel
        val state = viewModel.state
        // Loading is published before the search starts. If the ids differ afterwards, this body
        // writes nothing more and leaves the state to the current request.
        state.value = LoadingResult
        // Any exception thrown by the search becomes a null list, which leads to the failure state
        // below.
        val result = runCatching { viewModel.repository.search(1, input) }
        // longValue is the id this task was created with. For example, if it is 3 and a newer
        // search has set requestId to 4, this result is dropped.
        if (longValue == viewModel.requestId) {
            val animeList = result.getOrNull()
            if (animeList != null) {
                viewModel.showResults(input, animeList)
            } else {
                state.value = FailureResult3(Exception("Something went wrong!. Please try again later."))
            }
        }
    }

    private suspend fun writeFile(receiver: Any?) {
        val scope = receiver as fa9
        require(-1L <= longValue - 1L) {
            "endInclusive points to the position out of the file: file size = $longValue, endInclusive = -1"
        }
        ((argument as Lazy<*>).value as RandomAccessFile).use { file ->
            gp5.g0(file.channel, scope, -1L)
        }
    }

    private suspend fun animateBy(receiver: Any?) {
        val source = target as u77
        val scope = receiver as s77
        val distance = source.g(longValue)
        q36.n(0.0F, distance, null, ra(argument as vs6, source, scope, 20))
    }

    // Runs the pending action, if any, before handing the request to the runner
    private suspend fun runAfterPending() {
        (owner as s48).q?.invoke()
        (target as y48).a(argument as r48)
    }

    // Cancels the previous press, if any, then emits and stores a new one
    private suspend fun replacePress() {
        val interactionSource = argument as ki5?
        @Suppress("UNCHECKED_CAST")
        val pressState = target as nj5<wh6?>
        // A press still stored from before is cancelled and cleared before the new one is made, so
        // pressState holds at most one press at a time.
        val oldValue = pressState.value
        if (oldValue != null) {
            val cancel = vh6(oldValue)
            interactionSource?.b(cancel)
            pressState.value = null
        }
        val press = wh6(longValue)
        // With a null interaction source no events are emitted, but pressState is still updated.
        interactionSource?.b(press)
        pressState.value = press
    }
}
