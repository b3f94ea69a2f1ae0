package databinding

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.facebook.login.widget.LoginButton
import com.google.android.gms.common.SignInButton

/**
 * The view binding of R.layout.activity_login, in the order LoginActivity binds it: its root
 * RelativeLayout (also bound as mainLayout), the back button, the email, Facebook and Google rows
 * with the Facebook login button and the Google sign-in button, the logo, the toolbar and its title.
 */
class ActivityLoginBinding(
    private val rootView: RelativeLayout,
    @JvmField val backBtn: ImageButton,
    @JvmField val emailLogin: LinearLayout,
    @JvmField val facebookLayout: LinearLayout,
    @JvmField val facebookLogin: LoginButton,
    @JvmField val googleLayout: LinearLayout,
    @JvmField val imageLogo: ImageView,
    @JvmField val mainLayout: RelativeLayout,
    @JvmField val signInButton: SignInButton,
    @JvmField val toolbar: Toolbar,
    @JvmField val toolbarTitle: TextView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
