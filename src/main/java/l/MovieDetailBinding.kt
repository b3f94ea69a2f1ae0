/*
 * Makes no lookups and no null checks of its own. The views arrive ready-made through the
 * constructor, so callers must pass them in the order of the parameter list.
 */
package l

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The view binding of R.layout.activity_movie_detail, as MovieDetailActivity builds it from the views it looks up. */
class MovieDetailBinding(
    private val rootView: View,
    @JvmField val actionBarName: View,
    @JvmField val appBarLayout: View,
    @JvmField val backButton: ImageView,
    @JvmField val collapsingToolbar: View,
    @JvmField val description: TextView,
    @JvmField val detail: TextView,
    @JvmField val fabPlay: View,
    @JvmField val image: ImageView,
    @JvmField val coordinatorLayout: View,
    @JvmField val mainLayout: RelativeLayout,
    @JvmField val tabLayout: TextView,
    @JvmField val title: TextView,
    @JvmField val toolbar: View,
) : ViewBinding {
    /**
     * The root is kept apart from mainLayout and typed only as View, so it need not be that
     * RelativeLayout.
     */
    override fun getRoot(): View = rootView
}
