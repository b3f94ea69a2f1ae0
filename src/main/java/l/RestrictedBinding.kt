package l

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.animofan.animofanapp.R

/** The view binding of R.layout.activity_restricted: the logo, the note and the one action button. */
class RestrictedBinding(
    private val rootView: RelativeLayout,
    @JvmField val actionButton: Button,
    @JvmField val description: TextView,
    @JvmField val iv: ImageView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RestrictedBinding {
            val view = inflater.inflate(R.layout.activity_restricted, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the views of an inflated layout by their ids; a missing one fails with its name. */
        @JvmStatic
        fun bind(view: View): RestrictedBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return RestrictedBinding(view as RelativeLayout, required(R.id.actionButton), required(R.id.description), required(R.id.iv))
        }
    }
}
