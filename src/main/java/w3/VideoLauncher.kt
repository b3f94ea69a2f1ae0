package w3

import android.content.Context
import android.content.Intent
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.EpisodeModel

/** Plays an episode from the older screens: ComposeActivity opens its player (the video_id extra). */
object VideoLauncher {
    @JvmStatic
    fun launch(context: Context, episode: EpisodeModel) {
        val intent = Intent(context, ComposeActivity::class.java).putExtra("video_id", episode.videoId)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
