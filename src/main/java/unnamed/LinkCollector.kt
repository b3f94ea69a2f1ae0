package unnamed

import com.calbetor.animapp.model.link.LinkWithDetail
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.update

/**
 * What the live sources' load (LiveSourcesCoroutine kind 2) hands each live link it finds to, as
 * DispatchLambda2's case 28 and default case do with a link: the link is kept in [found],
 * [anyFound] turns true, and the link goes first among the sources (one link per key), which stay
 * loading until the load ends; the selection stays, else the link becomes it. [download] (the
 * download that plays) and [refresh] are the load's own.
 */
class LinkCollector(
    private val found: MutableList<Any?>,
    download: LinkWithDetail,
    private val viewModel: VideoPlayerViewModel,
    refresh: Boolean,
    private val anyFound: AtomicBoolean,
) : (LinkWithDetail) -> Unit {
    override fun invoke(link: LinkWithDetail) {
        found.add(link)
        anyFound.set(true)
        viewModel.linkState.update { state ->
            FilterState(true, (listOf(link) + state.links).distinctBy { linkKey(it) }, state.currentLink ?: link, null)
        }
    }
}
