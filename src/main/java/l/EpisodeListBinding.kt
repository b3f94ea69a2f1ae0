/*
 * Binds the episode list screen by looking up every view in the field initialisers, so the fields
 * are ready as soon as the constructor returns. requireViewById throws IllegalArgumentException
 * when an id is absent, so a layout that lacks any of these views fails inside inflate rather than
 * on first use.
 */
package l

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.animofan.animofanapp.R

/** The view binding of R.layout.activity_episode_list: the bar (back, search and its field), the banner slot, the list, its progress and message, the play button. */
class EpisodeListBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * mainLayout is the inflated root itself, not a child that is looked up.
     */
    @JvmField val mainLayout: View = rootView
    @JvmField val toolbar: View = rootView.requireViewById<View>(R.id.toolbar)
    @JvmField val backButton: View = rootView.requireViewById<View>(R.id.backButton)
    @JvmField val titleLayout: View = rootView.requireViewById<View>(R.id.titleLayout)
    @JvmField val search: View = rootView.requireViewById<View>(R.id.search)
    @JvmField val searchLayout: View = rootView.requireViewById<View>(R.id.searchLayout)
    @JvmField val searchText: EditText = rootView.requireViewById<EditText>(R.id.searchText)
    @JvmField val removeSearch: View = rootView.requireViewById<View>(R.id.removeSearch)
    @JvmField val smallBannerContainer: FrameLayout = rootView.requireViewById<FrameLayout>(R.id.smallBannerContainer)
    @JvmField val sortingLayout: View = rootView.requireViewById<View>(R.id.sortingLayout)
    @JvmField val recyclerView: RecyclerView = rootView.requireViewById<RecyclerView>(R.id.recyclerView)
    @JvmField val progress: View = rootView.requireViewById<View>(R.id.progress)
    @JvmField val message: TextView = rootView.requireViewById<TextView>(R.id.message)
    @JvmField val fabPlay: View = rootView.requireViewById<View>(R.id.fabPlay)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflating with a null parent drops the root's XML layout params. The caller attaches the
         * view, for example through setContentView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EpisodeListBinding = EpisodeListBinding(inflater.inflate(R.layout.activity_episode_list, null, false))
    }
}
