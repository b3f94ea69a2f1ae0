package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body chosen by kind, with the values it captured: 20 clears the search results of
 * the [SearchViewModel] in [first] (the query went blank); 13, the push service's ([first]) work for
 * a new anime's push, fetches the anime [second] and stores it, so its page opens with it at hand.
 */
class CoroutineBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, completion: Any?, kind: Int) : this(first, null, null, completion, kind)

    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> (first as SearchViewModel).clearResults()
            13 -> {
                val service = first as com.calbetor.animapp.firebase.MyFirebaseMessagingService
                runCatching { (service.`notificationFilter$delegate`.value as AnimeRepository).getAnimeDetail(second as Int) }
                    .onFailure { AppLogger.error(it) }
            }
            else -> throw IllegalArgumentException("No coroutine body of kind $kind")
        }
    }
}
