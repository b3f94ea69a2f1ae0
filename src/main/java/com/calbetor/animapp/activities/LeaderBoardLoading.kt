package com.calbetor.animapp.activities

import adapters.LeaderBoardAdapter
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.animofan.animofanapp.R
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.model.LeaderBoardModel
import java.util.WeakHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import unnamed.CertificateLoader
import unnamed.ConfigWrapper
import unnamed.HistoryRepository

/*
 * The leaderboard screen's loading, which LeaderBoardActivity calls on itself (declared on its
 * base, BaseActivity; the screen's views are found by their ids): fetchLeaderBoard (the first
 * load), downloadLeaderBoard (pull to refresh) and observeLeaderBoard (shows each load). A load
 * goes through HistoryRepository.fetchLeaderBoard (the Room cache, else the server) and is handed
 * to the screen's observer; the observer fills the list and ends the refresh indicator.
 */

/** Each open leaderboard screen's loads, the last one kept for an observer that starts later. */
private val boards = WeakHashMap<BaseActivity, MutableSharedFlow<List<LeaderBoardModel>>>()

private fun BaseActivity.board(): MutableSharedFlow<List<LeaderBoardModel>> =
    synchronized(boards) { boards.getOrPut(this) { MutableSharedFlow(replay = 1) } }

/** The first load, from the first entry: the cached leaderboard, or the server's when nothing is cached. */
suspend fun fetchLeaderBoard(activity: BaseActivity) {
    activity.loadLeaderBoard(0, refresh = false)
}

/**
 * Loads the leaderboard from [offset] in the screen's scope and then runs [onDone]; with [refresh]
 * the cache is cleared first, so the server is asked again.
 */
fun BaseActivity.downloadLeaderBoard(offset: Int, refresh: Boolean, onDone: () -> Unit) {
    lifecycleScope.launch {
        loadLeaderBoard(offset, refresh)
        onDone()
    }
}

/** Shows each load in the screen's list and ends its refresh indicator, until the scope ends. */
suspend fun observeLeaderBoard(activity: BaseActivity) {
    activity.board().collect { users ->
        val list = activity.findViewById<RecyclerView>(R.id.leader_board_recyclerView)
        (list?.adapter as? LeaderBoardAdapter)?.submit(users)
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
    }
}

private suspend fun BaseActivity.loadLeaderBoard(offset: Int, refresh: Boolean) {
    val koin = GlobalContext.get()
    val board = board()
    val users = try {
        withContext(Dispatchers.IO) {
            // A screen opened before the start set up the API session (its host and pinned
            // certificate) sets it up first, as the start does.
            if (koin.get<ConfigWrapper>().host.isEmpty()) koin.get<CertificateLoader>().fetchAppConfig(false)
            if (refresh) koin.get<AppDatabase>().getLeaderboardDao().deleteAll()
            koin.get<HistoryRepository>().fetchLeaderBoard(offset)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("LeaderBoard", "leaderboard load failed", e)
        // A failed load keeps what the screen shows; the observer still ends the indicator.
        board.replayCache.lastOrNull() ?: emptyList()
    }
    board.emit(users)
}
