package z

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** MovieDetailActivity's view model: the season's episodes as a query LiveData, made once and kept over rotation. */
class EpisodeViewModel : ViewModel() {
    var liveEpisodes: LiveData<*>? = null
}
