/*
 * Shows an episode list as a RecyclerView whose position 0 is always the sort row and whose later
 * positions are the items shifted by one, all drawn as padded plain TextViews. The sort row reads
 * the stored order again on every bind. A tap stores the opposite order and then calls the
 * listener. The adapter never reorders items itself.
 */
package i

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbetor.animapp.App
import com.calbetor.animapp.model.EpisodeModel

/**
 * The episode list's rows: first the sort control (the stored "sort" order, which a tap turns and
 * tells [sortingListener] of), then one row per episode ("S01 Ep02 · title"), which a tap hands to
 * [onEpisodeClick].
 */
class EpisodeAdapter(private val context: Context) : RecyclerView.Adapter<EpisodeAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    val items: MutableList<EpisodeModel> = ArrayList()
    var sortingListener: SortingClickListener? = null
    var onEpisodeClick: ((EpisodeModel) -> Unit)? = null

    /**
     * Any stored value other than DESC, with case ignored, means ascending, including the ASC
     * default.
     */
    private val descending: Boolean get() = App.prefs().getString("sort", "ASC").equals("DESC", true)

    /**
     * The extra row is the sort control, so 3 episodes give 4 rows and an empty list still shows
     * it.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) SORT else EPISODE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(32, 16, 32, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == 0) {
            holder.text.text = if (descending) "Sort: last episode first" else "Sort: first episode first"
            // The order is read again when the tap happens, so the stored value is flipped, not
            // the label on screen.
            holder.text.setOnClickListener { view ->
                App.preferences().putString("sort", if (descending) "ASC" else "DESC")
                sortingListener?.onSortingClicked(view)
            }
            return
        }
        // Rows after the sort row are shifted by one: position 3 shows items[2].
        val episode = items[position - 1]
        holder.text.text = "${episode.getSeasonEpisodeLabel()} · ${episode.videoTitle}"
        holder.text.setOnClickListener { onEpisodeClick?.invoke(episode) }
    }

    companion object {
        const val SORT = 0
        const val EPISODE = 1
    }
}
