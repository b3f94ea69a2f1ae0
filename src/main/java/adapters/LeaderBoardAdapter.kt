package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbetor.animapp.model.LeaderBoardModel

/**
 * The leaderboard's rows: one per user, in the order given (most minutes watched first), each
 * showing the rank, the name and what the user watched. The list starts as the one passed in and is
 * replaced by [submit] when leaderboard data arrives.
 */
class LeaderBoardAdapter(
    private val items: ArrayList<LeaderBoardModel>,
    private val context: Context,
) : RecyclerView.Adapter<LeaderBoardAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Shows [users] in place of the current rows. */
    fun submit(users: List<LeaderBoardModel>) {
        items.clear()
        items.addAll(users)
        notifyDataSetChanged()
    }

    /** The users now shown. */
    fun users(): List<LeaderBoardModel> = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(32, 16, 32, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = row(position + 1, items[position])
    }

    companion object {
        /** A row's text: "1. Aki · 5120 min · 214 videos" (a missing name shows as Unknown, missing counts as 0). */
        fun row(rank: Int, user: LeaderBoardModel): String {
            val minutes = (user.totalMinutes ?: 0.0).toLong()
            val videos = user.totalVideos ?: 0
            return "$rank. ${user.name?.takeIf { it.isNotBlank() } ?: "Unknown"} · $minutes min · $videos videos"
        }
    }
}
