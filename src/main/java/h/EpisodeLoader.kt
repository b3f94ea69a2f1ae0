package h

import com.calbetor.animapp.activities.MovieDetailActivity
import kotlinx.coroutines.CoroutineScope

/** Shows the episode [activity] was handed in its extras, with the [image] poster. */
class EpisodeLoader(private val activity: MovieDetailActivity, private val image: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.episode?.let { showEpisode(activity, it, image) }
    }
}
