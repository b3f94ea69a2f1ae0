package com.calbetor.animapp.activities

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.animofan.animofanapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BackendJobTest
import unnamed.awaitMainLooper
import unnamed.episodeDao

/**
 * The older episode list against the backend stand-in, opened as the manifest lets it be (season
 * and title extras): it fetches the season's episodes, caches them and lists them; two or more
 * typed characters filter the list by title; Play plays the first episode. A season the server
 * has no episodes for is fetched once.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeListActivityTest : BackendJobTest() {

    @Test
    fun listsTheSeasonsEpisodesAndFiltersThemByATypedQuery() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EpisodeListActivity::class.java).putExtra("season", 11).putExtra("title", 1)
        val activity = launch(EpisodeListActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun rows() = (1 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

        awaitMainLooper({ "rows ${rows()}" }) { rows().size == 3 }
        assertEquals(listOf("S01 Ep01 · The Borrowed Sword", "S01 Ep02 · Wind Over Tessa", "S01 Ep03 · Lanterns Below"), rows())

        activity.findViewById<EditText>(R.id.searchText)!!.setText("Lantern")
        awaitMainLooper({ "rows ${rows()}" }) { rows().size == 1 }
        assertEquals(listOf("S01 Ep03 · Lanterns Below"), rows())

        // Play plays the first episode listed.
        activity.findViewById<android.view.View>(R.id.fabPlay)!!.performClick()
        assertEquals(101, shadowOf(activity).nextStartedActivity.getIntExtra("video_id", 0))
    }

    @Test
    fun aSeasonWithNoEpisodesIsFetchedOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EpisodeListActivity::class.java).putExtra("season", 999).putExtra("title", 1)
        val before = backend.apiRequests
        launch(EpisodeListActivity::class.java, intent)
        awaitMainLooper("the fetch") { backend.apiRequests > before }
        val until = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(before + 1, backend.apiRequests)
    }
}
