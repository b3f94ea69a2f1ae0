/*
 * Fetches the unique links for a link, passing the player's dub override. On success, it stores
 * that link's keys in linkKeyState.
 */
package unnamed

import android.content.Context

import com.calbetor.animapp.model.link.LinkWithDetail

class LinkSubscribeWorker(
    private val link: LinkWithDetail,
    private val linkId: Long,
    private val userStorage: StateHolder4,
    private val client: LinkClient,
    private val context: Context,
    private val repository: LinkRepository,
    private val stage: Counter,
    private val linkState: StateHolder4,
    private val viewModel: VideoPlayerViewModel,
    private val linkKeyState: StateHolder4,
) {
    suspend fun run() {
        // The cast requires userStorage to hold a PlayerState, and any other value throws
        // ClassCastException.
        val subscriptionLinkProcessed = (userStorage.value as PlayerState).dubOverride
        val result = fetchUniqueLinks(
            client,
            context,
            repository,
            stage,
            linkState,
            viewModel,
            link,
            linkId,
            subscriptionLinkProcessed
        )
        if (result) {
            linkKeyState.value = LinkKeys.of(link)
        }
    }
}
