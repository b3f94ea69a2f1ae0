package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body chosen by kind, with the values it captured: 20 clears the search results of
 * the [SearchViewModel] in [first] (the query went blank).
 */
class CoroutineBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, completion: Any?, kind: Int) : this(first, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> (first as SearchViewModel).clearResults()
            else -> throw IllegalArgumentException("No coroutine body of kind $kind")
        }
    }
}
