package com.calbetor.animapp.activities

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.animofan.animofanapp.R
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BackendJobTest
import unnamed.awaitMainLooper

/**
 * The leaderboard screen against the backend stand-in: it shows the served users as rows, most
 * minutes first; a pull to refresh loads the leaderboard from the server again; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardActivityTest : BackendJobTest(pointApp = false) {
    @Test
    fun showsTheLeaderboardAndRefreshReloadsIt() {
        val activity = launch(LeaderBoardActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.leader_board_recyclerView)!!
        fun rows() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

        awaitMainLooper({ "rows ${rows()}" }) { list.childCount == 3 }
        assertEquals(
            listOf("1. Aki · 5120 min · 214 videos", "2. Mika · 2210 min · 96 videos", "3. Ren · 830 min · 31 videos"),
            rows(),
        )

        // The server's leaderboard changes; the cached one stays until the user pulls to refresh.
        backend.catalog.leaderboard = backend.catalog.leaderboard + buildJsonObject {
            put("userId", JsonPrimitive(20)); put("name", JsonPrimitive("Sora")); put("userType", JsonPrimitive(1))
            put("userTotalWatchMins", JsonPrimitive(10.0)); put("totalVideos", JsonPrimitive(1))
        }
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!
        swipe.pull()
        assertTrue(swipe.isRefreshing)
        awaitMainLooper({ "rows ${rows()}" }) { list.childCount == 4 }
        assertEquals("4. Sora · 10 min · 1 videos", rows().last())
        assertFalse(swipe.isRefreshing)

        activity.findViewById<ImageView>(R.id.backButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
