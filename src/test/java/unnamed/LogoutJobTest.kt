/*
 * Composes ProfileScreen directly in a plain Robolectric activity, with its user taken from the
 * signed-in store. The test taps Logout, confirms in the dialog, and then checks that the screen
 * shows the guest prompt. It also checks that the store has no user or token left and that
 * AppSettings reports no login.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.calbetor.animapp.model.UserModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Log out from the profile (the first commit's ProfileScreen over the stored user): "Logout" asks
 * "Log out?", whose "Log out" (LogoutAction) clears the user and its session token, and the
 * profile shows the guest's prompt.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {
    @Test
    fun logoutAsksThenLeavesAGuestProfile() {
        // Signs a user in and returns the store the screen and LogoutAction share.
        val store = signInMika()
        // A bare Activity is enough, since the profile is composed by hand rather than through the
        // app's navigation.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContent {
            // Starting from getUser() makes the first frame show the signed-in user. Later
            // emissions from observeUser recompose the screen as a guest.
            val user = store.observeUser().collectAsState(store.getUser()).value as UserModel?
            ProfileScreen(
                user, null, Callback2 { Unit }, false, Callback2 { Unit }, SubscriptionValidator(activity), Thunk { Unit }, false,
                Thunk { Unit }, null, androidx.compose.runtime.remember { mutableStateOf(false) }, LogoutAction(store),
                mutableStateOf<ProfileMode?>(null), mutableStateOf(false),
            ).invoke(InnerPadding(0f, 0f, 0f, 0f), currentComposer, 0)
        }
        // The dump and click helpers work on the composition's root node.
        val root = CompositionView.of(activity)!!.root
        assertTrue(root.dump(), root.click("Logout"))
        awaitMainLooper({ "the dialog:\n" + root.dump() }) { root.dump().contains("Log out?") }
        assertTrue(root.dump().contains("Are you sure you want to log out of this account?"))

        // The dialog's button is "Log out", not the row's "Logout", so this click confirms.
        assertTrue(root.click("Log out"))
        awaitMainLooper({ "the guest profile:\n" + root.dump() }) { root.dump().contains("Log In / Sign Up") }
        assertNull(store.getUser())
        // The session token is kept under "auth_token" in the same preferences.
        assertNull(store.prefs.getString("auth_token"))
        assertTrue(GlobalContext.get().get<AppSettings>().isLoggedIn().not())
    }
}
