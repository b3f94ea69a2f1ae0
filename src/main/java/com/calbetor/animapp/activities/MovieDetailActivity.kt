/*
 * Shows a detail screen for one season of episodes or for a single episode, depending on the
 * launching intent's extras. onCreate collects the required views into a MovieDetailBinding and
 * finishes when the extras or the "season_id" key are missing. Otherwise it either hands a
 * JSON-decoded single episode to an EpisodeLoader coroutine, or observes the season's episodes
 * from the Room "videos" table through a LiveData kept in EpisodeViewModel. Dark-theme colors are
 * applied afterwards. The back button, image and play button all route to onClick, which plays the
 * single episode or the first listed one.
 */
package com.calbetor.animapp.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.viewbinding.ViewBindings
import com.calbetor.animapp.App
import com.calbetor.animapp.model.EpisodeModel
import com.animofan.animofanapp.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import h.EpisodeListObserver
import h.EpisodeLoader
import j6.AppComponent
import kotlinx.coroutines.launch
import l.MovieDetailBinding
import n7.JsonParser
import unnamed.episodeDao
import w3.VideoLauncher
import z.EpisodeQueryCallable
import z.EpisodeViewModel

class MovieDetailActivity : BaseActivity(), View.OnClickListener {

  lateinit var binding: MovieDetailBinding
  var episodeObserver: EpisodeListObserver? = null
  /**
   * Read by onClick, which plays its first element; nothing in this class assigns it, so it stays
   * null unless it is set from outside.
   */
  var episodes: List<EpisodeModel>? = null
  /**
   * Set only when the intent carries an "episode" extra; when it is non-null it takes precedence
   * over episodes for both loading and playback.
   */
  var episode: EpisodeModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val view = layoutInflater.inflate(R.layout.activity_movie_detail, null, false)
    // Looks up a view of the layout, failing with its resource name when it is absent
    fun <T : View> findRequired(id: Int): T =
      ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val actionBarName = findRequired<TextView>(R.id.actionBarName)
    val appBarLayout = findRequired<AppBarLayout>(R.id.app_bar_layout)
    val backButton = findRequired<ImageView>(R.id.backButton)
    val collapsingToolbar = findRequired<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
    val description = findRequired<TextView>(R.id.description)
    val detail = findRequired<TextView>(R.id.detail)
    val fabPlay = findRequired<FloatingActionButton>(R.id.fabPlay)
    val image = findRequired<ImageView>(R.id.image)
    // The inflated root is itself the CoordinatorLayout, and it is passed twice to the binding
    // below, once as root and once as the coordinator view.
    val root = view as CoordinatorLayout
    val mainLayout = findRequired<RelativeLayout>(R.id.mainLayout)
    // The result is discarded; the call only makes setup fail early if this view is missing from
    // the layout.
    findRequired<RelativeLayout>(R.id.message_relative_layout)
    val tabLayout = findRequired<TextView>(R.id.tab_layout)
    val titleView = findRequired<TextView>(R.id.title)
    val toolbar = findRequired<Toolbar>(R.id.toolbar)
    binding = MovieDetailBinding(
      root, actionBarName, appBarLayout, backButton, collapsingToolbar,
      description, detail, fabPlay, image, root, mainLayout,
      tabLayout, titleView, toolbar
    )
    setContentView(root)
    // finish() does not return, so the theme and click-listener setup below still run on a
    // finishing activity.
    if (intent == null || intent.extras == null) {
      finish()
    } else if (!intent.extras!!.containsKey("season_id")) {
      finish()
    } else {
      (binding.actionBarName as TextView).text = intent.extras!!.getString("title")
      if (intent.extras!!.containsKey("episode")) {
        episode =
          JsonParser().fromJson(EpisodeModel::class.java, intent.extras!!.getString("episode"))

      }
      val season_id = intent.extras!!.getInt("season_id")
      val image = intent.extras!!.getString("image")
      // Example: extras with season_id 5 and no "episode" take this branch and list season 5,
      // while adding an "episode" JSON string switches to the loader branch.
      if (episode == null) {
        val episodeModel: EpisodeViewModel by viewModels()
        episodeObserver = EpisodeListObserver(this, image)
        // The ViewModel outlives configuration changes, so the query is built only on first
        // creation and later observers reuse the same LiveData.
        if (episodeModel.liveEpisodes == null) {
          val dao = AppComponent.database().episodeDao()
          // The second argument is the number of bind parameters, which matches the single
          // placeholder bound next.
          val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM videos WHERE seasonId=? ORDER BY episodeNumber ASC",
            1
          )
          query.bindLong(1, season_id.toLong())
          // Watching the "videos" table makes the query re-run and re-emit whenever that table
          // changes.
          episodeModel.liveEpisodes = (dao.db as RoomDatabase)
            .invalidationTracker
            .createLiveData(arrayOf("videos"), false, EpisodeQueryCallable(dao, query))
        }
        (episodeModel.liveEpisodes as LiveData<List<EpisodeModel>>).observe(this, episodeObserver!!)
      } else {
        lifecycleScope.launch(block = EpisodeLoader(this@MovieDetailActivity, image))
      }
    }
    if (App.appComponent.appSettings().isDarkTheme) {
      this.window.statusBarColor = resources.getColor(R.color.colorThemeBlack)
      binding.mainLayout.setBackgroundResource(R.color.colorThemeBlack)
      (binding.actionBarName as TextView).setTextColor(ContextCompat.getColor(this, R.color.white))
      binding.description.setTextColor(ContextCompat.getColor(this, R.color.white))
      binding.detail.setTextColor(ContextCompat.getColor(this, R.color.white))
      binding.tabLayout.setBackgroundResource(R.color.colorThemeBlack)
      (binding.collapsingToolbar as CollapsingToolbarLayout).setContentScrimResource(R.color.colorThemeBlack)
    }
    binding.backButton.setOnClickListener(this)
    binding.image.setOnClickListener(this)
    (binding.fabPlay as FloatingActionButton).setOnClickListener(this)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.backButton -> {
        onBackPressed()
      }
      // Example: with episode null and episodes holding three items, the first item is played,
      // which for the season query is the lowest episodeNumber; with both null, or with an empty
      // list, the click does nothing.
      R.id.image, R.id.fabPlay -> {
        if (episode != null) {
          VideoLauncher.launch(
            this@MovieDetailActivity,
            episode!!
          )
        } else if (episodes != null && episodes!!.isNotEmpty()) {
          VideoLauncher.launch(
            this@MovieDetailActivity,
            episodes!![0]
          )
        }
      }
    }
  }
}
