package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbetor.animapp.model.download.VideoDownloadModel

/**
 * The downloads library's rows (DownloaderActivity): one per download, in the order given, each
 * showing the anime and the episode. [submitList] replaces the rows; redrawing them goes through
 * [handlerRefresh], the hook the activity sets.
 */
class DownloaderAdapter(private val context: Context) : RecyclerView.Adapter<DownloaderAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<VideoDownloadModel>()

    /** Redraws every row; set by the activity. Without it the adapter redraws by itself. */
    var handlerRefresh: (() -> Unit)? = null

    /** Shows [downloads] in place of the current rows (null shows none). */
    fun submitList(downloads: List<VideoDownloadModel>?) {
        items.clear()
        if (downloads != null) items.addAll(downloads)
        refresh()
    }

    /** The downloads now shown. */
    fun currentList(): List<VideoDownloadModel> = items

    private fun refresh() {
        val hook = handlerRefresh
        if (hook != null) hook() else notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(32, 16, 32, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = row(items[position])
    }

    companion object {
        /** A row's text: "Anime 1 · Episode 21". */
        fun row(download: VideoDownloadModel): String = "${download.animeTitle} · ${download.title}"
    }
}
