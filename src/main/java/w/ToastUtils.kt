package w

import android.content.Context
import com.calbetor.animapp.model.EpisodeModel
import org.koin.core.context.GlobalContext
import w3.VideoLauncher

/** The older screens' helpers: handleEpisode plays a tapped episode (from the app's context). */
object ToastUtils {
    @JvmStatic
    fun handleEpisode(episode: EpisodeModel) = VideoLauncher.launch(GlobalContext.get().get<Context>(), episode)
}
