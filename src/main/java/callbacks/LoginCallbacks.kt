package callbacks

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import b6.PendingDynamicLinkData
import com.calbetor.animapp.App
import com.calbetor.animapp.activities.BaseActivity
import com.calbetor.animapp.activities.LoginActivity
import com.facebook.FacebookCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import databinding.EnterEmailLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import unnamed.DeviceSessionsHolder
import unnamed.LoginResultCallback
import unnamed.OtpAuth
import unnamed.OtpOutcome

/*
 * The listeners and tasks of the old LoginActivity. Its email sign-in: the email dialog's go button
 * (DialogClickListener 2) saves the email ("login_email") and has the backend send a code for it
 * (the app's OtpAuth, as the email-code screen does); the code comes back in a sign-in link (a
 * dynamic link, the "link" extra or a LoginEvent), which LoginActivity.handleLoginLink signs in
 * with; EmailSignInCompleteListener then has the backend check the link's code for the email. A
 * new account is asked for a username first (the change-name dialog, ChangeNameClickListener).
 * Once signed in, the session check (LoginActivity.prepareSession, SessionCheckTask) closes the
 * screen with RESULT_OK.
 */

private fun otpAuth(): OtpAuth = GlobalContext.get().get()

private fun LoginActivity.snackbar(text: String) =
    BaseActivity.showSnackbar(this, binding.mainLayout as RelativeLayout, text, null, 12)

/** What the backend answered to a sign-in code: signed in (session check), username needed, or the message. */
private suspend fun LoginActivity.afterVerify(outcome: OtpOutcome, code: String) {
    when (outcome) {
        is OtpOutcome.SignedIn -> {
            pendingLink = ""
            changeNameDialog?.dismiss()
            LoginActivity.prepareSession(this)
        }
        OtpOutcome.NeedsName -> {
            pendingLink = code
            LoginActivity.showChangeNameDialog(this, null, null, null, "email", "")
        }
        OtpOutcome.Invalid -> snackbar("Incorrect OTP")
        OtpOutcome.Cooldown -> snackbar("Too many attempts. Please wait and try again.")
        is OtpOutcome.DeviceLimit -> snackbar(outcome.message)
        is OtpOutcome.Failed -> snackbar(outcome.message)
    }
}

/** The clicks of the login screen: 0 Google, 1 Facebook, 2 the email dialog, 3 its close. */
class LoginClickListener(private val activity: LoginActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.googleSignInClient?.let { activity.startActivityForResult(it.signInIntent, RC_GOOGLE_SIGN_IN) }
            1 -> activity.facebookLoginButton?.performClick()
            2 -> activity.showEmailLoginDialog()
            3 -> activity.emailDialog?.dismiss()
        }
    }

    companion object {
        const val RC_GOOGLE_SIGN_IN = 9001
    }
}

/** The email field's watcher: typing clears the error shown on it. */
class EmailTextWatcher(private val binding: EnterEmailLayoutBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (binding.inputField.error != null) binding.inputField.error = null
    }
}

/**
 * The email dialog's go button (kind 2): a valid email is saved and the backend sends its code;
 * the dialog then closes and the screen says where the link went. An invalid email or a refused
 * request shows on the field.
 */
class DialogClickListener(private val kind: Int, private val binding: EnterEmailLayoutBinding, private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 2) return
        val email = binding.email.text.toString().trim()
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.inputField.error = "Please enter a valid email"
            return
        }
        App.preferences().putString("login_email", email)
        binding.goo.isEnabled = false
        activity.lifecycleScope.launch {
            val sent = otpAuth().sendOtp(email)
            binding.goo.isEnabled = true
            if (sent) {
                activity.emailDialog?.dismiss()
                activity.snackbar("We sent a sign-in link to $email")
            } else {
                binding.inputField.error = "Could not send the sign-in link. Please try again."
            }
        }
    }
}

/** The email-link sign-in's outcome (kind 0): the backend checks the link's code for [email]. */
class EmailSignInCompleteListener(private val activity: LoginActivity, private val email: String, private val kind: Int) :
    OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            activity.snackbar(task.exception?.message ?: "Login failed. Please try again.")
            return
        }
        val code = task.result.code
        activity.lifecycleScope.launch { activity.afterVerify(otpAuth().verifyOtp(email, code, null), code) }
    }
}

/** The change-name dialog's save: for the email sign-in ("email"), the code is checked again with the new account's username. */
class ChangeNameClickListener(
    private val name: EditText,
    private val activity: LoginActivity,
    private val oldNickname: String?,
    private val oldUserId: String?,
    private val oldAuthToken: String?,
    private val socialAction: String,
    private val oldFacebookId: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val username = name.text.toString().trim()
        if (username.length < 3) {
            name.error = "Username must be 3 to 20 characters."
            return
        }
        val email = App.preferences().getString("login_email").orEmpty()
        val code = activity.pendingLink
        if (socialAction != "email" || email.isBlank() || code.isBlank()) {
            activity.changeNameDialog?.dismiss()
            return
        }
        activity.lifecycleScope.launch { activity.afterVerify(otpAuth().verifyOtp(email, code, username), code) }
    }
}

/** The dynamic link the screen was opened with (kind 0): a sign-in link is signed in with. */
class DynamicLinkHandler(private val activity: LoginActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        val link = (data as? PendingDynamicLinkData)?.link ?: return Unit
        activity.handleLoginLink(link.toString())
        return Unit
    }
}

/**
 * The Facebook login's outcome: without a Facebook app it ends cancelled or failed, which the screen
 * shows: LoginActivity's snackbar, or for the Compose sign-in (TaskRunner2 1) its error, which ends
 * its loading (LoginResultCallback, as a refused sign-in does).
 */
class FacebookLoginCallback private constructor(private val show: (String) -> Unit) : FacebookCallback {
    constructor(activity: LoginActivity) : this({ activity.snackbar(it) })

    constructor(holder: DeviceSessionsHolder) : this(LoginResultCallback(holder, 3))

    override fun onCancel() {
        show("Login cancelled")
    }

    override fun onError(error: Exception) {
        show(error.message ?: "Login Error! Please try again later!")
    }
}

/**
 * The Google or Facebook sign-in with the provider's tokens. The backend stand-in has no social
 * sign-in (AuthRepository.socialLogin makes that call for the Compose login's view model, which is
 * not in the build), so the screen says to sign in with the email instead.
 */
class SocialLoginTask(
    private val activity: LoginActivity,
    private val accessToken: String,
    private val name: String,
    private val email: String,
    private val socialPlatform: String,
    private val idToken: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            activity.snackbar("Signing in with $socialPlatform is not available. Please sign in with your email.")
        }
    }
}

/** The session check after a sign-in: with a signed-in user stored, the screen closes with RESULT_OK. */
class SessionCheckTask(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = App.settings().user?.takeIf { it.userId > 0 }
        withContext(Dispatchers.Main) {
            if (user == null) {
                activity.snackbar("Login failed. Please try again.")
                return@withContext
            }
            Toast.makeText(activity, "Logged in as ${user.name}", Toast.LENGTH_SHORT).show()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
