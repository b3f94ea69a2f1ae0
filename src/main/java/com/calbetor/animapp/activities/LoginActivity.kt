/*
 * A sign-in screen offering Google, Facebook and email-link login. onCreate registers the
 * activity's annotated handler methods with the event bus by reflection and builds the view
 * binding by hand. It then wires the login entries, the Facebook callback and the Google client,
 * and handles any "link" extra; onDestroy undoes the event-bus registration. Email links arrive
 * through intent extras, onNewIntent or a LoginEvent, and all of them go through handleLoginLink,
 * which signs in with the email saved in preferences. Companion helpers run the social-login and
 * session tasks on the shared dispatcher and show the rename dialog, while the stopped and resumed
 * flags track lifecycle state.
 */
package com.calbetor.animapp.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import callbacks.ChangeNameClickListener
import callbacks.DialogClickListener
import callbacks.DynamicLinkHandler
import callbacks.EmailSignInCompleteListener
import callbacks.EmailTextWatcher
import callbacks.FacebookLoginCallback
import callbacks.LoginClickListener
import callbacks.SessionCheckTask
import callbacks.SocialLoginTask
import com.calbetor.animapp.App
import com.animofan.animofanapp.R
import com.facebook.internal.i_2
import com.facebook.internal.j_2
import com.facebook.login.s_2
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import databinding.ActivityLoginBinding
import databinding.EnterEmailLayoutBinding
import events.LoginEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.logging.Level
import kotlinx.coroutines.withContext
import launcher.VideoLauncher
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.android.AndroidComponentsImpl
import session.UserSession
import wg.d
import wg.l_2
import wg.n_2

/**
 * Also the click listener for the back button, which it registers on itself in onCreate.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the Facebook login callback under its request code; onActivityResult forwards every
     * result here so that callback can receive it.
     */
    val callbackManager: j_2 = j_2()
    /**
     * Built in onCreate with options that request the user's email; null until then.
     */
    var googleSignInClient: GoogleSignInClient? = null
    var facebookLoginButton: LoginButton? = null
    /**
     * Set in onStop and onDestroy, cleared in onResume, so it is true only while the activity is
     * not in the foreground.
     */
    var stopped = false
    /**
     * Kept so the dialog built by showEmailLoginDialog can be reached after it is shown; it is
     * replaced on each call.
     */
    var emailDialog: AlertDialog? = null
    var changeNameDialog: AlertDialog? = null
    /**
     * Lateinit and assigned only when every required view is found in onCreate; code that may run
     * earlier checks isInitialized first.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * Fetched in onCreate and used by showEmailLoginDialog to raise the keyboard; the safe call
     * there skips the keyboard if it is still null.
     */
    var inputMethodManager: InputMethodManager? = null

    /**
     * Safe to call before onCreate finishes, because it does nothing while the binding is unset.
     */
    fun refreshMainLayout() {
        if (::binding.isInitialized)
            hideSnackbar((binding.mainLayout as RelativeLayout))
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        // Not used
    }

    /**
     * The callback manager runs before super, so a Facebook login result reaches the callback
     * registered in onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.a(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the back button is routed here; the Google, Facebook and email entries have their own
     * LoginClickListener instances.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn -> onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register this activity's @Subscribe methods with the event bus
        val eventBus = d.b()
        // Reads Looper.getMainLooper reflectively, so any reflective failure counts as "no main
        // looper" rather than crashing.
        val mainLooperAvailable = try {
            Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoSuchMethodException) {
            false
        } catch (e: IllegalAccessException) {
            false
        } catch (e: InvocationTargetException) {
            false
        }
        // Registration proceeds only when the Android components class can be loaded; touching its
        // static field triggers that load.
        if (mainLooperAvailable) {
            val androidComponentsAvailable = try {
                AndroidComponentsImpl.c
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            if (!androidComponentsAvailable) {
                throw RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.")
            }
        }
        // The cache is keyed by class, so the reflective scan below runs once, and later creations
        // of this activity reuse the stored list.
        val methodCache = wg.m_2.a
        var subscriberMethods = methodCache.get(LoginActivity::class.java) as List<*>?
        if (subscriberMethods == null) {
            // Collect the subscriber methods by reflection, walking up the class hierarchy
            val findState = wg.m_2.b()
            findState.g = LoginActivity::class.java
            findState.f = LoginActivity::class.java
            findState.a = false
            findState.h = null
            // Walks from LoginActivity up its superclasses, gathering annotated handler methods
            // from each class.
            while (findState.g as Class<*>? != null) {
                androidx.datastore.preferences.protobuf.a_2.x(findState.h)
                findState.h = null
                var declaredMethods: Array<Method>
                try {
                    // If getDeclaredMethods fails, getMethods is tried instead and flag a is set,
                    // which ends the walk after this class.
                    declaredMethods = (findState.g as Class<*>).declaredMethods
                } catch (e: Throwable) {
                    try {
                        declaredMethods = (findState.g as Class<*>).methods
                    } catch (linkageError: LinkageError) {
                        val message = "Could not inspect methods of " + (findState.g as Class<*>).name +
                            ". Please make this class visible to EventBus annotation processor to avoid reflection."
                        throw EventBusException(message, linkageError)
                    }
                    findState.a = true
                }
                for (method in declaredMethods) {
                    val modifiers = method.modifiers
                    // Bit 1 is Modifier.PUBLIC; besides that bit, a method must have none of the
                    // 0x1448 mask bits, exactly one parameter and the wg.j_2 annotation.
                    // onLoginEvent meets all of these.
                    if ((modifiers and 1) != 0 && (modifiers and 0x1448) == 0) {
                        val parameterTypes = method.parameterTypes
                        if (parameterTypes.size == 1) {
                            val annotation = method.getAnnotation(wg.j_2::class.java)
                            if (annotation != null) {
                                val eventType = parameterTypes[0]
                                // The parameter type is the event type; for onLoginEvent that is
                                // LoginEvent.
                                val existing = (findState.c as MutableMap<Any?, Any?>).put(eventType, method)
                                val accepted: Boolean
                                if (existing == null) {
                                    accepted = true
                                } else {
                                    // The first clash for an event type re-checks the earlier
                                    // method and then stores findState as a marker. Later clashes
                                    // for the same type find a non-Method value and only check the
                                    // new method.
                                    if (existing is Method) {
                                        if (!findState.b(existing, eventType)) {
                                            throw IllegalStateException()
                                        }
                                        (findState.c as MutableMap<Any?, Any?>).put(eventType, findState)
                                    }
                                    accepted = findState.b(method, eventType)
                                }
                                // Each accepted method is recorded with the thread mode, priority
                                // and sticky flag read from its annotation; onLoginEvent gives
                                // MAIN.
                                if (accepted) {
                                    val mode = annotation.threadMode
                                    (findState.b_3 as MutableList<Any?>)
                                        .add(l_2(method, eventType, mode, annotation.priority, annotation.sticky))
                                }
                            }
                        }
                    }
                }
                // getMethods already lists inherited public methods, so after that fallback the
                // superclasses are not scanned again.
                if (findState.a) {
                    findState.g = null
                    continue
                }
                val superclass = (findState.g as Class<*>).superclass
                findState.g = superclass
                val name = superclass.name
                // The walk stops at the first superclass whose name starts with java., javax.,
                // android. or androidx.; e.g. if BaseActivity's parent is an androidx class, only
                // LoginActivity and BaseActivity are scanned.
                if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                    && !name.startsWith("androidx.")
                ) {
                    continue
                }
                findState.g = null
            }
            val foundMethods = wg.m_2.a(findState)
            subscriberMethods = foundMethods
            // Finding no handler is an error, so a class that loses its annotated method fails
            // here on creation.
            if (foundMethods.isEmpty()) {
                throw EventBusException("Subscriber " + LoginActivity::class.java.toString() +
                    " and its super classes have no public methods with the @Subscribe annotation")
            }
            methodCache.put(LoginActivity::class.java, subscriberMethods)
        }
        // Each found method is registered while holding the bus lock, so no other registration can
        // interleave with this one.
        synchronized(eventBus) {
            for (subscriberMethod in subscriberMethods as List<l_2>) {
                eventBus.i(this, subscriberMethod)
            }
        }
        val app = App
        // With a user already in settings, the activity reports RESULT_OK and calls finish(); the
        // check on the message means an empty string is never passed on.
        if (app.settings().user != null) {
            val msg = getString(R.string.already_login)
            if (msg != null && msg.isNotEmpty())
                androidx.datastore.preferences.protobuf.a_2.v(app, msg, 0)
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Each required view is looked up in turn, and missingId is updated before each lookup, so
        // the exception at the end names the first view that is absent.
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        var missingId = R.id.back_btn
        val backBtn = ViewBindings.findChildViewById<ImageButton>(view, R.id.back_btn)
        if (backBtn != null) {
            missingId = R.id.emailLogin
            val emailLogin = ViewBindings.findChildViewById<LinearLayout>(view, R.id.emailLogin)
            if (emailLogin != null) {
                missingId = R.id.facebook_layout
                val facebookLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.facebook_layout)
                if (facebookLayout != null) {
                    missingId = R.id.facebook_login
                    val facebookLogin = ViewBindings.findChildViewById<LoginButton>(view, R.id.facebook_login)
                    if (facebookLogin != null) {
                        val googleLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.google_layout)
                        if (googleLayout != null) {
                            val imageLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.image_logo)
                            if (imageLogo != null) {
                                // The root view is the main layout, so it is passed to the binding
                                // both as the root and as the main layout.
                                val mainLayout = view as RelativeLayout
                                val signInButton = ViewBindings.findChildViewById<SignInButton>(view, R.id.sign_in_button)
                                if (signInButton != null) {
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, androidx.media3.cast.R.id.toolbar)
                                    if (toolbar != null) {
                                        val toolbarTitle = ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_title_1)
                                        if (toolbarTitle != null) {
                                            binding = ActivityLoginBinding(
                                                mainLayout, backBtn, emailLogin, facebookLayout, facebookLogin,
                                                googleLayout, imageLogo, mainLayout, signInButton, toolbar, toolbarTitle
                                            )
                                            // Only the success path reaches here, and it ends with
                                            // the return below, so a full layout never reaches the
                                            // exception.
                                            setContentView(mainLayout)
                                            if (app.settings().isDarkTheme)
                                                (binding.toolbar as Toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlack))
                                            else
                                                (binding.toolbar as Toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeDarkRed))

                                            if (app.settings().isDarkTheme) {
                                                window.statusBarColor = resources.getColor(R.color.colorThemeBlack)
                                            } else {
                                                window.statusBarColor = resources.getColor(R.color.colorThemeDarkRed)
                                            }
                                            inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                            (binding.backBtn as ImageButton).setOnClickListener(this)
                                            facebookLoginButton = findViewById<LoginButton>(R.id.facebook_login)
                                            (binding.googleLayout as LinearLayout).setOnClickListener(LoginClickListener(this, 0))
                                            binding.facebookLayout.setOnClickListener(LoginClickListener(this, 1))
                                            binding.emailLogin.setOnClickListener(LoginClickListener(this, 2))
                                            // Facebook is asked for the public profile and the
                                            // email address.
                                            facebookLoginButton?.setPermissions("public_profile", "email")
                                            // Register the Facebook login callback with the callback manager
                                            val loginButton = facebookLoginButton
                                            if (loginButton != null) {
                                                val manager = callbackManager
                                                val callback = FacebookLoginCallback(this)
                                                val loginManager = loginButton.t.value as com.facebook.login.x_2
                                                val requestCode = i_2.Login.b()
                                                // The callback is stored under the login request
                                                // code, which is the code onActivityResult passes to
                                                // this manager.
                                                manager.a.put(requestCode, s_2(loginManager, callback))
                                                // The button keeps only the first manager set on it;
                                                // a different one only triggers a warning and is not
                                                // used.
                                                val registeredManager = loginButton.x
                                                if (registeredManager == null) {
                                                    loginButton.x = manager
                                                } else if (registeredManager !== manager) {
                                                    Log.w(
                                                        "com.facebook.login.widget.LoginButton",
                                                        "You're registering a callback on the one Facebook login button with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx."
                                                    )
                                                }
                                            }
                                            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                                .requestEmail()
                                                .build()

                                            googleSignInClient = GoogleSignIn.getClient(this, gso)

                                            // A "link" extra in the launching intent starts
                                            // email-link sign-in at once; an extra with a null
                                            // value is passed on as an empty string.
                                            val isEmailLink = intent != null && intent.extras != null && intent.extras!!.containsKey("link")
                                            if (isEmailLink) {
                                                handleLoginLink(intent!!.extras!!.getString("link", ""))
                                            }
                                            val token: String? = VideoLauncher.getInstance().getFirebaseToken()
                                            // A new messaging token is requested only when the
                                            // launcher holds none, or only a blank one.
                                            if (token.isNullOrBlank()) {
                                                // Request a new messaging token
                                                val result = runCatching {
                                                    val messaging = FirebaseMessaging.c()
                                                    val source = TaskCompletionSource<String>()
                                                    messaging.f.execute(f7.m_2(messaging, source, 0))
                                                    source.task.addOnCompleteListener(androidx.media3.exoplayer.l_2())
                                                }
                                                val error = result.exceptionOrNull()
                                                if (error != null) {
                                                    // Report the failure to Crashlytics
                                                    val controller = n5.d.a().a.g
                                                    // The current thread and time are captured at the
                                                    // failure and passed with the error into the
                                                    // recorded task.
                                                    val thread = Thread.currentThread()
                                                    val timestamp = System.currentTimeMillis()
                                                    val recordTask = r5.m_2(controller, timestamp, error, thread)
                                                    val worker = controller.e
                                                    worker.w(z.i_2(12, worker, recordTask))
                                                }
                                            }
                                            return
                                        }
                                        missingId = R.id.toolbar_title_1
                                    } else {
                                        missingId = androidx.media3.cast.R.id.toolbar
                                    }
                                } else {
                                    missingId = R.id.sign_in_button
                                }
                            } else {
                                missingId = R.id.image_logo
                            }
                        } else {
                            missingId = R.id.google_layout
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message gives the resource name of the
        // id held in missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Gives a link delivered to the running activity the same handling as one present at creation.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val isEmailLink = intent != null && intent.extras != null && intent.extras!!.containsKey("link")
        if (isEmailLink) {
            handleLoginLink(intent!!.extras!!.getString("link", ""))
        }
    }

    var pendingLink = ""
    /**
     * Needs binding to be set, because it shows a snackbar on the main layout; it is called from
     * onCreate after the binding is built, from onNewIntent and from the event handler.
     */
    fun handleLoginLink(link: String) {

        val auth = FirebaseAuth.getInstance()
        App.settings()
        // The email is the one saved under "login_email" in preferences; if it is null or blank,
        // no sign-in is tried.
        val email: String? = App.preferences().sharedPreferences.getString("login_email", "")
        var link = link
        // A link that does not start with "https" gets a fixed session base URL in front, with the
        // route_uri parameter removed. For example, "route_uri=api/auth/validate_session&code=X"
        // becomes the base URL followed by "code=X".
        if (!link.startsWith("https"))
            link =
                "https://login.example/session?" + link.replace("route_uri=api/auth/validate_session&", "")

        // Sign-in is tried only when the link passes EmailAuthCredential's email-link check and an
        // email is stored; otherwise the call does nothing.
        if (EmailAuthCredential.L(link) && (!email.isNullOrBlank())) {
            BaseActivity.showSnackbar(this, (binding.mainLayout as RelativeLayout), "Trying to login with email...", null, 12)
            if (!EmailAuthCredential.L(link)) {
                throw IllegalArgumentException("Given link is not a valid email link. Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function")
            }
            // The credential pairs the stored email with the link, and EmailSignInCompleteListener
            // receives that same email to handle the result.
            auth.c(EmailAuthCredential(email, null, link, null, false))
                .addOnCompleteListener(EmailSignInCompleteListener(this, email, 0))
        }
    }

    /**
     * This annotation is the one the reflective scan in onCreate looks for, so this method is what
     * the bus calls for each LoginEvent, on the main thread.
     */
    @wg.j_2(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        val link = event.link

        // Events with a null or empty link are ignored.
        if (!link.isNullOrEmpty()) {
            handleLoginLink(link)
        }
    }

    companion object {
        /**
         * Shared by every instance: set in onResume and cleared in onDestroy.
         */
        @JvmField
        var resumed = false

        @JvmStatic
        suspend fun performLogin(activity: LoginActivity, accessToken: String, idToken: String, name: String, email: String, social_platform: String) {
            withContext(BaseActivity.dispatcher, SocialLoginTask(activity, accessToken, name, email, social_platform, idToken))
        }

        @JvmStatic
        suspend fun prepareSession(activity: LoginActivity) {
            ph.a_2.a()
            UserSession.refresh()
            withContext(BaseActivity.dispatcher, SessionCheckTask(activity))
        }

        @JvmStatic
        fun showChangeNameDialog(
            activity: LoginActivity,
            oldUserId: String?,
            oldAuthToken: String?,
            oldNickname: String?,
            social_action: String,
            oldFacebookId: String
        ) {
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(activity)
            val dialogView: View = inflater.inflate(R.layout.change_name_dialog, null)
            val name = dialogView.findViewById<EditText>(R.id.name)!!
            name.setText(oldNickname)
            // The confirm view gets the old user id, token, nickname, social action and Facebook
            // id, so the listener has them when it is tapped.
            dialogView.findViewById<ImageView>(R.id.goo)!!.setOnClickListener(ChangeNameClickListener(name, activity, oldNickname, oldUserId, oldAuthToken, social_action, oldFacebookId))
            try {
                val currentName = App.settings().user?.name ?: oldNickname
                // The current user's name replaces oldNickname. With no user oldNickname is
                // kept.
                name.setText(currentName)
                if (currentName != null)
                    // Puts the cursor at the end of the name; for "Kai" the selection index is 3.
                    name.setSelection(currentName.length)
                name.requestFocus()
            } catch (e: Exception) {
                Log.e("error", "changeNameDialog: ")
            }
            dialogBuilder.setView(dialogView)
            // Creating, showing and raising the keyboard are wrapped together, so a failure there
            // is swallowed and the dialog may not appear.
            runCatching {
                // Stored on the activity so it can be reached after it is shown; each call
                // replaces the previous dialog.
                activity.changeNameDialog = dialogBuilder.create()
                activity.changeNameDialog?.show()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    name,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        stopped = false
        // Written on every resume, whichever instance of the activity is resuming.
        resumed = true
    }

    public override fun onStart() {
        val dynamicLinks = synchronized(b6.a_2::class.java) {
            b6.a_2.b(b5.g_2.d())
        }
        // The dynamic-link lookup runs on each start, using the current intent.
        val task = dynamicLinks.a(intent)
        val handler = DynamicLinkHandler(this, 0)
        // Both listeners are tied to this activity, so they are dropped when it stops and a late
        // result does not reach a stopped screen.
        task.addOnSuccessListener(this, androidx.activity.result.a_2(0, handler))
            .addOnFailureListener(this, androidx.core.view.inputmethod.a_2(this, 0))
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
        stopped = true
    }

    public override fun onDestroy() {
        super.onDestroy()
        stopped = true
        if (::binding.isInitialized)
            // Clears any snackbar left on the main layout, if the layout was ever built.
            this.refreshMainLayout()
        resumed = false

        // Unregister this activity from the event bus
        val eventBus = d.b()
        synchronized(eventBus) {
            // The subscriber's list of event types says which per-type subscription lists to
            // clean.
            val subscribedTypes = eventBus.b_3.get(this) as List<*>?
            if (subscribedTypes != null) {
                for (eventType in subscribedTypes as List<Class<*>>) {
                    val subscriptions = eventBus.a.get(eventType) as MutableList<Any?>?
                    if (subscriptions != null) {
                        var size = subscriptions.size
                        var index = 0
                        // When an entry is removed, index and size both go down by one, so the
                        // entry that shifts into the freed slot is still checked. For [this,
                        // other], removing index 0 makes index -1, then 0, so other is examined.
                        while (index < size) {
                            val subscription = subscriptions[index] as n_2
                            if (subscription.a === this) {
                                // Flag c is cleared before the entry leaves the list.
                                subscription.c = false
                                subscriptions.removeAt(index)
                                index--
                                size--
                            }
                            index++
                        }
                    }
                }
                // Removing the subscriber entry means a second unregister takes the warning branch
                // below.
                eventBus.b_3.remove(this)
            } else {
                // An activity destroyed without having been registered only logs a warning.
                eventBus.p.b(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: " + LoginActivity::class.java.toString()
                )
            }
        }
    }

    /**
     * Builds the email dialog's binding in the same required-view order as onCreate; the first
     * missing view ends in an exception naming it.
     */
    fun showEmailLoginDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.enter_email_layout, null)
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById<TextView>(dialogView, R.id.close)
        if (close != null) {
            missingId = R.id.email
            val emailField: TextView? = ViewBindings.findChildViewById<TextInputEditText>(dialogView, R.id.email)
            if (emailField != null) {
                missingId = R.id.goo
                val go = ViewBindings.findChildViewById<TextView>(dialogView, R.id.goo)
                if (go != null) {
                    missingId = R.id.header
                    val header = ViewBindings.findChildViewById<TextView>(dialogView, R.id.header)
                    if (header != null) {
                        missingId = R.id.inputField
                        val input_field = ViewBindings.findChildViewById<TextInputLayout>(dialogView, R.id.inputField)
                        if (input_field != null) {
                            val emailBinding = EnterEmailLayoutBinding(dialogView as LinearLayout, close, emailField, go, header, input_field, 2)
                            // The watcher receives the whole binding, so it can act on the other
                            // views as text changes.
                            emailField.addTextChangedListener(EmailTextWatcher(emailBinding))
                            // The go view passes the binding and this activity to
                            // DialogClickListener with code 2.
                            go.setOnClickListener(DialogClickListener(2, emailBinding, this))
                            close.setOnClickListener(LoginClickListener(this, 3))
                            // The keyboard is forced up before the dialog is shown; this is
                            // skipped if inputMethodManager is still null.
                            inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                            builder.setView(emailBinding.root)
                            emailDialog = builder.create()
                            emailDialog!!.show()
                            return
                        }
                    }
                }
            }
        }
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
