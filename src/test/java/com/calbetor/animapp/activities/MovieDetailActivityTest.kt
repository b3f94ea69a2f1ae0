package com.calbetor.animapp.activities

import android.content.Intent
import android.widget.TextView
import com.animofan.animofanapp.R
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnimeRepository
import unnamed.BackendJobTest
import unnamed.awaitMainLooper
import unnamed.episodeDao

/**
 * The older season page, opened with its extras (season_id, title, image): it shows the season's
 * first episode from the cached episodes (the videos table, watched as LiveData) and shows them
 * again when they are cached anew; play opens that episode's player.
 */
@RunWith(RobolectricTestRunner::class)
class MovieDetailActivityTest : BackendJobTest() {
    private val dao get() = GlobalContext.get().get<AppDatabase>().episodeDao()


    @Test
    fun showsItsSeasonAndPlaysItsFirstEpisode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity::class.java)
            .putExtra("season_id", 11).putExtra("title", "Skyward Blade")
        val activity = launch(MovieDetailActivity::class.java, intent)
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Skyward Blade", text(R.id.actionBarName))

        // The season's episodes come into the videos table, as the anime page caches them.
        val episodes = runBlocking { GlobalContext.get().get<AnimeRepository>().loadEpisodes(11) }
        runBlocking { dao.insert(episodes.reversed()) }
        awaitMainLooper({ "no episode shown: ${text(R.id.tab_layout)}" }) { text(R.id.tab_layout) == "The Borrowed Sword" }
        assertEquals("S01 Episode 01", text(R.id.detail).substringBefore(" ·"))

        activity.findViewById<android.view.View>(R.id.fabPlay)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, started.component?.className)
        assertEquals(episodes.minBy { it.episodeNumber }.videoId, started.getIntExtra("video_id", 0))
    }
}
