package com.calbetor.animapp.model

/** An episode, as the older screens name it: the video model (a row of the videos table). */
typealias EpisodeModel = VideoModel
