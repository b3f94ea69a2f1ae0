/*
 * Shows the episode list of one season. The season and title ids come from the launching intent,
 * and the matching anime and season records are read from the local database. The episodes are
 * then listed from the database in the stored sort order, and when none are cached for the season
 * they are fetched from the server. Search text of two or more characters filters the list, and
 * shorter text restores the full list. Every load, search and refresh works through the shared
 * seasonId, adapter and episode fields.
 */
package com.calbetor.animapp.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbetor.animapp.App
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.EpisodeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.ad.AdSize
import com.calbetor.animapp.response.EpisodesResponse
import com.animofan.animofanapp.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import f1.AdManager
import i.EpisodeAdapter
import i.SortingClickListener
import k1.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l.EpisodeListBinding
import timber.log.Timber
import unnamed.animeDao
import unnamed.episodeDao
import unnamed.seasonDao
import unnamed.toModel
import w.ToastUtils
import java.lang.ref.WeakReference
import java.security.cert.CertPathValidatorException

class EpisodeListActivity : BaseActivity(), View.OnClickListener, TextWatcher, SortingClickListener {
    private lateinit var binding: EpisodeListBinding
    /**
     * Stays 0 until it is read from the "season" extra, and every database and server call uses
     * it.
     */
    private var seasonId: Int = 0
    private var titleId: Int = 0
    private var anime: AnimeModel? = null
    private var season: SeasonModel? = null
    /**
     * Set to the first row of each non-empty sorted load, so the play button does nothing until
     * episodes have been listed.
     */
    private var episode: EpisodeModel? = null
    /**
     * Stays null when the activity finishes for lack of a "season" extra, which is why it is
     * reached through safe calls.
     */
    private var adapter: EpisodeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EpisodeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A failure while applying the theme colours is only reported to Crashlytics, so the
        // screen still opens.
        try {
            if (App.prefs().darkTheme) {
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlack))
                binding.mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlack))
            } else {
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeDarkRed))
                binding.mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            }
            if (App.prefs().darkTheme) {
                window.statusBarColor = resources.getColor(R.color.colorThemeBlack)
            } else {
                window.statusBarColor = resources.getColor(R.color.colorThemeDarkRed)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        binding.backButton.setOnClickListener(this)
        binding.fabPlay.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.removeSearch.setOnClickListener(this)
        binding.searchText.addTextChangedListener(this)

        // Without a "season" extra the activity closes at once and sets up no ads, list or
        // loading.
        if (intent?.extras?.containsKey("season") == true) {

            if (AdManager.isEnabled()) {
                //to enable waterfall ad flow
                App.config().run {
                    // The config flag chooses between the waterfall banner and the "episode"
                    // banner placement; neither is loaded unless AdManager.isEnabled() returns
                    // true.
                    if (episodeBannerWaterfall)
                        AdManager.loadWaterfallBanner(WeakReference(this@EpisodeListActivity), AdSize.BANNER, binding.smallBannerContainer)
                    else
                        AdManager.loadBanner("episode", WeakReference(this@EpisodeListActivity), AdSize.BANNER, binding.smallBannerContainer)
                }
            }
            seasonId = intent.extras!!.getInt("season")
            // Bundle.getInt gives 0 when "title" is absent, and the anime lookup then runs with id
            // 0.
            titleId = intent.extras!!.getInt("title")


            binding.recyclerView.layoutManager = LinearLayoutManager(this)

            adapter = EpisodeAdapter(this).also {
                it.sortingListener = this
                binding.recyclerView.adapter = it
            }
            // Each tapped episode goes through fillEpisodeDetails, which needs anime, so anime is
            // loaded before the list is filled.
            adapter?.onEpisodeClick = { model -> fillEpisodeDetails(this, model) }

            lifecycleScope.launch {
                loadAnimeAndSeason(this@EpisodeListActivity, titleId)
            }
        } else
            finish()
        // An empty listener makes the sorting layout clickable, so taps on it are consumed there.
        binding.sortingLayout.setOnClickListener { }

    }

    private suspend fun loadAnimeAndSeason(
        context: EpisodeListActivity,
        titleId: Int,
    ) {
        // Both records are read before the episodes are loaded, so a later episode tap can fall
        // back to the anime's title and image.
        anime = App.db().animeDao().getAnime(titleId)?.toModel()
        season = App.db().seasonDao().getSeason(seasonId)?.toModel()
        loadEpisodes()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        //search
        val text: String = s.toString()
        // For example, "ab" is searched as "%ab%", while "a" or an empty box reloads the whole
        // season in the stored order.
        if (text.length >= 2) {
            val query = "%$text%"
            lifecycleScope.launch {
                searchEpisodes(query)
            }
        } else {
            lifecycleScope.launch {
                loadEpisodes()
            }
        }
    }

    private suspend fun searchEpisodes(query: String) {
        val episodes = withContext(Dispatchers.IO) { App.db().episodeDao().search(seasonId, query) }
        showEpisodes(episodes)
    }

    private suspend fun loadEpisodesSorted(seasonId: Int, desc: Boolean) {

        val episodes = withContext(Dispatchers.IO) { App.db().episodeDao().getEpisodes(seasonId, desc) }

        // An empty cache triggers a server fetch, and after a successful non-empty fetch the list
        // is read back through loadEpisodes.
        if (episodes.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                fillEpisodes()
            }
        } else {
            // Play (fabPlay) plays the first episode listed.
            episode = episodes.first()
            lifecycleScope.launch(Dispatchers.Main) {
                showEpisodes(episodes)
            }
        }
    }

    private suspend fun loadEpisodes() {

        // Only "DESC", in any letter case, gives descending order, and any other stored value
        // gives ascending order.
        val sortPref = App.prefs().getString("sort", "ASC")

        loadEpisodesSorted(seasonId, sortPref.equals("DESC", true))

    }

    // Fetches the season's episodes from the server and stores them in the database
    private suspend fun fillEpisodes() {
        binding.message.visibility = View.GONE
        // The spinner shows only when the list is empty, so a refresh over visible rows does not
        // cover them.
        if ((adapter?.itemCount ?: 0) < 1)
            binding.progress.visibility = View.VISIBLE

        val r: EpisodesResponse = try {
            ApiClient.getApi().getEpisodes(seasonId)
        } catch (e: Exception) {
            Timber.e(e.message)
            // A certificate path error, found either by its type or by its text in the message,
            // leads to one retry after App.switchServer(true) returns true and ApiClient is marked
            // uninitialised. If the retry also fails, a 503 response is built in its place.
            if (e is CertPathValidatorException ||
                e.message?.contains("java.security.cert.CertPathValidatorException") == true
            ) {
                if (App.switchServer(true)) {
                    ApiClient.setInitialized(false)
                    runCatching { ApiClient.getApi().getEpisodes(seasonId) }.getOrNull()
                        ?: EpisodesResponse::class.java.newInstance().apply {
                            code = 503
                            msg = "Some thing went wrong please try again later!"
                            exception = e
                        }
                } else {
                    EpisodesResponse::class.java.newInstance().apply {
                        code = 503
                        msg = "Error connecting to server!"
                        exception = e
                    }
                }
            } else if (e.message?.contains(" was cancelled", true) == true ||
                e.message?.contains("Coroutine was cancelled", true) == true ||
                e.message?.contains("was cancelled; job", true) == true
            ) {
                EpisodesResponse::class.java.newInstance().apply {
                    code = 499
                    msg = ""
                    exception = e
                }
            } else {
                // Only errors that are neither certificate nor cancellation errors are recorded in
                // Crashlytics.
                FirebaseCrashlytics.getInstance().recordException(e)
                EpisodesResponse::class.java.newInstance().apply {
                    code = 503
                    msg = "Some thing went wrong please try again later!"
                    exception = e
                }
            }
        }

        if (!r.success) {
            // On the server's "Invalid season" reply, the cached rows and the shown list are both
            // cleared before the error message appears.
            if (r.msg!!.equals("Invalid season", true)) {
                App.db().episodeDao().deleteBySeason(seasonId)
                adapter?.let {
                    it.items.clear()
                    it.notifyDataSetChanged()
                }
            }
            binding.message.setText(R.string.network_error)
            binding.message.visibility = View.VISIBLE
        } else {
            // The season's cached rows are replaced, not merged. The list is then reloaded from
            // the database, so the chosen sort order still applies; a season the server gives no
            // episodes for is not reloaded, as that would fetch it again.
            App.db().episodeDao().deleteBySeason(seasonId)
            App.db().episodeDao().insert(r.episodeModels)
            if (r.episodeModels.isNotEmpty()) loadEpisodes()
        }
        binding.progress.visibility = View.GONE
    }


    /**
     * Replaces the adapter's items rather than appending to them, and hides any earlier error
     * message.
     */
    private suspend fun showEpisodes(episodes: List<EpisodeModel>) {
        adapter?.let {
            it.items.clear()
            it.items.addAll(episodes)
            it.notifyDataSetChanged()
        }
        binding.message.visibility = View.GONE
    }


    private fun fillEpisodeDetails(context: EpisodeListActivity, newEpisode: EpisodeModel) {

        // Changes the passed model in place: a blank title becomes the anime's title, or an empty
        // string when the anime is unknown.
        if (newEpisode.animeTitle.isBlank())
            newEpisode.animeTitle =
                anime?.title ?: ""

        // The image is filled in only when it is null or blank, and it stays null if no anime was
        // found.
        if (newEpisode.animeImage.isNullOrBlank())
            newEpisode.animeImage =
                anime?.image
        ToastUtils.handleEpisode(newEpisode)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.removeSearch -> {
                binding.searchLayout.visibility = View.GONE
                binding.titleLayout.visibility = View.VISIBLE
                // Clearing the text triggers afterTextChanged with an empty string, which reloads
                // the full list.
                binding.searchText.setText("")
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            R.id.search -> {
                binding.searchLayout.visibility = View.VISIBLE
                binding.titleLayout.visibility = View.GONE
                binding.searchText.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.searchText, InputMethodManager.SHOW_IMPLICIT)
            }
            R.id.fabPlay -> {
                // Starts the player with the first episode of the last non-empty sorted load, not
                // with a search result.
                episode?.run {
                    VideoPlayerActivity.start(this@EpisodeListActivity, this)
                }
            }
            R.id.backButton -> finish()
        }
    }


    override fun onPause() {
        super.onPause()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard when the activity is paused, whether or not search is open.
        imm.hideSoftInputFromWindow(binding.mainLayout.windowToken, 0)
    }

    /**
     * The list is emptied at once and then reloaded. The reload reads the "sort" preference again,
     * so a new order shows only if it was stored before this call.
     */
    override fun onSortingClicked(view: View) {
        adapter?.run {
            items.clear()
            notifyDataSetChanged()
        }
        lifecycleScope.launch {
            loadEpisodes()
        }
    }


    companion object {
        const val initialValue = 0
    }


}
