/*
 * Shows a leaderboard in a RecyclerView. onCreate builds the view binding by hand, colors the top
 * bar and status bar for dark or light mode, and attaches an adapter that starts with an empty
 * list. It then launches fetchLeaderBoard and observeLeaderBoard in lifecycleScope. A swipe
 * refresh calls downloadLeaderBoard from INITIAL_OFFSET with true and an empty callback.
 */
package com.calbetor.animapp.activities

import adapters.LeaderBoardAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.calbetor.animapp.App
import com.animofan.animofanapp.R
import databinding.ActivityLeaderBoardBinding
import kotlinx.coroutines.launch

class LeaderBoardActivity : BaseActivity() {
    private lateinit var binding: ActivityLeaderBoardBinding
    private var adapter: LeaderBoardAdapter? = null

    companion object {
        /**
         * The offset passed to downloadLeaderBoard on every swipe refresh.
         */
        const val INITIAL_OFFSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. A missing id makes requireChild throw NullPointerException
        // with the resource name.
        val view = layoutInflater.inflate(R.layout.activity_leader_board, null, false)
        // Looks up a required child view and fails the way a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val backButton = requireChild<ImageView>(R.id.backButton)
        val recyclerView = requireChild<RecyclerView>(R.id.leader_board_recyclerView)
        // The inflated root must be a RelativeLayout, otherwise the cast throws
        // ClassCastException.
        val rootLayout = view as RelativeLayout
        val swipeLayout = requireChild<SwipeRefreshLayout>(R.id.swipeLayout)
        val topLayout = requireChild<RelativeLayout>(R.id.top_layout)
        // rootLayout fills both the binding root and its rootLayout field.
        binding = ActivityLeaderBoardBinding(rootLayout, backButton, recyclerView, rootLayout, swipeLayout, topLayout)
        setContentView(binding.root)

        // Dark & Light Mode
        if (App.settings().darkMode)
            binding.topLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlack))
        else
            binding.topLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        // Status Bar Color
        if (App.settings().darkMode)
            window.statusBarColor = resources.getColor(R.color.colorThemeBlack)
        else
            window.statusBarColor = resources.getColor(R.color.colorThemeDarkRed)

        // The adapter starts empty; items come only through the coroutines launched below.
        adapter = LeaderBoardAdapter(ArrayList(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that item changes do not change its own size, letting it skip
        // re-measuring itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        lifecycleScope.launch {
            fetchLeaderBoard(this@LeaderBoardActivity)
        }

        binding.swipeLayout.setOnRefreshListener {
            // The completion lambda is empty, so nothing in this activity reacts when the refresh
            // download ends.
            downloadLeaderBoard(INITIAL_OFFSET, true) {

            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // Launched after fetchLeaderBoard, but launch does not wait, so the two coroutines run
        // independently and both are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            observeLeaderBoard(this@LeaderBoardActivity)
        }
    }
}
