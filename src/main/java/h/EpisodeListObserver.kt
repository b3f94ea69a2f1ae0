package h

import android.view.View
import androidx.lifecycle.Observer
import com.calbetor.animapp.activities.MovieDetailActivity
import com.calbetor.animapp.model.EpisodeModel
import com.squareup.picasso.Picasso

/** Takes the season's episodes for [activity] (lowest number first) and shows the first, with the [image] poster. */
class EpisodeListObserver(private val activity: MovieDetailActivity, private val image: String?) : Observer<List<EpisodeModel>> {
    override fun onChanged(value: List<EpisodeModel>) {
        activity.episodes = value
        value.firstOrNull()?.let { showEpisode(activity, it, image) }
    }
}

/**
 * Shows [episode] on [activity]: the anime's title, the season and episode label with the duration,
 * the episode's title and description; the poster is [image], else the episode's picture.
 */
internal fun showEpisode(activity: MovieDetailActivity, episode: EpisodeModel, image: String?) {
    val binding = activity.binding
    binding.title.text = episode.animeTitle
    binding.detail.text = listOfNotNull(episode.getSeasonEpisodeLabel(true), episode.videoDuration?.let { "${it / 60} min" }).joinToString(" · ")
    binding.tabLayout.text = episode.videoTitle
    binding.description.text = episode.videoDescription.orEmpty()
    binding.description.visibility = if (episode.videoDescription.isNullOrBlank()) View.GONE else View.VISIBLE
    (image?.takeIf { it.isNotBlank() } ?: episode.videoImage)?.takeIf { it.isNotBlank() }?.let { Picasso.get().load(it).into(binding.image) }
}
