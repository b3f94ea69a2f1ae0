package com.calbetor.animapp.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the older View-based screens (LeaderBoard, Login, EditProfile, EpisodeList,
 * MovieDetail, Downloader): an AppCompatActivity. Members the screens call on it are added as they
 * come into the build.
 */
open class BaseActivity : AppCompatActivity()
