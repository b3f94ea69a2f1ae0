package unnamed

import com.calbetor.animapp.model.link.LinkWithDetail
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.update

/**
 * What the live sources' load (LiveSourcesCoroutine kind 2) hands each live link it finds to: the
 * link is kept in [found] and offered among the sources after the download's link ([download]),
 * whose selection stays; [anyFound] turns true at the first. [refresh] is the load's own flag.
 */
class LinkCollector(
    private val found: MutableList<Any?>,
    private val download: LinkWithDetail,
    private val viewModel: VideoPlayerViewModel,
    refresh: Boolean,
    private val anyFound: AtomicBoolean,
) : (LinkWithDetail) -> Unit {
    override fun invoke(link: LinkWithDetail) {
        found.add(link)
        anyFound.set(true)
        viewModel.linkState.update { state ->
            state.copy(links = (listOf(download) + state.links + link).distinctBy { linkKey(it) })
        }
    }
}
