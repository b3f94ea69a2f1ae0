package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.VideoModel

/**
 * The anime page's header as DownloadRowContent's default branch calls it: AnimeInfoHeader, with
 * whether the user is subscribed, whether that is changing, the subscription's error and the
 * subscribe toggle.
 */
object AnimeDetailScreenKt {
    @JvmStatic fun AnimeDetailContent(
        anime: AnimeModel, genres: List<*>, episode: VideoModel?, actionLabel: String, subscribed: Boolean, loading: Boolean, message: String?,
        onEpisodeClick: tb3, onSubscribe: rb3, composer: kd3, changed: Int,
    ) = AnimeDetailComposables.AnimeInfoHeader(anime, genres, episode, actionLabel, subscribed, loading, message, onEpisodeClick, onSubscribe, composer, changed)
}
