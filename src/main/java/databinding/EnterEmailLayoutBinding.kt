package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout

/**
 * The view binding of R.layout.enter_email_layout (the email sign-in dialog), in the order
 * LoginActivity binds it: the root LinearLayout, the close text, the email field, the go button,
 * the header and the field's input layout. [kind] is the layout variant the bind was made for (2,
 * the email dialog; the merged binding class keeps it).
 */
class EnterEmailLayoutBinding(
    private val rootView: LinearLayout,
    @JvmField val close: TextView,
    @JvmField val email: TextView,
    @JvmField val goo: TextView,
    @JvmField val header: TextView,
    @JvmField val inputField: TextInputLayout,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
