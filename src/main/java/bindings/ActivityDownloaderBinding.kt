package bindings

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of R.layout.activity_downloader, built by hand in DownloaderActivity: the root
 * RelativeLayout, the top bar's title and back button, the ad container, the message area with its
 * text (post), and the downloads list. The toolbar itself is required but not kept.
 */
class ActivityDownloaderBinding(
    private val rootView: RelativeLayout,
    @JvmField val actionBarName: TextView,
    @JvmField val adContainer: FrameLayout,
    @JvmField val backButton: ImageView,
    @JvmField val messageRelativeLayout: RelativeLayout,
    @JvmField val post: TextView,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
