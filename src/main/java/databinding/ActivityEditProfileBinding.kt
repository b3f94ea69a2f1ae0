package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The view binding of R.layout.activity_edit_profile, in the order EditProfileActivity binds it:
 * its root LinearLayout (also bound as rootLayout), the top bar with its back button, the cover
 * image with its spinner, the profile photo with its spinner, the user name row, the section
 * titles and dividers.
 */
class ActivityEditProfileBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val backButton: ImageView,
    @JvmField val coverImageLayout: RelativeLayout,
    @JvmField val coverLayout: RelativeLayout,
    @JvmField val coverProgress: ProgressBar,
    @JvmField val coverUserImage: ImageView,
    @JvmField val divider1: View,
    @JvmField val divider2: View,
    @JvmField val divider3: View,
    @JvmField val imageLayout: RelativeLayout,
    @JvmField val rootLayout: LinearLayout,
    @JvmField val progress: ProgressBar,
    @JvmField val text1: TextView,
    @JvmField val text2: TextView,
    @JvmField val text3: TextView,
    @JvmField val userImage: CircleImageView,
    @JvmField val userImageLayout: RelativeLayout,
    @JvmField val userName: TextView,
    @JvmField val userNameLayout: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
