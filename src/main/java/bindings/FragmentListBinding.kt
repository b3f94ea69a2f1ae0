package bindings

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * The view binding of R.layout.fragment_list (the server list dialog), in the order
 * ServerListFragment binds it: the root RelativeLayout, the app bar with its back button, the
 * spinner, the list and the title. [kind] is the layout variant the bind was made for (3, the
 * server list; the merged binding class keeps it).
 */
class FragmentListBinding(
    private val rootView: RelativeLayout,
    @JvmField val appbar: AppBarLayout,
    @JvmField val backBtn: ImageView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val serverTitle: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
