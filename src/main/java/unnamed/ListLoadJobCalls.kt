package unnamed

import kotlin.coroutines.Continuation

/*
 * What ListLoadJob's list load (kind 0, PageSource.loadResults) calls under the names it uses:
 * the repository's load as a compiled suspend call, the error state, the state machine's failure.
 */

/** The load of [PageRepository] as a compiled suspend call made with [continuation]. */
@Suppress("UNCHECKED_CAST")
fun PageRepository.loadList(continuation: Continuation<*>): Any? =
    suspendCall(continuation as Continuation<Any?>) { loadList() }

/** A failed load, under the name ListLoadJob gives it. */
typealias ErrorResult = FailureResult3

/** The state machine's failure (a resume before the start). */
fun throwIllegalStateMessage(message: String) = CoroutineErrors.throwIllegalStateMessage(message)
