package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.animofan.animofanapp.R

/**
 * The view binding of R.layout.activity_leader_board: its top RelativeLayout (the root, also bound
 * as rootLayout), the top bar with its back button, and the pull-to-refresh list.
 */
class ActivityLeaderBoardBinding(
    private val rootView: RelativeLayout,
    @JvmField val backButton: ImageView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val rootLayout: RelativeLayout,
    @JvmField val swipeLayout: SwipeRefreshLayout,
    @JvmField val topLayout: RelativeLayout,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityLeaderBoardBinding {
            val view = inflater.inflate(R.layout.activity_leader_board, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the views of an inflated layout by their ids; a missing one fails with its name. */
        @JvmStatic
        fun bind(view: View): ActivityLeaderBoardBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            val root = view as RelativeLayout
            return ActivityLeaderBoardBinding(
                root, required(R.id.backButton), required(R.id.leader_board_recyclerView), root,
                required(R.id.swipeLayout), required(R.id.top_layout),
            )
        }
    }
}
