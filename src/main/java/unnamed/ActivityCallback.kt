package unnamed

import androidx.lifecycle.lifecycleScope
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.VideoModel
import kotlinx.coroutines.launch

/**
 * An action of the activity's screens, by kind: 1 is the server error's retry (the config check
 * runs again); 3 (a two-argument action, as the home content takes it) and 2 (the downloads
 * library's play of a download) open the player for a video (a VideoModel or its id) with the
 * dub choice given second, or none.
 */
open class ActivityCallback(val activity: ComposeActivity, val kind: Int) : Thunk, Function2Hc {
    constructor(activity: ComposeActivity, kind: Int, marker: Byte) : this(activity, kind)

    override fun invoke(): Any {
        if (kind == 1) activity.lifecycleScope.launch { activity.viewModel.checkRestrictMode(false) }
        return kotlin.Unit
    }

    override fun invoke(first: Any?, second: Any?): Any {
        if (kind == 3 || kind == 2) {
            val videoId = if (first is VideoModel) first.videoId else first as Int
            activity.viewModel.openVideo(videoId, second as Boolean?)
        }
        return kotlin.Unit
    }
}
