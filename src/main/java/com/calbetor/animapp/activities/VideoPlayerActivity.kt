package com.calbetor.animapp.activities

import android.app.Activity
import com.calbetor.animapp.model.EpisodeModel
import w3.VideoLauncher

/** The player of the older screens (another version's): start plays the episode in ComposeActivity's player. */
object VideoPlayerActivity {
    @JvmStatic
    fun start(activity: Activity, episode: EpisodeModel) = VideoLauncher.launch(activity, episode)
}
